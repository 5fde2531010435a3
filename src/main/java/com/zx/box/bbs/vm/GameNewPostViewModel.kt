/*
 * Loads the newest posts for one game from the bbs repository and stores them through setList,
 * while request or response errors go to setError. loadList does nothing until gameId holds a
 * nonzero value.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.log.BLog
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GameNewPostViewModel : BasePostViewModel() {

    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }

    var gameId: MutableLiveData<Long> = MutableLiveData(0)
    @Synchronized
    fun loadList() {
        BLog.d("gameId=${gameId}")
        // Zero is the initial value of gameId, so no request is sent until a real id has been set.
        if (gameId.value == 0L) return
        launchResult2({
            bbsRepository.getGameDetailsNewPost(gameId.value!!)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                it?.let {
                    setList(it)
                }
            }, { code, msg ->
                setError(code, msg)
            })
        })

    }

    fun setList(list: List<PostInfoVo>?) {
        // A null result is stored as an empty list, so observers of list never receive null from
        // here.
        this.list.value = list ?: ArrayList()
    }
}
