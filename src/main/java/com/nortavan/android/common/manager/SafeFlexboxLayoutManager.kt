/*
 * Subclasses the flexbox layout manager and passes every constructor straight to the parent. Only
 * the conversion of plain ViewGroup params into RecyclerView layout params is changed.
 */
package com.nortavan.android.common.manager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, flexDirection: Int) : super(context, flexDirection) {}
    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super(
        context,
        flexDirection,
        flexWrap
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Copies lp into the flexbox LayoutParams type, so each child's params arrive as that flexbox
     * class however the incoming params were typed.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return LayoutParams(lp)
    }
}
