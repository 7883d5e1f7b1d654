/*
 * Reads the system status bar height in pixels and applies it to a view, either as top padding or
 * as the view's own height.
 */
package com.nortavan.android.common.util

import android.content.res.Resources
import android.view.View

object StatusBarUtils {

    fun setImmerseLayout(view: View) {
        val statusBarHeight = getStatusBarHeight()
        view.setPadding(0, statusBarHeight, 0, 0)
    }

    fun setViewHeightStatus(view: View) {
        val statusBarHeight = getStatusBarHeight()
        val layoutParams = view.layoutParams
        layoutParams.height = statusBarHeight
        // The height is written into the view's existing params, so the view must already have
        // params. Assigning them back, instead of only changing the field, makes the view request
        // a new layout.
        view.layoutParams = layoutParams
    }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val systemStatusBarHeightResId =
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        return Resources.getSystem().getDimensionPixelSize(systemStatusBarHeightResId)
    }

}
