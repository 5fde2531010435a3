/*
 * Keeps a paged list for a screen: subclasses supply loadPage, and refresh and loadMore feed its
 * results into list, pageNum and loadState; both failure paths set FAIL and leave the list and
 * page unchanged.
 */
package com.zx.box.common.base

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.model.LoadState
import com.zx.net.ErrorCodeUtils
import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * A paged list: [refresh] loads the first page again, [loadMore] adds the next one to [list];
 * [loadState] tells how the last load ended.
 */
abstract class RefreshLoadMoreViewModel<T> : BaseDialogViewModel() {
    val list = MutableLiveData<List<T>>(emptyList())
    val loadState = MutableLiveData<LoadState>()
    var pageNum = 0
        private set
    open val pageSize = 20

    /** Page [pageNum] (from 1) of the list. */
    abstract suspend fun loadPage(pageNum: Int, pageSize: Int): RequestLoadState<PageResponseListVo<T>>

    fun refresh() = load(1)

    /**
     * pageNum counts only successful pages, so after a failure this asks for the same page again,
     * and before any load for page 1.
     */
    fun loadMore() = load(pageNum + 1)

    private fun load(page: Int) {
        launchResult2({ loadPage(page, pageSize) }, {
            setError(ErrorCodeUtils.getErrorString(it))
            loadState.value = LoadState.FAIL
        }) {
            it.adapterUiFromResponseSingle2({ data ->
                pageNum = page
                val items = if (page == 1) data?.list.orEmpty() else list.value.orEmpty() + data?.list.orEmpty()
                list.value = items
                // With total 45 and 20 per page, page 2 leaves 40 items and SUCCESS, page 3 leaves
                // 45 and NO_MORE; a missing total counts as 0, giving NO_MORE.
                loadState.value = if (items.size >= (data?.total ?: 0)) LoadState.NO_MORE else LoadState.SUCCESS
            }) { code, msg ->
                setError(code, msg)
                loadState.value = LoadState.FAIL
            }
        }
    }
}
