/*
 * Wraps a tab view; center defaults to true and offset to null.
 */
package com.nortavan.android.common.viewpager2

import android.view.View

open class IndicatorViewHolder(
    var indicatorView: View,
    var center: Boolean? = true,
    var offset: Int? = null
) {
}
