/*
 * A FrameLayout placed inside a RecyclerView that uses a LinearLayoutManager, deciding during each
 * gesture whether that outer RecyclerView may intercept the touch stream. On down it blocks the
 * ancestor at once. On move it weights dx and dy by the list orientation, ignores movement within
 * touch slop, and keeps blocking while the first child can still scroll toward the drag. Otherwise
 * it releases the ancestor only for drags along the list axis. The disallowIntercept field holds
 * the last decision, and the requestDisallowInterceptTouchEvent override reads it when descendants
 * send their own requests.
 */
package com.nortavan.android.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

class MyScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Down position in this view's coordinates, the origin for every move delta in the same
     * gesture.
     */
    private var initX = 0f
    private var initY = 0f
    /**
     * Last value sent to the outer RecyclerView; the override below compares incoming child
     * requests against it, and up or cancel resets it to true.
     */
    private var disallowIntercept = true
    private var touchSlop = 0

    init {
        // System touch slop in pixels, the threshold below which movement counts as no direction.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    /**
     * Walks up the parent chain to the nearest RecyclerView ancestor on every access; when there
     * is none, the requests below do nothing.
     */
    private val parentRecyclerView: RecyclerView?
        get() {
            var view = parent as? View
            while (view != null && view !is RecyclerView) {
                view = view.parent as? View
            }
            return view as? RecyclerView
        }

    /**
     * Only the first child is checked for scrollability.
     */
    private val child: View?
        get() = if (childCount > 0) {
            getChildAt(0)
        } else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The gesture is only inspected here; the default result is returned, so this view never
        // takes events from its child itself.
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {


        val manager = parentRecyclerView?.layoutManager
        // Without a LinearLayoutManager there is no orientation to compare against, so the gesture
        // is left alone.
        if (manager !is LinearLayoutManager) {
            return
        }
        val orientation = manager.orientation
        Log.e("haha", "handleInterceptTouchEvent: ")
        if (e.action == MotionEvent.ACTION_DOWN) {
            initX = e.x
            initY = e.y

            Log.e("haha", "down: initX:$initX" + ",initY: " + initY)
            // Blocking on down stops the outer list from claiming the gesture before a direction
            // is known.
            requestDisallowInterceptTouchEventParent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initX
            val dy = e.y - initY

            Log.e("haha", "move: dx:$dx" + ",dy: " + dy)
            //左右滑动加权
            val horizontal = orientation == RecyclerView.HORIZONTAL
            // The cross-axis component is halved. Example: a vertical list with touchSlop 16, dx
            // 30, dy 20 gives scaleDX 15 and scaleDY 20, so the gesture passes the slop check.
            val scaleDX = abs(dx) * if (horizontal) 1f else 0.5f
            val scaleDY = abs(dy) * if (horizontal) 0.5f else 1f
            Log.e(
                "haha",
                "move: scaleDx:$scaleDX" + ",scaleDY: " + scaleDY + ",touchSlop:" + touchSlop
            )
            //移动偏差小不处理
            if (scaleDX <= touchSlop && scaleDY <= touchSlop) {
                return
            }

            // Only the component along the list axis is checked. In the vertical example, dy 20
            // asks whether the child can scroll toward its top.
            val isVp2CanScroll = canChildScroll(orientation, if (horizontal) dx else dy)
            if (isVp2CanScroll) {
                // 子 View 能滑动，外层 RecyclerView 不应该拦截
                Log.e("haha", "move: 走到canChildScroll")
                requestDisallowInterceptTouchEventParent(true)
            } else {
                //沿列表方向滑动时允许外层 RecyclerView 拦截，否则不允许
                if ((scaleDY < touchSlop && horizontal) || ((scaleDX < touchSlop) && !horizontal)) {
                    Log.e("haha", "move: 走到 允许拦截")
                    requestDisallowInterceptTouchEventParent(false)
                } else {
                    Log.e("haha", "move: 走到 不允许拦截")
                    requestDisallowInterceptTouchEventParent(true)
                }
            }
        } else if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            Log.e("haha", "up: 走到 up")
            disallowIntercept = true
        }
    }

    /**
     * 按方向判断子 View 是否能滑动
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is negated because a positive delta (finger moving right or down) reveals
        // content toward the start, which is canScroll direction -1.
        val direction = -sign(delta).toInt()
        Log.e("haha", "child: $child， direction：$direction")
        Log.e("haha", "childCanScrollVertically: ${childCanScrollVertically(child, direction)}")
        return when (orientation) {
            RecyclerView.HORIZONTAL -> childCanScrollHorizontally(child, direction)
            RecyclerView.VERTICAL -> childCanScrollVertically(child, direction)
            else -> throw IllegalArgumentException()
        }
    }

    private fun childCanScrollHorizontally(childView: View?, direction: Int): Boolean {
        // A missing child counts as not scrollable, letting the outer list take over.
        return childView?.canScrollHorizontally(direction) ?: false
    }

    /**
     * 子 View 能否纵向滑动
     */
    private fun childCanScrollVertically(childView: View?, direction: Int): Boolean {
        return childView?.canScrollVertically(direction) ?: false
    }

    /**
     * 通知外层 RecyclerView 是否禁止拦截
     *
     * @param disallowIntercept 是否禁止拦截
     */
    private fun requestDisallowInterceptTouchEventParent(disallowIntercept: Boolean) {
        // Stored so the override can tell whether a child's request conflicts with this view's own
        // decision.
        this.disallowIntercept = disallowIntercept
        Log.e("haha", "parentRecyclerView:$parentRecyclerView")
        parentRecyclerView?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * Handles requests coming up from descendants, which are separate from the direct calls made
     * by requestDisallowInterceptTouchEventParent.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (disallowIntercept && !this.disallowIntercept) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        } else if (!disallowIntercept && this.disallowIntercept) {
            // 子 View 释放触摸事件时，外层 RecyclerView 仍然不拦截
            super.requestDisallowInterceptTouchEvent(false)
            // super(false) also propagates up to the RecyclerView, so the block is re-applied
            // directly afterwards.
            parentRecyclerView?.requestDisallowInterceptTouchEvent(true)
        } else {
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }
}
