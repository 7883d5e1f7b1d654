/*
 * Sets a view's background drawable; passing null clears it.
 */
package com.nortavan.android.common.view.round.core

import android.graphics.drawable.Drawable
import android.view.View

object ViewHelperUtil {
    @JvmStatic
    fun setBackgroundKeepingPadding(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
