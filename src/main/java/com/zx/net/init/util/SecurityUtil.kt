package com.zx.net.init.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the server's encrypted answers: Base64 of AES/ECB/PKCS5Padding under the shared key
 * of the settings ([ServerConfig.aesKey]).
 */
object SecurityUtil {
    fun aesDecrypt(data: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(ServerConfig.aesKey.toByteArray(), "AES"))
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
