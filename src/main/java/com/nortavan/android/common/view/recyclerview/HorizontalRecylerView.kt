/*
 * Keeps horizontal swipes inside this list when it sits in a scrolling parent: each move that
 * travels farther across than down asks the parent not to intercept the rest of the gesture. It
 * can also center a given item.
 */
package com.nortavan.android.common.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class HorizontalRecylerView : RecyclerView {
    private var mDownX = 0
    private var mDownY = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x.toInt()
                mDownY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // Each step is measured from the previous event, because the stored point is
                // updated on every move; a step of 10 px across and 4 px down keeps the gesture
                // here.
                if (Math.abs(moveX - mDownX) > Math.abs(moveY - mDownY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                mDownX = moveX
                mDownY = moveY
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Scrolls so that the item at position sits in the middle of the list.
     */
    fun scrollItemToCenter(position: Int) {
        val manager = layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return scrollToPosition(position)
        val itemWidth = getChildAt(0)?.width ?: 0
        // The first attached child's width is used as every item's width; a list 1080 wide with an
        // item 300 wide gives an offset of 390.
        manager.scrollToPositionWithOffset(position, (width - itemWidth) / 2)
    }
}
