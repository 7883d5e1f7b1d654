/*
 * String tags for media kinds: image, MP4 video and GIF.
 */
package com.nortavan.android.common.util

object MediaConstants {
    val MEDIA_TYPE_IMG = "img"
    val MEDIA_TYPE_MP4 = "mp4"
    val MEDIA_TYPE_GIF = "gif"
}
