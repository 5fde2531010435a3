/*
 * Fetches the sign-in ranking from the bbs repository page by page through the shared
 * refresh/load-more helper, filling rankList and myRankInfo. Refresh and load-more differ only in
 * the flag passed to loadRankList.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.SignRankInfoVo
import com.zx.box.common.base.RefreshLoadMoreViewModel

class HandSpeedRankViewModel : RefreshLoadMoreViewModel() {

    private val bbsRepository by lazy {
        BBSRepository()
    }

    var rankList: MutableLiveData<List<SignRankInfoVo>> = MutableLiveData(ArrayList())
    var myRankInfo:MutableLiveData<SignRankInfoVo> = MutableLiveData(SignRankInfoVo())

    override fun onRefresh() {
        loadRankList()
    }

    override fun onLoadMore() {
        loadRankList(true)
    }


    init {
        // Page settings are set once at construction, before any refresh reads pageTool.
        setPageTool(1, 50, 1, 0)
    }

    /**
     * The flag picks the page number through getPageNum and is handed on to the helper.
     */
    fun loadRankList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(isLoadMore, rankList, myRankInfo, {
            bbsRepository.getSignInRank(1, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        })
    }

}
