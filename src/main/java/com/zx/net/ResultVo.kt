package com.zx.net

/**
 * The envelope of every answer of the server: [code] is [SUCCESS] when [data] holds the answer,
 * otherwise [message] tells what went wrong.
 */
data class ResultVo<T>(val code: Int, val message: String?, val data: T?) {
    companion object {
        const val SUCCESS = 200
    }
}
