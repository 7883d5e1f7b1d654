/*
 * Draws nothing until setDrawable supplies a delegate, then paints that delegate, so its content
 * can arrive after the drawable is handed out.
 */
package com.nortavan.android.common.image

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * 动态设置Drawable
 */
class BitmapDrawablePlaceholder : BitmapDrawable() {
    private var drawable: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }
}
