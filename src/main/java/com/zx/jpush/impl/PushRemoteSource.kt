/*
 * Wraps the push API service in suspend calls. Each call builds a JSON body from its arguments and
 * returns the service's ResultVo as it is. Every call on an instance shares one service, and
 * exceptions are not caught here, so they reach the caller.
 */
package com.zx.jpush.impl

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.api.PushApi
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.NetEngine
import com.zx.net.ResultVo

class PushRemoteSource {
    /**
     * Created through the NetEngine instance on the first call and reused after that; the default
     * mode of lazy synchronizes that first creation.
     */
    private val pushApiService by lazy { NetEngine.getInstance().create(PushApi::class.java) }

    /**
     * Bind and unbind send the same body, a single registrationId field; only the endpoint
     * differs.
     */
    suspend fun accountBindJPush(registrationId: String): ResultVo<Any?> {
        val json = JsonObject().apply {
            addProperty("registrationId", registrationId)
        }
        return pushApiService.accountBindJPush(json)
    }

    suspend fun accountUnBindJPush(registrationId: String): ResultVo<Any?> {
        val json = JsonObject().apply {
            addProperty("registrationId", registrationId)
        }
        return pushApiService.accountUnBindJPush(json)
    }

    /**
     * Sends each enum's value field rather than its name.
     */
    suspend fun setupJPush(jpushType: PushType, switchType: SwitchType): ResultVo<Any?> {
        val json = JsonObject().apply {
            addProperty("jpushType", jpushType.value)
            addProperty("switchType", switchType.value)
        }
        return pushApiService.setupJPush(json)
    }

    suspend fun getSetupJPushList(): ResultVo<MutableList<JPushSettingData>> {
        // An empty JSON object is still sent as the request body.
        val json = JsonObject()
        return pushApiService.getSetupJPushList(json)
    }

    /**
     * 动态已读
     * @param id 动态id
     * @param createUserId 用户id
     */
    suspend fun myDynamicRead(
        id: Long,
        createUserId: Long,
    ): ResultVo<Any?> {
        // addProperty stores both Longs as JSON numbers, keyed by the parameter names.
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("createUserId", createUserId)
        return pushApiService.myDynamicRead(json)
    }

    /**
     * 我的点赞已读
     * @param likedPostId 点赞帖子ID
     * @param likedType 点赞类型
     * @param commentId 点赞帖子评论ID
     * @param commentReplyId 点赞帖子评论回复ID
     */
    suspend fun myLikeRead(
        postId: Long,
        likedPostId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long,
    ): ResultVo<Any?> {
        // All five fields are always sent, so the caller must supply a value even for ids that
        // don't apply.
        val json = JsonObject()
        json.addProperty("postId", postId)
        json.addProperty("likedPostId", likedPostId)
        json.addProperty("likedType", likedType)
        json.addProperty("commentId", commentId)
        json.addProperty("commentReplyId", commentReplyId)
        return pushApiService.myLikeRead(json)
    }

    /**
     * 获取云机详情
     * @param phoneId 云手机id
     * @param phoneSupplier 云手机供应商
     */
    suspend fun getCloudDeviceDetails(
        phoneId: String,
        phoneSupplier: Int
    ): ResultVo<CloudDeviceVo?> {
        // phoneId goes out as a JSON string and phoneSupplier as a number; the returned data may
        // be null.
        val json = JsonObject()
        json.addProperty("phoneId", phoneId)
        json.addProperty("phoneSupplier", phoneSupplier)
        return pushApiService.getCloudDeviceDetails(json)
    }


}
