package com.zx.net

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Turns a request that failed (no answer from the server, or one that could not be read) into
 * the text shown to the user.
 */
object ErrorCodeUtils {
    fun getErrorString(error: Throwable): String = when (error) {
        is HttpException -> "服务器错误(${error.code()})"
        is SocketTimeoutException -> "网络连接超时"
        is IOException -> "网络连接失败，请检查网络"
        is JsonParseException -> "数据解析错误"
        else -> error.message ?: "未知错误"
    }
}
