/*
 * Shows the comments and replies of the user named in the arguments. initData passes the id to the
 * view model and refreshes, and each list it publishes replaces the adapter's items.
 */
package com.zx.box.bbs.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.adapter.UserReplyAdapter
import com.zx.box.bbs.model.UserCommentReplyVo
import com.zx.box.bbs.vm.UserReplyViewModel

/**
 * The user center's "Interactions": the user's comments and replies, newest first.
 */
class UserReplyFragment : UserListFragment<UserCommentReplyVo>() {
    override val adapter = UserReplyAdapter()
    private val viewModel by lazy { ViewModelProvider(this)[UserReplyViewModel::class.java] }

    override fun observeLiveData() {
        viewModel.list.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun initData() {
        // Set before refresh so that the load which follows has this user's id.
        viewModel.userId = userId
        viewModel.refresh()
    }

    companion object {
        fun newInstance(userId: Long) = UserReplyFragment().withUserId(userId)
    }
}
