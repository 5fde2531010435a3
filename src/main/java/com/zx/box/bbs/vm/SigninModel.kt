/*
 * Backs the sign-in dialog with LiveData fields for the sign-in details, tab titles, button state,
 * rank type and two rank records. Methods fill these from BBSRepository or string resources. load
 * picks between refreshing details and signing in, based on signState. Both requests go through
 * launchResult2, which turns failures into setError messages and unpacks responses with
 * adapterUiFromResponseSingle2.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bbs.R
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.SignRankInfoVo
import com.zx.box.bbs.model.SignStateVo
import com.zx.box.bbs.model.SigninInfoVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class SigninModel : BaseDialogViewModel() {

    /**论坛仓库*/
    private val bbsRepository by lazy {
        BBSRepository()
    }


    //签到详情
    var info = MutableLiveData<SigninInfoVo>()

    //tab 列表
    var navList: MutableLiveData<List<String>> = MutableLiveData(mutableListOf())

    //签到按钮状态
    var signState: MutableLiveData<SignStateVo> = MutableLiveData()

    //榜单类型
    var signRankType = MutableLiveData(1)

    //手速
    var myHandSpeedRankInfo: MutableLiveData<SignRankInfoVo> = MutableLiveData(SignRankInfoVo())

    //贡献
    var myBillboardRankInfo: MutableLiveData<SignRankInfoVo> = MutableLiveData(SignRankInfoVo())

    //签到详情
    fun getSignInDetails() {
        // A successful response sets info, while an error inside the response is passed to
        // setError as its message.
        launchResult2({
            bbsRepository.getSignInDetails()
        }, {
            setError(error = ErrorCodeUtils.getErrorString(it))
        }, success = {
            it.adapterUiFromResponseSingle2(
                { info.value = it }, { setError(error = it) }
            )

        })
    }



    /**
     * signState must already hold a value, because the !! throws when it is null.
     */
    fun load()
    {
        //状态为 1 时只刷新详情，否则先签到
        if (signState.value!!.state == 1)
        {
            getSignInDetails()
        }
        else
        {
            signIn()
        }
    }

    //签到
    fun signIn() {
        setLoadDialog(true, ResourceUtils.getString(R.string.bbs_signing))
        // The loading dialog opened above is closed on each outcome: a request failure, an error
        // inside the response, or success.
        launchResult2({
            //签到
            bbsRepository.signIn()

        }, {
            setError(error = ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)

        }, success = {
            it.adapterUiFromResponseSingle2(
                {
                    // On success, true is posted to the bus's SIGN_IN_EVENT. Details are then
                    // refetched whatever the response held, but not after a request failure.
                    setLoadDialog(false)
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).SIGN_IN_EVENT().post(true)
                }, { setError(error = it); setLoadDialog(false) }
            )
            getSignInDetails()
        })
    }

    //获取 榜单 头列表tab
    fun getNavList() {
        // Tab titles come from a string-array resource copied into a list.
        navList.value = ResourceUtils.getStringArray(R.array.bbs_signin_nav_list).toMutableList()
    }
}
