/*
 * Spaces the items of a horizontal RecyclerView 4dp on each side, so neighbours sit 8dp apart, and
 * widens the outer edge of the first and last item to 16dp.
 */
package com.nortavan.android.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.extensions.dpInt

class HorizontalItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.left = 16.dpInt(view.context)
        } else {
            outRect.left = 4.dpInt(view.context)
        }
        // The last position comes from state.itemCount; with a single item, position 0 gets 16dp
        // on both sides.
        if (position == state.itemCount - 1) {
            outRect.right = 16.dpInt(view.context)
        } else {
            outRect.right = 4.dpInt(view.context)
        }
    }
}
