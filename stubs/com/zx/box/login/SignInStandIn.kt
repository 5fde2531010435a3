// Sign-in stand-in: the login screen is not part of this code; this signs in the account of the app's settings through the server's /api/user/login.
package com.zx.box.login

import android.content.Context
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.JsonObject
import com.zx.box.R
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.UserVo
import com.zx.box.common.util.UserInfoUtils
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Signs in the account of the settings signin_account / signin_password (a JVM system property of
 * that name overrides it): the user goes into the user cache and its token onto every request.
 */
object SignInStandIn {
    private interface LoginService {
        @POST
        suspend fun login(@Url url: String, @Body body: JsonObject): ResultVo<LoginVo>
    }

    private class LoginVo(val token: String?, val userInfo: UserVo?)

    /** Signs in; false when the server refused the account. Blocks until the server answers. */
    @JvmStatic
    fun signIn(context: Context): Boolean = runBlocking(Dispatchers.IO) {
        val body = JsonObject().apply {
            addProperty("account", setting(context, "signin_account", R.string.signin_account))
            addProperty("password", setting(context, "signin_password", R.string.signin_password))
        }
        val answer = NetEngine.getInstance().create(LoginService::class.java)
            .login(ServerConfig.initVo.gameCenterDomain + "/api/user/login", body)
        val user = answer.data?.userInfo?.copy(token = answer.data.token)
        if (answer.code != ResultVo.SUCCESS || user == null) return@runBlocking false
        CacheManager.userInfoCache.userInfo = user
        NetEngine.tokenProvider = { UserInfoUtils.getUser()?.token }
        BoxBus.get().of<BoxBusCommonEventISubject>().LOGIN_EVENT().post(true)
        true
    }

    private fun setting(context: Context, name: String, id: Int): String =
        System.getProperty(name) ?: context.getString(id)
}
