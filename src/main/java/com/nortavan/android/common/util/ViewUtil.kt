package com.nortavan.android.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ViewUtil {
    /**
     * True when the context belongs to an activity that is finishing or destroyed, so that nothing
     * should be loaded into its views any more.
     */
    fun isActivityDestroyed(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c.isFinishing || c.isDestroyed
            }
            c = c.baseContext
        }
        return false
    }
}
