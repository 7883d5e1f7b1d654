/*
 * Placeholder tab creator: every tab gets a bare TextView in an EmptyHolder, whatever its data,
 * and selection changes leave the tab untouched.
 */
package com.nortavan.android.common.viewpager2

import android.content.Context
import android.widget.TextView

internal class EmptyView : ItemViewCreator<Any?>() {
    override fun onCreateIndicatorHolder(
        context: Context,
        position: Int,
        data: Any?
    ): IndicatorViewHolder {
        return EmptyHolder(TextView(context))
    }

    override fun onIndicatorSelectedChanged(
        holder: IndicatorViewHolder,
        position: Int,
        data: Any?,
        select: Boolean
    ) {

    }
}
