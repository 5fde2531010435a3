package com.zx.box.bbs.model

/**
 * A user's profile as another user sees it: whether the viewer follows them (isFollow 1), whether
 * they have honors (honor 1) and whether they manage the community (adminPosition 1, see
 * UserPositionType).
 */
class ViewUserInfo {
    var userId: Long? = null
    var nickName: String? = null
    var icon: String? = null
    var frameIcon: String? = null
    var isFollow = 0
    var honor: Int? = 0
    var adminPosition = 0
}
