/*
 * Holds the state behind an image preview of a post as LiveData: the current user's id, the post
 * id, the loaded post and a button-visibility flag. loadPost fetches the post once postId is
 * nonzero and publishes it through setInfo. userLiked needs that post loaded first. It adjusts the
 * post's like count in place, republishes the post and posts an update event carrying the post id.
 * saveImg downloads an image to the gallery, one save at a time.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.LikedType
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.util.BitmapUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ImgPreviewPostViewModel : BaseDialogViewModel() {

    /**
     * Set under the lock in saveImg and cleared only in the save callback, so a new save can start
     * only after the previous one reports back.
     */
    var isSaving = false

    var isGotoComment = false
    private val bbsRepository by lazy { BBSRepository() }

    var myUserId = MutableLiveData(0L)
    var postId = MutableLiveData(0L)
    var info = MutableLiveData<PostInfoVo>()
    var isShowBt = MutableLiveData(false)

    init {
        updateUserInfo()
    }

    fun updateUserInfo() {
        // Falls back to 0 when the cache holds no user info.
        myUserId.value = CacheManager.userInfoCache.userInfo?.id ?: 0L
    }

    fun loadPost() {
        // 0 is the initial value, so nothing is requested until a real id has been set.
        if (postId.value == 0L) {
            return
        }
        launchResult2({
            bbsRepository.getPostInfo(postId.value!!, false)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            // Only failures close the loading dialog here; the success path leaves it untouched.
            setLoadDialog(false, null, 16)
        }) {
            it.adapterUiFromResponseSingle2({
                it?.let { setInfo(it) }
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false, null, 16)
            })
        }
    }

    private fun setInfo(value: PostInfoVo) {
        info.value = value
    }

    fun userLiked() {
        if (info.value == null){
            return
        }
       launchResult2({
           bbsRepository.userLiked(
                   LikedType.POST,
                   info.value!!.id,
                   info.value!!.userInfo!!.userId
           )
       }, {
           setError(ErrorCodeUtils.getErrorString(it))
       }) {
           it.adapterUiFromResponseSingle2({
               it?.let {
                   if (it.isLiked == 0){
                       // Example: a count of 0 with isLiked 0 becomes -1 and is clamped back to 0
                       // below.
                       info.value?.likesNumCount = info.value!!.likesNumCount - 1
                       if (info.value!!.likesNumCount < 0){
                           info.value!!.likesNumCount = 0
                       }
                   }else {
                       info.value?.likesNumCount = info.value!!.likesNumCount + 1
                   }
                   info.value!!.isLiked = it.isLiked
                   // Reassigning the same object notifies observers, since the count and flag were
                   // changed inside it.
                   setInfo(info.value!!)
                   BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                           .BBS_POST_UPDATE_EVENT()
                           .post(PostUpdateEvent(info.value!!.id))
               }
           }, { code, msg ->
               setError(code, msg)
           })
       }
    }

    fun saveImg(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // Checking and setting the flag under the lock keeps two quick calls from both starting a
        // save.
        synchronized(this) {
            if (isSaving) {
                return
            }
            isSaving = true
            BitmapUtil.saveUrlToGallery(url) { result ->
                if (result) {
                    setSuccessId(R.string.save_gallery_success)
                } else {
                    setErrorId(R.string.save_gallery_fail)
                }
                isSaving = false
            }
        }
    }

}
