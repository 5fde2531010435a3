/*
 * Loads a forum's punishment records page by page and redraws them once a second so the shown end
 * times stay current. loadList needs a nonzero forumId. It cancels any pending tick, requests the
 * page, and schedules the first tick a second later only on success. Each tick re-posts the
 * current list and schedules the next, until a new load or onCleared removes it.
 */
package com.zx.box.bbs.vm

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.PunishInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.log.BLog

class ManagePunishViewModel : RefreshLoadMoreViewModel() {

    private val bbsRepository by lazy {
        BBSRepository()
    }

    var forumId: MutableLiveData<Long> = MutableLiveData(0)

    var list: MutableLiveData<List<PunishInfoVo>> = MutableLiveData(ArrayList())

    override fun onRefresh() {
        loadList()
    }

    override fun onLoadMore() {
        loadList(true)
    }

    val ACTION_UPDATE_PUNISHENDTIME = 1
    // Ticks once a second so the remaining punishment times are redrawn
    val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                ACTION_UPDATE_PUNISHENDTIME -> {
                    // Dropping queued ticks first keeps a single chain running, even if another
                    // tick was already waiting.
                    removeMessages(ACTION_UPDATE_PUNISHENDTIME)
                    updatePunishEndTime()
                    sendEmptyMessageDelayed(ACTION_UPDATE_PUNISHENDTIME, 1000L)
                }
            }
        }
    }

    @Synchronized
    fun loadList(isLoadMore: Boolean = false) {
        if (forumId.value == 0L) return
        // Stops the countdown while a page loads, so ticks do not re-emit a list that is about to
        // change.
        handler.removeMessages(ACTION_UPDATE_PUNISHENDTIME)
        BLog.d("forumId=${forumId.value},isLoadMore=${isLoadMore},pageTool=${pageTool.value}")
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.getFloorPunishList(forumId.value!!, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }, onSuccess = {
            handler.removeMessages(ACTION_UPDATE_PUNISHENDTIME)
            handler.sendEmptyMessageDelayed(ACTION_UPDATE_PUNISHENDTIME, 1000L)
        })
    }

    override fun onCleared() {
        // Pending ticks are removed so the handler stops calling into this cleared view model.
        handler.removeMessages(ACTION_UPDATE_PUNISHENDTIME)
        super.onCleared()
    }

    // Re-emits the current list so observers refresh the displayed end times
    fun updatePunishEndTime() {
        synchronized(list) {
            list.value?.let {
                list.value = list.value
            }
        }
    }
}
