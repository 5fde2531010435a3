package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.UserInfoUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * The community's state shared by its screens: the signed-in user and whether they signed in
 * (checked in) today ({"isSign": 0|1}).
 */
class BBSViewModel : BaseDialogViewModel() {
    private val bbsRepository by lazy { BBSRepository() }
    val myUserId = MutableLiveData(UserInfoUtils.getUserId())
    val signState = MutableLiveData<JsonElement>()

    fun updateUserInfo() {
        myUserId.value = UserInfoUtils.getUserId()
    }

    fun updateSignState() {
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({ bbsRepository.getSignState() }, {}) {
            it.adapterUiFromResponseSingle2({ state -> signState.value = state }) { _, _ -> }
        }
    }
}
