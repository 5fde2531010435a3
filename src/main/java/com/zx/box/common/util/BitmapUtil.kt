package com.zx.box.common.util

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.zx.box.base.utils.AppCore
import java.net.URL
import kotlin.concurrent.thread

/**
 * Images: saving one from the network into the gallery.
 */
object BitmapUtil {
    /** Downloads the image at [url] and adds it to the gallery (media store); [result] on the main thread. */
    fun saveUrlToGallery(url: String, result: (Boolean) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        thread {
            val saved = runCatching {
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }!!
                val resolver = AppCore.appContext.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "img_${System.currentTimeMillis()}.png")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                }
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.getOrDefault(false)
            main.post { result(saved) }
        }
    }
}
