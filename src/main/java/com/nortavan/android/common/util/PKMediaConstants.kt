/*
 * String tags naming media kinds: image, MP4 video and GIF.
 */
package com.nortavan.android.common.util

/**
 *Description:    媒体文件常量类型
 */
object PKMediaConstants {
    val MEDIA_TYPE_IMG = "IMG"
    val MEDIA_TYPE_MP4 = "MP4"
    val MEDIA_TYPE_GIF = "GIF"
}
