/*
 * Damps vertical scrolling in a linear list. Where the scroll offset falls within each sixth of
 * the total scroll range decides whether a scroll step moves the full distance or half of it.
 */
package com.nortavan.android.chat.haha

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    private val resistanceFactor :Float= 0.5f

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {

        val itemHeight = if (state.itemCount == 0) 0 else computeVerticalScrollRange(state) / state.itemCount
        Log.e("haha","itemHeight: $itemHeight,offsetY: ${itemHeight+itemHeight*0.16666667f}")
        val percentage = computeVerticalScrollOffset(state).toFloat() / computeVerticalScrollRange(state)
        Log.e("haha","percentage: $percentage, computeVerticalScrollOffset: ${computeVerticalScrollOffset(state)}, computeVerticalScrollRange: ${computeVerticalScrollRange(state)}")
        // This is the fractional position inside the current sixth of the range. For example,
        // offset 300 of range 1000 gives 0.3, a remainder of about 0.133 and a ratio of 0.8, so dy
        // 15 is damped to 7 after truncation. Offset 250 gives a ratio of 0.5, which is not above
        // the factor, so that step moves the full distance.
        val isBeyondResistancePoint = (percentage % 0.16666667f) / 0.16666667f > resistanceFactor
        Log.e("haha","isBeyondResistancePoint: $isBeyondResistancePoint")
        // Past the resistance point the scroll distance is damped
        return if (isBeyondResistancePoint) {
            super.scrollVerticallyBy((dy * resistanceFactor).toInt(), recycler, state)
        } else {
            super.scrollVerticallyBy(dy, recycler, state)
        }
    }
}
