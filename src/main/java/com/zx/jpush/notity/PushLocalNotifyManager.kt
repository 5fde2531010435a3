/*
 * Forwards local notification scheduling, removal by id and clearing to JPushInterface, defaulting
 * the context to AppCore.appContext so callers can omit it.
 */
package com.zx.jpush.notity

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushLocalNotification
import com.zx.box.base.utils.AppCore

object PushLocalNotifyManager {

    fun sendLocalNotify(
        context: Context = AppCore.appContext,
        localNotification: JPushLocalNotification
    ) {
        JPushInterface.addLocalNotification(context, localNotification)
    }

    /**
     * The id must match the one set on the JPushLocalNotification when it was sent.
     */
    fun removeLocalNotify(context: Context = AppCore.appContext, notificationId: Long) {
        //本地通知管理
        JPushInterface.removeLocalNotification(context, notificationId)
    }

    fun clearLocalNotify(context: Context = AppCore.appContext) {
        JPushInterface.clearLocalNotifications(context)
    }
}
