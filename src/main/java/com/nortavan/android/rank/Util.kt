/*
 * Computes an image-area height in pixels: two thirds of the screen width less 36dp, plus 2dp,
 * truncated to Int.
 */
package com.nortavan.android.rank

import android.content.Context

import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.util.ScreenUtils

object Util {

    fun getImageHeight(context: Context): Int {
        val screenWidth = ScreenUtils.getScreenWidth(context) - 36.dp
        val imageHeight = 2 * screenWidth / 3 + 2.dp
        return imageHeight.toInt()
    }
}
