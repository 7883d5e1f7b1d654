package com.nortavan.android.pk.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a horizontal row out so that each item after the first covers the previous one by overlap
 * pixels, as a stack of avatars.
 */
class OverlapDecoration(private val overlap: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = -overlap
        }
    }
}
