package com.zx.box.common.util

import android.app.Activity
import android.content.Intent
import com.previewlibrary.GPreviewActivity
import com.zx.box.common.model.ImagePreviewInfo

/** Opens an image preview screen. */
object ImagePreviewUtil {
    /**
     * Starts the preview activity [activityClass] (by default the image preview library's own
     * screen: the images and nothing else) on image [position] of [list]: the
     * images' URLs as "imagePaths", the position as "position", [id] (what the images belong to,
     * e.g. a post) as "id".
     */
    fun showImagePreview(
        activity: Activity?, list: List<ImagePreviewInfo>, position: Int,
        activityClass: Class<out Activity> = GPreviewActivity::class.java, id: Long = 0,
    ) {
        activity ?: return
        activity.startActivity(
            Intent(activity, activityClass)
                .putStringArrayListExtra("imagePaths", ArrayList(list.map { it.url }))
                .putExtra("position", position)
                .putExtra("id", id)
        )
    }
}
