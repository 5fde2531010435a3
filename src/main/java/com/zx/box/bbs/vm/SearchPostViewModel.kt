/*
 * Searches posts by keyword page by page, and keeps the last key so that refresh and load-more
 * send it again.
 */
package com.zx.box.bbs.vm

class SearchPostViewModel : BasePostViewModel() {
    var searchKey = ""

    /**
     * 获取搜索列表
     */
    fun loadList(key: String?, isLoadMore: Boolean = false) {
        if (key.isNullOrEmpty()) {
            // An empty key sends no request; the load state becomes 8 for load-more and 7
            // otherwise.
            setLoadState(if (isLoadMore) 8 else 7)
            return
        }
        searchKey = key
        loadRefreshOrMoreList(isLoadMore, list, {
            bbsRepository.searchToPost(key, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        })
    }

    override fun onLoadMore() {
        loadList(searchKey, true)
    }


    override fun onRefresh() {
        loadList(searchKey)
    }

}
