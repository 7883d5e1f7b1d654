package com.nortavan.android.common.ext

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Puts the drawable at the start of the text, or removes it with null; the other sides are cleared.
 */
fun TextView.setLeftDrawable(@DrawableRes res: Int?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(res ?: 0, 0, 0, 0)
}

/**
 * Puts the drawable at the end of the text, or removes it with null; the other sides are cleared.
 */
fun TextView.setRightDrawable(@DrawableRes res: Int?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res ?: 0, 0)
}
