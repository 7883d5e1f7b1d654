/*
 * Tags LocalMedia through customData, where "word" marks the word entry and other non-null values
 * mark image-word entries.
 */
package com.nortavan.android.rating.bean

import com.luck.picture.lib.entity.LocalMedia

/**
 * A single shared instance that starts checked.
 */
val sWordBean = LocalMedia().apply {
    customData = "word"
    isChecked = true
}

fun LocalMedia.isWordBean() = "word" == this.customData

fun LocalMedia.isVideoBean() = this.mimeType.startsWith("video/")

fun LocalMedia.isImageWordBean() = this.customData != null && this.customData != "word"
