package com.zx.net.init.util

import android.content.Context
import com.zx.box.R
import com.zx.net.NetEngine
import com.zx.net.init.model.InitVo

/**
 * The server settings, read at the app's start from its settings (res/values/settings.xml); a
 * JVM system property of a setting's name overrides it (e.g. -Dserver_base_url=...).
 */
object ServerConfig {
    lateinit var initVo: InitVo
        private set

    /** Key of the AES-encrypted answers, shared with the server. */
    lateinit var aesKey: String
        private set

    fun init(context: Context) {
        val baseUrl = setting(context, "server_base_url", R.string.server_base_url)
        initVo = InitVo(baseUrl.trimEnd('/'))
        aesKey = setting(context, "server_aes_key", R.string.server_aes_key)
        NetEngine.init(baseUrl)
    }

    private fun setting(context: Context, name: String, id: Int): String =
        System.getProperty(name) ?: context.getString(id)
}
