package com.zx.net

/**
 * What a request brought back, as the screens read it: its data, or the server's error code and
 * message.
 */
sealed class RequestLoadState<out T> {
    data class Success<T>(val data: T?) : RequestLoadState<T>()

    data class Error(val code: Int, val message: String?) : RequestLoadState<Nothing>()
}
