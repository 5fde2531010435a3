/*
 * Lists the honors of the user named in the arguments. initData asks the user center view model
 * for that user's honors, and the LiveData it fills replaces the adapter's items. Each row shows
 * the icon, the name and the date.
 */
package com.zx.box.bbs.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.bbs.R
import com.zx.box.bbs.model.HonorVo
import com.zx.box.bbs.vm.UserCenterViewModel
import com.zx.box.common.util.binding.ImageBindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The user center's "Honor": the honors the user was given, with their date.
 */
class HonorFragment : UserListFragment<HonorVo>() {
    override val adapter = object : BaseQuickAdapter<HonorVo, BaseViewHolder>(R.layout.bbs_item_honor) {
        override fun convert(holder: BaseViewHolder, item: HonorVo) {
            // Loads the icon with common_ic_default passed as the default image; all the other
            // optional arguments are null.
            ImageBindingAdapter.setImageUrl(holder.getView<ImageView>(R.id.iv_honor_icon), item.icon,
                R.drawable.common_ic_default, null, null, null, null, null, null, null, null, null)
            holder.getView<TextView>(R.id.tv_honor_name).text = item.name
            // Formats epoch milliseconds as year-month-day in the device time zone. For example, a
            // time of 0 shows 1970-01-01, or 1969-12-31 in zones west of UTC.
            holder.getView<TextView>(R.id.tv_honor_time).text =
                SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(item.time))
        }
    }
    private val viewModel by lazy { ViewModelProvider(this)[UserCenterViewModel::class.java] }

    override fun observeLiveData() {
        viewModel.honorListLiveData.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun initData() {
        viewModel.getHonorList(userId)
    }

    companion object {
        fun newInstance(userId: Long) = HonorFragment().withUserId(userId)
    }
}
