package com.zx.box.common.model

import android.graphics.Rect

/** An image to preview: its URL and where its thumbnail is on the screen (for the transition). */
data class ImagePreviewInfo(val url: String, var bounds: Rect? = null)
