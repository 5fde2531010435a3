package com.zx.net.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the request [block] while the view model lives and hands its state to [successBlock] on
 * the main thread; a request that failed (no answer, an answer that can't be read) goes to
 * [failBlock] instead.
 */
fun <T> ViewModel.launchResult2(
    block: suspend () -> RequestLoadState<T>,
    failBlock: (Throwable) -> Unit,
    successBlock: (RequestLoadState<T>) -> Unit
): Job = viewModelScope.launch {
    runCatching { block() }
        .onSuccess(successBlock)
        .onFailure { if (it !is CancellationException) failBlock(it) }
}

/** [launchResult2] under the name the cloud-game screen calls. */
fun <T> ViewModel.launchResult4(
    block: suspend () -> RequestLoadState<T>,
    failBlock: (Throwable) -> Unit,
    successBlock: (RequestLoadState<T>) -> Unit
): Job = launchResult2(block, failBlock, successBlock)

/** Hands the data of a success to [success], the server's code and message of an error to [error]. */
fun <T> RequestLoadState<T>.adapterUiFromResponseSingle2(
    success: (T?) -> Unit,
    error: (code: Int, msg: String?) -> Unit
) {
    when (this) {
        is RequestLoadState.Success -> success(data)
        is RequestLoadState.Error -> error(code, message)
    }
}

/** Like the extension, for callers that want only the error message (or nothing) on an error. */
fun <T> adapterUiFromResponseSingle2(
    state: RequestLoadState<T>,
    success: (T?) -> Unit,
    error: (msg: String?) -> Unit = {}
) = state.adapterUiFromResponseSingle2(success) { _, msg -> error(msg) }
