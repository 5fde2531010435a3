/*
 * ViewModel for an image-preview dialog that shows one comment, lets the user like or unlike it,
 * and saves an image to the gallery. loadComment fetches the comment by commentId and publishes it
 * into info. userLiked works only after info is loaded: it changes the like count and flag in
 * place, re-posts info, broadcasts a comment-update event and reports a tracking point. Failures
 * go to setError, and loadComment's failure paths also hide the loading dialog.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.CommentInfoVo
import com.zx.box.bbs.model.LikedType
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.util.BitmapUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ImgPreviewCommentViewModel : BaseDialogViewModel() {
    private val bbsRepository: BBSRepository by lazy {
        BBSRepository()
    }

    var myUserId = MutableLiveData(0L)
    var commentId = MutableLiveData(0L)//评论id
    var info = MutableLiveData<CommentInfoVo>()
    var isShowBt = MutableLiveData(false)

    var isGotoComment = false//是否跳转到评论
    var isSaving: Boolean = false

    /**
     * The current user's id is read from the cache at construction; with no cached user, myUserId
     * stays 0.
     */
    init {
        updateUserInfo()
    }

    fun updateUserInfo() {
        val info = CacheManager.getUserInfoCache().getUserInfo()
        myUserId.value = info?.id ?: 0
    }

    fun loadComment() {
        // A commentId of 0 means no comment has been chosen, so no request is made; callers must
        // set commentId before calling.
        if (commentId.value == 0L) {
            return
        }
        launchResult2(
            {
                bbsRepository.getCommentInfo(commentId.value!!)
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false, null, 16)
            }, {
                it.adapterUiFromResponseSingle2(
                    {
                        // A successful response with a null body leaves info unchanged.
                        it?.let {
                            setInfo(it)
                        }
                    },
                    { code, msg ->
                        setError(code, msg)
                        setLoadDialog(false, null, 16)
                    })
            }
        )
    }

    private fun setInfo(value: CommentInfoVo?) {
        info.value = value

    }

    fun userLiked() {
        // Liking needs the loaded comment, because the request sends its postId, author userId and
        // comment id.
        if (info.value == null) {
            return
        }
        launchResult2(
            {
                //likeType	点赞类型（0->对帖子的点赞，1->对回复(一级评论)的点赞，2->对评论(二级评论)的点赞）
                bbsRepository.userLiked(
                    LikedType.COMMENT, info.value!!.postId,
                    info.value!!.userDetail!!.userId, info.value!!.id
                )
            }, {
                setError(ErrorCodeUtils.getErrorString(it))
            }, {
                it.adapterUiFromResponseSingle2(
                    {
                        it?.let {
                            // An isLiked of 0 means the comment is now unliked, so the count drops
                            // by one and is clamped at 0 (a count of 0 becomes -1, then 0); any
                            // other value adds one.
                            if (it.isLiked == 0) {
                                info.value!!.likesNumCount--
                                if (info.value!!.likesNumCount < 0)
                                    info.value!!.likesNumCount = 0
                            } else {
                                info.value!!.likesNumCount++
                            }
                            info.value!!.liked = it.isLiked
                            // The fields were changed on the same object, so it is assigned back
                            // to info to notify its observers.
                            info.value = info.value

                            BoxBus.get().of<BoxBusCommonEventISubject>()
                                .BBS_COMMENT_UPDATE_EVENT().post(
                                    CommentUpdateEvent(
                                        info.value!!.id
                                    )
                                )
                            // The click id follows the new state: 1 reports D0704, and any other
                            // value (such as 0) reports D0705.
                            val clickId = if (it.isLiked == 1) "D0704" else "D0705"
                            val forumId = info.value?.forumId

                            with(BuryPointUtils) {
                                this@ImgPreviewCommentViewModel.reportBuryPoint(
                                    "D07",
                                    clickId,
                                    0,
                                    this@ImgPreviewCommentViewModel.buildReportParams(
                                        forumId = forumId,
                                        floor = info.value?.floor
                                    )
                                )
                            }
                        }
                    },
                    { code, msg ->
                        setError(code, msg)
                    })
            }
        )
    }


    /**
     * 保存当前图片到相册
     */
    fun saveImg(
        url: String?
    ) {
        // A null or empty url is ignored, and isSaving stays unchanged.
        if (url.isNullOrEmpty()) return
        synchronized(isSaving) {
            // isSaving stops a second save from starting while one is running; the callback clears
            // it after both success and failure, so a later save can start.
            if (!isSaving) {
                isSaving = true
                BitmapUtil.saveUrlToGallery(url) {
                    if (it) {
                        setSuccessId(R.string.save_gallery_success)
                    } else {
                        setErrorId(R.string.save_gallery_fail)
                    }
                    isSaving = false
                }
            }
        }

    }
}
