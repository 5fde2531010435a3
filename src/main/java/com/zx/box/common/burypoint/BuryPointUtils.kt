package com.zx.box.common.burypoint

import com.zx.box.log.BLog

/**
 * Reports what the user does (a page code and an event code, with parameters) to the log.
 */
object BuryPointUtils {
    /** Reports an event of the screen [source]. */
    fun reportBuryPoint(source: Any, page: String, event: String) {
        BLog.d("bury point $page/$event on ${source.javaClass.simpleName}")
    }

    fun reportBuryPoint(page: String, event: String, params: Map<String, Long> = emptyMap()) {
        BLog.d("bury point $page/$event $params")
    }

    /** The parameters of a community event: those given (not null). */
    fun buildReportParams(forumId: Long? = null, postId: Long? = null, gameId: Long? = null): Map<String, Long> =
        listOf("forumId" to forumId, "postId" to postId, "gameId" to gameId)
            .mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
}
