/*
 * Builds a new PagerSnapHelper on every call, so no instance is shared.
 */
package com.nortavan.android.home.ui

import androidx.recyclerview.widget.PagerSnapHelper

internal object RatingSnapHelperFactory : () -> PagerSnapHelper {
    override fun invoke(): PagerSnapHelper {
        return PagerSnapHelper()
    }
}
