/*
 * Base for typed tab view creators; the internal Inner methods accept untyped data and cast it to
 * D before delegating.
 */
package com.nortavan.android.common.viewpager2

import android.content.Context

abstract class ItemViewCreator<D> {

    /**
     * 返回subtitle 的宽度
     */
    open fun getSubTitleWidth(): Int {
        return 0
    }


    abstract fun onCreateIndicatorHolder(context: Context, position: Int, data: D): IndicatorViewHolder
    abstract fun onIndicatorSelectedChanged(holder: IndicatorViewHolder, position: Int, data: D, select: Boolean)

    internal fun onCreateIndicatorHolderInner(context: Context, position: Int, data: Any?): IndicatorViewHolder {
        // The cast is unchecked under erasure, so a wrong data type fails later, where the
        // subclass uses the data, not here.
        return onCreateIndicatorHolder(context, position, data as D)
    }

    internal fun onIndicatorSelectedChangedInner(holder: IndicatorViewHolder, position: Int, data: Any?, select: Boolean) {
        onIndicatorSelectedChanged(holder, position, data as D, select)
    }
}
