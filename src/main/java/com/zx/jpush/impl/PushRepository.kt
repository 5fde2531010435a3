/*
 * Wraps push-related remote calls so callers get RequestLoadState values. Each suspend method
 * switches to the IO dispatcher, passes its arguments unchanged to one PushRemoteSource call, and
 * hands that call's result to the inherited convertResultVo2RequestState. The methods share only
 * the one remote source and need no call order among themselves.
 */
package com.zx.jpush.impl

import com.zx.box.common.model.CloudDeviceVo
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushRepository : BaseRepository() {
    /**
     * Created once per repository and reused by every method, so all requests from an instance go
     * through this source.
     */
    private val pushRemoteSource = PushRemoteSource()

    /**
     * 账号绑定JPush
     *
     * @param registrationId JPush注册的设备Id
     */
    suspend fun accountBindJPush(
        registrationId: String
    ): RequestLoadState<Any> {
        // withContext suspends the caller until the remote call and the conversion finish on the
        // IO pool, which keeps blocking network work off the calling thread; the block's last
        // value, the converted state, becomes the return value.
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(pushRemoteSource.accountBindJPush(registrationId))
        }
    }

    /**
     * 账号解绑JPush
     *
     * @param registrationId JPush注册的设备Id
     */
    suspend fun accountUnBindJPush(
        registrationId: String
    ): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(pushRemoteSource.accountUnBindJPush(registrationId))
        }
    }

    /**
     * 个人消息设置
     */
    suspend fun setupJPush(
        jpushType: PushType,
        switchType: SwitchType,
    ): RequestLoadState<Any> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(pushRemoteSource.setupJPush(jpushType,switchType))
        }
    }

    /**
     * 获取推送消息设置列表
     */
    suspend fun getSetupJPushList(
    ): RequestLoadState<List<JPushSettingData>> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(pushRemoteSource.getSetupJPushList())
        }
    }

 /**
  * 我的动态已读
  */
 suspend fun myDynamicRead(id: Long, createUserId: Long): RequestLoadState<Any> {
  return withContext(Dispatchers.IO) {
      convertResultVo2RequestState(pushRemoteSource.myDynamicRead(id, createUserId))
  }
 }

 /**
  * 我的点赞已读
  *
  * @param postId  帖子ID
  * @param likedPostId 点赞帖子id
  * @param likedType 点赞的类型
  * @param commentId 评论id
  *  @param commentReplyId 评论回复id
  */
 suspend fun myLikeRread(postId: Long,
                  likedPostId: Long,
                  likedType: Int,
                  commentId: Long,
                  commentReplyId: Long): RequestLoadState<Any> {
  return withContext(Dispatchers.IO) {
      // Arguments keep the same order as this method's parameters.
      convertResultVo2RequestState(pushRemoteSource.myLikeRead(postId,
          likedPostId,
          likedType,
          commentId,
          commentReplyId))
  }
 }

 /** 获取云机信息 */
 suspend fun getCloudDeviceDetails(phoneId: String, phoneSupplier: Int): RequestLoadState<CloudDeviceVo?> {
  // The state's type parameter is nullable, so the result can hold a null CloudDeviceVo.
  return withContext(Dispatchers.IO) {
      convertResultVo2RequestState(pushRemoteSource.getCloudDeviceDetails(phoneId, phoneSupplier))
  }
 }
}
