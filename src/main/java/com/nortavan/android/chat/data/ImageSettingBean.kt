/*
 * Holds image display and source sizes plus a URL, all nullable; sizes default to 0.
 */
package com.nortavan.android.chat.data

data class ImageSettingBean(
    val width: Int? = 0,
    val height: Int? = 0,
    val sourceWidth: Int? = 0,
    val sourceHeight: Int? = 0,
    val url: String? = null
    )
