package com.zx.net.base

import com.zx.net.PageResponseListVo
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the repositories: turns the server's envelopes into the states the screens read.
 */
open class BaseRepository {
    fun <T> convertResultVo2RequestState(resultVo: ResultVo<T>): RequestLoadState<T> =
        if (resultVo.code == ResultVo.SUCCESS) RequestLoadState.Success(resultVo.data)
        else RequestLoadState.Error(resultVo.code, resultVo.message)

    @JvmName("convertResultVo2RequestStateOf")
    fun <T> ResultVo<T>.convertResultVo2RequestState(): RequestLoadState<T> =
        convertResultVo2RequestState(this)

    /** Like [convertResultVo2RequestState]; a page the server left out is an empty page. */
    fun <T> coverPageListResultVo2RequestState(
        resultVo: ResultVo<PageResponseListVo<T>>
    ): RequestLoadState<PageResponseListVo<T>> =
        convertResultVo2RequestState(resultVo.copy(data = resultVo.data ?: PageResponseListVo()))

    suspend fun <T> runInIO(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO, block)
}
