package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.vm.ForumForumViewModel
import com.zx.box.bbs.vm.NewBBSViewModel2
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.bean.ForumInfoVo

/**
 * The page of one forum on the community home: its posts, newest first.
 */
class ForumForumFragment2 : BasePostListFragment<ForumForumViewModel>() {
    private val postViewModel by lazy {
        ViewModelProvider(this)[ForumForumViewModel::class.java].also {
            it.forumId = requireArguments().getLong(FORUM_ID)
        }
    }

    override fun getViewModel() = postViewModel

    override fun onResume() {
        super.onResume()
        // the home shows the community of the page on screen (its icon from the list of all forums)
        val forumId = requireArguments().getLong(FORUM_ID)
        val forum = ViewModelProvider(requireActivity())[NewBBSViewModel2::class.java].gameBBS.value
            ?.find { it.id == forumId } ?: ForumInfoVo(forumId, requireArguments().getString(FORUM_NAME))
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_COMMUNITY_INFO().post(forum)
    }

    // this page is that forum already
    override fun clickForumName(postInfo: PostInfoVo) {}

    override fun clickForumTag(postInfo: PostInfoVo) {}

    companion object {
        private const val FORUM_ID = "forumId"
        private const val FORUM_NAME = "forumName"

        fun newInstance(forumId: Long, name: String) = ForumForumFragment2().apply {
            arguments = Bundle().apply {
                putLong(FORUM_ID, forumId)
                putString(FORUM_NAME, name)
            }
        }
    }
}
