/*
 * Base fragment for post-list screens that connects a post adapter and its view model to bus
 * events, item clicks and navigation. initView calls initMyView, which registers bus observers
 * tied to viewLifecycleOwner and installs the adapter's click listeners, so it must run once the
 * view exists. The click listeners and the user-update observer share cacheClickPosition: a click
 * records a row, and a later follow change from the bus is applied to that row. Subclasses supply
 * the adapter, the view model, the optional empty layout and what a forum name or tag click does.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.BasePostAdapter
import com.zx.box.bbs.util.ForumUtils
import com.zx.box.bbs.vm.BBSViewModel
import com.zx.box.bbs.vm.BasePostViewModel
import com.zx.box.bbs.widget.dialog.CommentReleaseDialog
import com.zx.box.bus.api.BoxBus
import com.zx.box.bbs.ui.activity.ImgPreviewPostActivity
import com.zx.box.common.adapter.BaseImgAdapter
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.model.PostUpdateFollowEvent
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog

/**
 * T is the layout binding, VM the post view model and AD the post adapter; all three are used
 * together through getViewModel and getPostAdapter.
 */
abstract class BasePostFragment<T : ViewDataBinding, VM : BasePostViewModel, AD : BasePostAdapter> :
    BBSBaseFragment<T>() {

    abstract fun getPostAdapter(): AD
    abstract fun getViewModel(): VM
    /**
     * Activity-scoped view model so it is shared with sibling fragments; lazy caches the first
     * result, so a first access before attachment leaves it null for good.
     */
    val bbsViewModel by lazy {
        activity?.let { ViewModelProvider(it).get(BBSViewModel::class.java) }
    }
    open val isJumpPlate: Boolean
        get() = false
    /**
     * Zero means no empty view; initMyView only sets one when a non-zero layout id is returned.
     */
    open fun getEmptyView(): Int {
        return 0
    }

    var commentReleaseDialog: CommentReleaseDialog? = null

    // Position of the last clicked item, used to apply follow updates coming from the bus
    private var cacheClickPosition = -1

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initMyView()
    }

    open fun initMyView() {
        // Reset because initMyView runs again whenever the view is recreated, and positions from
        // an old list are meaningless.
        cacheClickPosition = -1
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .BBS_POST_COMMENT_EVENT()
            .observe(viewLifecycleOwner, {
                // Acts only while isShowing() is true, so a fragment that is not showing does not
                // open the detail page for this event.
                if (isShowing()) {
                    // A null position means the event does not map to an item in this list, so the
                    // event is dropped.
                    val position = getViewModel().getPositionFormId(it)
                    if (position != null) {
                        jump2PostDetail(position)
                    }
                }
            })
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_UPDATE_EVENT()
            .observe(viewLifecycleOwner, { event ->
                getViewModel().updatePost(event)
            })
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_POST_USER_UPDATE_EVENT()
            .observe(viewLifecycleOwner, {
                // The range check rejects the -1 reset value and positions left stale after the
                // list shrank, for example cached 7 with only 5 items loaded.
                if (cacheClickPosition in 0 until getPostAdapter().data.size) {
                    // Only the cached row is updated, and only if its author matches the event's
                    // user; other rows by the same author keep their old follow flag.
                    if (getPostAdapter().data[cacheClickPosition].userInfo?.userId == it.userId) {
                        getPostAdapter().data[cacheClickPosition].isFollow = it.isFollow
                        // Posting the position lets the observer of updateFollowStatus refresh
                        // just that row.
                        getViewModel().updateFollowStatus.postValue(cacheClickPosition)
                    }
                }
            })
        if (getEmptyView() != 0) {
            getPostAdapter().setEmptyView(getEmptyView())
        }
        // Child views must be registered here or setOnItemChildClickListener never receives their
        // clicks.
        getPostAdapter().addChildClickViewIds(R.id.cl_info)
        getPostAdapter().addChildClickViewIds(R.id.tv_attention)
        getPostAdapter().addChildClickViewIds(R.id.tv_forumName)
        getPostAdapter().addChildClickViewIds(R.id.tv_forumTag)
        getPostAdapter().addChildClickViewIds(R.id.tv_post_like)
        getPostAdapter().setOnItemChildClickListener { adapter, view, position ->
            cacheClickPosition = position
            when (view.id) {
                R.id.cl_info -> {
                    // Posts with tradeFlag equal to 1 do not open the author's user center.
                    getPostAdapter().getItem(position).takeIf {
                        it.tradeFlag != 1
                    }?.userInfo?.let {
                        RouterHelper.BBS.jump2UserCenter(it.userId)
                    }
                }
                R.id.tv_attention -> {
                    if (UserInfoUtils.isNotLogin()) {
                        // After login the callback only refreshes user info and sign state; the
                        // follow is not performed, so the user must tap again.
                        view.checkLogin {
                            bbsViewModel?.updateUserInfo()
                            bbsViewModel?.updateSignState()
                        }
                    } else if (getPostAdapter().getItem(position).isFollow == 0) {
                        // An unfollowed author is followed at once; unfollowing asks first.
                        getViewModel().followClick(
                            getPostAdapter().getItem(position),
                            position
                        )
                    } else {
                        showCancelFollowDialog(getPostAdapter().getItem(position), position)
                    }
                }
                R.id.tv_forumName -> {
                    clickForumName(getPostAdapter().getItem(position))
                }
                R.id.tv_post_like -> {
                    if (UserInfoUtils.isNotLogin()) {
                        view.checkLogin {
                            bbsViewModel?.updateUserInfo()
                            bbsViewModel?.updateSignState()
                        }
                    } else {
                        // isLiked is read before userLiked runs, so the reported code reflects the
                        // state at tap time: D0213 when isLiked is 0, otherwise D0214.
                        val item = getPostAdapter().getItem(position)
                        reportBuryPoint(
                            "D02",
                            if (item.isLiked == 0) "D0213" else "D0214",
                            buildReportParams(
                                item.forumId,
                                postId = item.id,
                            )
                        )
                        getViewModel().userLiked(position)
                    }
                }
                R.id.tv_forumTag -> {
                    clickForumTag(getPostAdapter().getItem(position))
                }
            }
        }
        getPostAdapter().setOnItemClickListener { adapter, view, position ->
            cacheClickPosition = position
            jump2PostDetail(position)
        }
        getPostAdapter().setOnItemImgClickListener(object : BaseImgAdapter.OnItemImgClickListener {
            override fun onClick(
                itemPosition: Int,
                iv: ImageView?,
                position: Int,
                imagePreviewList: MutableList<ImagePreviewInfo>
            ) {
                // Opens the preview at the tapped image, passes the post id, then lookPost is
                // called with the same id.
                ImagePreviewUtil.showImagePreview(
                    activity,
                    imagePreviewList,
                    position,
                    ImgPreviewPostActivity::class.java,
                    getPostAdapter().getItem(itemPosition).id
                )
                getViewModel().lookPost(
                    getPostAdapter().getItem(itemPosition).id
                )
            }
        })
    }

    private var cancelFollowDialog: ConfirmDialog? = null

    /**
     * Synchronized together with the isShowing check so rapid taps cannot stack two confirmation
     * dialogs.
     */
    @Synchronized
    private fun showCancelFollowDialog(info: PostInfoVo?, position: Int) {
        if (DialogUtils.isShowing(cancelFollowDialog))
            return
        val title = getString(R.string.cancel_follow_title)
        val content = getString(R.string.cancel_follow_hint, info?.userInfo?.nikeName)
        cancelFollowDialog = ConfirmDialog
            .Builder()
            .setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Only the negative button calls followClick; on an already followed post this is
                // the path that runs the unfollow.
                override fun onNegativeClick() {
                    getViewModel().followClick(info, position)
                    reportBuryPoint(
                        "D05",
                        "D0505"
                    )
                }

                // The positive button only reports an event and leaves the follow state unchanged.
                override fun onPositiveClick() {
                    reportBuryPoint(
                        "D05",
                        "D0504"
                    )
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }
            }).build() as ConfirmDialog
        cancelFollowDialog?.show(childFragmentManager)
    }

    /**
     * The reported event code depends on the concrete subclass: D0107 for ForumRecommendFragment,
     * D0108 for ForumAttentionFragment, nothing for others; every caller is then routed to the
     * post detail by id.
     */
    fun jump2PostDetail(position: Int) {
        if (this is ForumRecommendFragment) {
            reportBuryPoint(
                "D01",
                "D0107",
                buildReportParams(
                    postId = getPostAdapter().getItem(position).id,
                )
            )
        } else if (this is ForumAttentionFragment) {
            reportBuryPoint(
                "D01",
                "D0108",
                buildReportParams(
                    postId = getPostAdapter().getItem(position).id
                )
            )
        }
        RouterHelper.BBS.jump2PostDetail(getPostAdapter().getItem(position).id)
    }

    @Synchronized
    private fun showCommentReleaseDialog(info: PostInfoVo?) {
        if (UserInfoUtils.isNotLogin())
            return
        info ?: return
        if (commentReleaseDialog?.isShowing != true) {
            commentReleaseDialog = CommentReleaseDialog.newInstance(
                info.gameId,
                info.forumId,
                info.id
            )
            // The listener closes over the field rather than a local, so close and success dismiss
            // whatever dialog the field holds at that moment.
            commentReleaseDialog!!.mListener = object : CommentReleaseDialog.OnListener {
                override fun close() {
                    DialogUtils.tryDismiss(commentReleaseDialog)
                }

                // Forwards the dialog's loading state to the fragment's own loading dialog.
                override fun loading(loading: Boolean, hint: String?) {
                    if (loading) {
                        showLoadingDialog(hint)
                    } else {
                        dismissLoadingDialog()
                    }
                }

                override fun success() {
                    DialogUtils.tryDismiss(commentReleaseDialog)
                }
            }
            commentReleaseDialog!!.show(this.childFragmentManager)
        }
    }

    /**
     * Reports the forum entry with forum and game ids, then hands navigation to
     * ForumUtils.gotoForum.
     */
    private fun gotoForum(info: PostInfoVo?) {
        reportBuryPoint(
            "D01",
            "D0118",
            buildReportParams(
                info?.forumId,
		gameId= info?.gameId
            )
        )
        ForumUtils.gotoForum(info)
    }

    /**
     * Called with the post whose forum name was tapped; each subclass decides where it leads.
     */
    abstract fun clickForumName(postInfo: PostInfoVo)

    /**
     * Called with the post whose forum tag was tapped.
     */
    abstract fun clickForumTag(postInfo: PostInfoVo)
}
