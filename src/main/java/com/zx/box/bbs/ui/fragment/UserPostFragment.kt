/*
 * Shows the posts of the user named in the arguments. initData hands the id to the view model
 * before refreshing, and each list the view model publishes replaces the adapter's items.
 */
package com.zx.box.bbs.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.adapter.UserPostAdapter
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.vm.UserPostViewModel

/**
 * The user center's "Posts": the user's posts.
 */
class UserPostFragment : UserListFragment<PostInfoVo>() {
    override val adapter = UserPostAdapter()
    private val viewModel by lazy { ViewModelProvider(this)[UserPostViewModel::class.java] }

    override fun observeLiveData() {
        viewModel.list.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun initData() {
        // Set before refresh so that the load which follows has this user's id.
        viewModel.userId = userId
        viewModel.refresh()
    }

    companion object {
        fun newInstance(userId: Long) = UserPostFragment().withUserId(userId)
    }
}
