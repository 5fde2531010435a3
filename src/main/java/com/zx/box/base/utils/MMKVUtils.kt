/*
 * Reads and writes single booleans, ints and strings in one private preferences file reached
 * through AppCore, so AppCore.init must have run first; a key that was never written gives the
 * default passed in.
 */
package com.zx.box.base.utils

import android.content.Context

/**
 * The app's persistent key-value store (kept in the app's shared preferences file "mmkv").
 */
object MMKVUtils {
    private val store get() = AppCore.appContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun getBool(key: String, default: Boolean = false) = store.getBoolean(key, default)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    fun setBool(key: String, value: Boolean) = store.edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int = 0) = store.getInt(key, default)

    fun setInt(key: String, value: Int) = store.edit().putInt(key, value).apply()

    fun getString(key: String, default: String = "") = store.getString(key, default) ?: default

    fun setString(key: String, value: String) = store.edit().putString(key, value).apply()
}
