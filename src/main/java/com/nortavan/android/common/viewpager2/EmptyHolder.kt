/*
 * Holder type for placeholder tabs that carry no data or styling.
 */
package com.nortavan.android.common.viewpager2

import android.view.View

internal class EmptyHolder(view: View) : IndicatorViewHolder(view)
