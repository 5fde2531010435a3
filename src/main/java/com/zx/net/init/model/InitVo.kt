package com.zx.net.init.model

/**
 * The server addresses the requests go to (no trailing slash).
 */
data class InitVo(val gameCenterDomain: String)
