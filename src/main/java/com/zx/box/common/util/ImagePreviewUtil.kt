package com.zx.box.common.util

import android.app.Activity
import android.content.Intent
import com.zx.box.common.model.ImagePreviewInfo

/** Opens an image preview screen. */
object ImagePreviewUtil {
    /**
     * Starts the preview activity named [activityClassName] on image [position] of [list]: the
     * images' URLs as "imagePaths", the position as "position", [id] (what the images belong to,
     * e.g. a post) as "id".
     */
    fun showImagePreview(activity: Activity?, list: List<ImagePreviewInfo>, position: Int, activityClassName: String, id: Long) {
        activity ?: return
        activity.startActivity(
            Intent().setClassName(activity, activityClassName)
                .putStringArrayListExtra("imagePaths", ArrayList(list.map { it.url }))
                .putExtra("position", position)
                .putExtra("id", id)
        )
    }
}
