package com.zx.box.bbs.model

/**
 * 用户身份
 */
object UserPositionType {

    /**
     * 1-管理员
     */
    const val ADMINISTRATOR = 1

    /**
     * 0-普通人
     */
    const val ORDINARY = 0
}
