/*
 * Renders this layout and its current children into an ARGB_8888 bitmap of its present size.
 */
package com.nortavan.android.discovery.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

class PosterShareRatingLinear @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Returns null instead of throwing, for instance while width or height is still zero before
     * layout.
     */
    fun getBitmap(): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }
}
