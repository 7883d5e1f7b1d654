/*
 * Supports vertical drag reordering of rating items, with swiping disabled. onMove refuses steps
 * between different view types, clamps the target into the adapter range and passes both positions
 * to OnHelperCallBack.
 */
package com.nortavan.android.rating.event

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 打分排名 ItemTouchHelper
 */
class RatingItemTouchCallback(var onCallBack: OnHelperCallBack) :
    ItemTouchHelper.Callback() {

    /**
     * Swipe flags of 0 disable swiping, which is why onSwiped does nothing.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)


    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {

        if (viewHolder.itemViewType != target.itemViewType) {
            // 不同类型的条目之间不允许排序
            return false
        }

        val from = viewHolder.absoluteAdapterPosition
        // 目标位置为负时取 0，超出范围时取最后一项
        val to = if (target.absoluteAdapterPosition < 0) 0
        else if (target.absoluteAdapterPosition >= (recyclerView.adapter?.itemCount
                ?: 0)
        ) recyclerView.adapter?.itemCount?.minus(1) ?: 0 else target.absoluteAdapterPosition

        // Returning true tells ItemTouchHelper the move happened, so the listener is called again
        // on each step of one drag.
        onCallBack.onMove(from, to)
        return true

    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int,
    ) {
    }

    interface OnHelperCallBack {
        fun onMove(fromPosition: Int, targetPosition: Int)
    }


}
