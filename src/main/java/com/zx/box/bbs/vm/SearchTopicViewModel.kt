/*
 * Searches topics by keyword and fills list page by page. onRefresh and onLoadMore resend the key
 * that loadList stored.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.bbs.api.BBSRepository
import com.zx.box.bbs.model.TopicVo
import com.zx.box.common.base.RefreshLoadMoreViewModel

class SearchTopicViewModel : RefreshLoadMoreViewModel() {

    var searchKey=""

    val bbsRepository: BBSRepository by lazy { BBSRepository() }

    /**
     * 搜索话题列表
     */
    var list = MutableLiveData<MutableList<TopicVo>>(mutableListOf())

    fun loadList(key: String?,isLoadMore: Boolean = false) {
        if (key.isNullOrEmpty()){
            // A null or empty key only sets the load state: 8 when loading more, 7 on refresh.
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        // Stored only after the check, so an empty key keeps the previous search term.
        searchKey=key
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.searchToTopic(key,getPageNum(isLoadMore),pageTool.value!!.pageSize)
        })
    }

    override fun onLoadMore() {
        loadList(searchKey,true)
    }


    override fun onRefresh() {
        loadList(searchKey)
    }
}
