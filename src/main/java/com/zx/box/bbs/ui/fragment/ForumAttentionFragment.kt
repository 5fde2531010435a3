package com.zx.box.bbs.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.ForumAttentionViewModel

/**
 * The posts of the users the signed-in user follows; a post's forum opens that forum's page.
 */
class ForumAttentionFragment : BasePostListFragment<ForumAttentionViewModel>() {
    private val postViewModel by lazy { ViewModelProvider(this)[ForumAttentionViewModel::class.java] }

    override fun getViewModel() = postViewModel

    override fun clickForumName(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)

    override fun clickForumTag(postInfo: PostInfoVo) = ForumUtils.gotoForum(postInfo)
}
