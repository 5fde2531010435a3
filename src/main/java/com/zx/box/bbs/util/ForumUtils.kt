package com.zx.box.bbs.util

import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.common.Common
import com.zx.box.common.util.RouterHelper

/** Jumps to the communities. */
object ForumUtils {
    /** Opens the community home on the forum of [info] (put first among the recent communities). */
    fun gotoForum(info: PostInfoVo?) {
        info ?: return
        Common.forumTabVo = ForumTabVo(info.forumId, info.forumName)
        RouterHelper.Main.jump2Main(0)
    }
}
