package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsFragmentPostListBinding
import com.zx.box.common.base.BaseFragment

/**
 * A page of the user center: a list of what the user of the argument "userId" did, loaded when the
 * page is made.
 */
abstract class UserListFragment<T> : BaseFragment<BbsFragmentPostListBinding>() {
    protected abstract val adapter: BaseQuickAdapter<T, *>

    protected val userId get() = requireArguments().getLong(USER_ID)

    override fun setLayout() = R.layout.bbs_fragment_post_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.rvPost.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvPost.adapter = adapter
    }

    companion object {
        private const val USER_ID = "userId"

        fun <F : UserListFragment<*>> F.withUserId(userId: Long) = apply { arguments = Bundle().apply { putLong(USER_ID, userId) } }
    }
}
