/*
 * Backs a user's profile page: each method loads one kind of data from BBSRepository through
 * launchResult2 and publishes the result into its own MutableLiveData for the UI to observe.
 * viewUserInfo is the shared state: setViewUserInfo stores it and derives the follow flag and
 * honor value from it. follow and cancelFollow read its userId, so a profile must be loaded first.
 * After a follow change the profile is fetched again rather than edited in place, and errors other
 * than those of the honor list go to setError.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MarketUtils
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.HonorVo
import com.zx.box.bbs.model.ViewUserInfo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.MyIdentityVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.UserInfoUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class UserCenterViewModel : BaseDialogViewModel() {

    private val bbsRepository by lazy {
        BBSRepository()
    }
    var viewUserInfo = MutableLiveData<ViewUserInfo>()
    var isShowFollow = MutableLiveData(true)

    var _gameListLiveData = MutableLiveData<List<GameVo>>()
    var honor = MutableLiveData(0)
    var honorListLiveData = MutableLiveData<List<HonorVo>>()
    var _myIdentityLiveData = MutableLiveData<List<MyIdentityVo>>()

    var isMarket = MutableLiveData(false)

   /**
    * The market flag is read once, when the view model is created, and not refreshed later.
    */
   init {
        isMarket.value = MarketUtils.isMarket()
    }

    fun setViewUserInfo(obj: ViewUserInfo?) {
        viewUserInfo.value = obj
        // the follow button is hidden on the logged-in user's own page
        isShowFollow.value =
            CacheManager.getUserInfoCache().getUserInfo()?.id != viewUserInfo.value?.userId
        // Honor is only reassigned when it differs, so its observers are not notified again when
        // the same value arrives.
        if (honor.value != viewUserInfo.value?.honor) {
            honor.value = viewUserInfo.value?.honor
        }
    }

    fun getHonorList(userId: Long) {
        launchResult2({
            bbsRepository.getHonorList(userId)
        }, {
            // errors of the honor list are not shown
        }, {
            adapterUiFromResponseSingle2(it, {
                honorListLiveData.value = it
            })
        })
    }

    fun cancelFollow() {
        launchResult2({
            // Both !! calls throw if no profile has been loaded yet or if its userId is null.
            bbsRepository.cancelFollow(viewUserInfo.value!!.userId!!)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            adapterUiFromResponseSingle2(it, {
                viewUserInfo(viewUserInfo.value!!.userId!!)
            })
        })
    }

    fun follow() {
        launchResult2({
            bbsRepository.follow(viewUserInfo.value!!.userId!!)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            adapterUiFromResponseSingle2(it, {
                viewUserInfo(viewUserInfo.value!!.userId!!)
            }, {
                viewUserInfo(viewUserInfo.value!!.userId!!)
            })
        })
    }


    fun viewUserInfo(userId: Long) {
        launchResult2({
            bbsRepository.viewUserInfo(userId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            adapterUiFromResponseSingle2(it, {
                // When the profile being viewed belongs to the logged-in user, the frame icon kept
                // by UserInfoUtils is updated to match.
                if (userId == UserInfoUtils.getUserId()) {
                    UserInfoUtils.updateFrameIcon(it?.frameIcon)
                }
                setViewUserInfo(it)
            })
        })
    }

    fun getMyIdentity(userId: Long) {
        launchResult2({
            bbsRepository.getMyIdentity(userId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            adapterUiFromResponseSingle2(it, {
                _myIdentityLiveData.value = it
            })
        })
    }

    fun isAdmin(): Boolean {
        // Only an adminPosition of exactly 1 counts as admin; with no profile loaded, the result
        // is false.
        return viewUserInfo.value != null && viewUserInfo.value?.adminPosition == 1
    }


    fun getHavePlayedGameList(userId: Long) {
        launchResult2({
            bbsRepository.getHavePlayedGameList(userId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            adapterUiFromResponseSingle2(it, {
                _gameListLiveData.value = it
            })
        })
    }
}
