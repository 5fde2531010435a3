/*
 * Supplies tag views for a FlowLayout from SearchRecommendVo items. It starts with an empty
 * mutable list, and each call to getView builds and binds a fresh view.
 */
package com.zx.box.bbs.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsItemSearchRecommendBinding
import com.zx.box.bbs.model.SearchRecommendVo
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagAdapter

/**
 * 搜索推荐的标签条目
 */
class SearchRecommendAdapter :
    TagAdapter<SearchRecommendVo>(mutableListOf()) {

    private val layoutResId = R.layout.bbs_item_search_recommend

    /**
     * The non-null assertion on parent throws if the layout calls this without a parent.
     */
    override fun getView(
        parent: FlowLayout?,
        position: Int,
        item: SearchRecommendVo
    ): View? {

        // A new view is inflated on every call, with no parent and attachToRoot false, so the
        // root's layout attributes are not applied here.
        val view =
            LayoutInflater.from(parent!!.context)
                .inflate(layoutResId, null, false)
        // A failed bind still returns the inflated view, just without data.
        val binding = DataBindingUtil.bind<BbsItemSearchRecommendBinding>(view)
        binding?.run {
            data = item
            executePendingBindings()
        }
        return view
    }


}
