/*
 * String constants that classify media as a single image, a single video, several items or
 * nothing.
 */
package com.nortavan.android.common.util

object MediaTypeEnum {
    const val SINGLE_IMG = "SINGLE_IMG"
    const val SINGLE_VIDEO = "SINGLE_VIDEO"
    const val MULTIPLE = "MULTIPLE"
    const val EMPTY = "EMPTY"
}
