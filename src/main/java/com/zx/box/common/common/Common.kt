package com.zx.box.common.common

import com.zx.box.common.bean.ForumTabVo

/**
 * State shared between the screens of the community.
 */
object Common {
    /** The community to show next on the community home, until it has been put first there. */
    var forumTabVo: ForumTabVo? = null

    /** The community module to switch to once the home shows the community (event BBS_MODULE_SWITCH). */
    var bms: Int? = null

    fun clearForumTabVoCache() {
        forumTabVo = null
    }
}
