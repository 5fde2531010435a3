package com.box.module_event

import com.zx.box.bus.api.BusChannel
import com.zx.box.bus.api.EventKeys
import com.zx.box.common.bean.ForumInfoVo
import com.zx.box.common.event.CommonEvent
import com.zx.box.common.model.CommentUpdateEvent
import com.zx.box.common.model.PostUpdateEvent
import com.zx.box.common.model.PostUpdateFollowEvent

/** The events of the keys in [CommonEvent] that the app posts and observes. */
@Suppress("FunctionName")
@EventKeys(CommonEvent::class)
interface BoxBusCommonEventISubject {
    fun LOGIN_EVENT(): BusChannel<Boolean>
    fun LOGOUT_EVENT(): BusChannel<Boolean>
    fun LOGIN_FAST_EVENT(): BusChannel<Boolean>
    fun COMMON_THIRD_PARTY_LOGIN_EVENT(): BusChannel<Boolean>
    fun BBS_COMMUNITY_INFO(): BusChannel<ForumInfoVo>
    fun BBS_SCROLL_TO_TOP(): BusChannel<Boolean>
    fun BBS_SHOW_DEFAULT_FRAGMENT(): BusChannel<Boolean>
    fun BBS_MODULE_SWITCH(): BusChannel<Int?>

    /** A post changed (liked, deleted): its id. */
    fun BBS_POST_UPDATE_EVENT(): BusChannel<PostUpdateEvent>

    /** The image preview asks to comment on a post: the post's id. */
    fun BBS_POST_COMMENT_EVENT(): BusChannel<Long>

    /** The follow state of a post's author changed. */
    fun BBS_POST_USER_UPDATE_EVENT(): BusChannel<PostUpdateFollowEvent>
    fun BBS_COMMENT_UPDATE_EVENT(): BusChannel<CommentUpdateEvent>
}
