/*
 * Lets this NestedScrollView take vertical scroll away from a nested child before the child can
 * use it. In onNestedPreScroll, a downward drag is taken whole while this view can still scroll
 * down. A drag the child cannot follow is also taken whole while this view is not at its top. The
 * other nested-scroll and fling callbacks only pass through to NestedScrollView and write a log
 * line.
 */
package com.nortavan.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView

class FixNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
): NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * super runs first, so consumed[1] already holds whatever NestedScrollView took on its own;
     * this view then scrolls by the rest and reports all of dy as used.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        Log.w("haha", "${javaClass.simpleName} onNestedPreScroll() dy:$dy consumedY:${consumed[1]}")
        if (dy > 0 && canScrollVertically(1)) {
            // Example: dy = 30 and super consumed 10, so this view scrolls by 20 and consumed[1]
            // becomes 30, leaving nothing for the child.
            scrollBy(0, dy - consumed[1])
            // Claims the full dy even when scrollBy stops early at the bottom edge, so the child
            // never receives a leftover in this branch.
            consumed[1] = dy
            Log.w("haha", "${javaClass.simpleName} onNestedPreScroll 消费了1：${consumed[1]}")
        } else if (!target.canScrollVertically(dy) && canScrollVertically(-1)) {
            // Reached for upward drags, or downward ones once this view is at its bottom, when the
            // child cannot move in dy's direction and this view is not at its top. Example: dy =
            // -15 with the child at its top scrolls this view up by 15.
            scrollBy(0, dy - consumed[1])
            consumed[1] = dy
            Log.w("haha", "${javaClass.simpleName} onNestedPreScroll 消费了2：${consumed[1]}")
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        Log.w("haha", "${javaClass.simpleName} onNestedScroll() target:${target.javaClass.simpleName} dyConsumed:$dyConsumed dyUnconsumed:$dyUnconsumed")
        super.onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val flag = super.onNestedPreFling(target, velocityX, velocityY)
        Log.w("haha", "${javaClass.simpleName} onNestedPreFling() target:${target.javaClass.simpleName} velocityY:$velocityY flag:$flag")
        return flag
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        val flag = super.onNestedFling(target, velocityX, velocityY, consumed)
        Log.w("haha", "${javaClass.simpleName} onNestedPreFling() target:${target.javaClass.simpleName} velocityY:$velocityY flag:$flag")
        return flag
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        Log.w("haha", "${javaClass.simpleName} fling() velocityY:$velocityY")
    }
}
