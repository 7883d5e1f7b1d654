/*
 * Lets a scrollable child inside a ViewPager2 decide which drags it keeps and which the pager
 * gets. When inflated it requires a ViewPager2 among its direct children. Intercept handling skips
 * any child that cannot scroll either way along the pager's axis. Otherwise it blocks ancestors on
 * down and, after a move passes touch slop, sorts the gesture into perpendicular or parallel by
 * comparing weighted distances. With each parent request it passes a flag to
 * HomeViewPager2ScrollHelper.setNestedEnable.
 */
package com.nortavan.android.common.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.nortavan.android.common.util.HomeViewPager2ScrollHelper

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost2 : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Assigned in onFinishInflate to the first direct ViewPager2 child.
     */
    private var mViewPager2: ViewPager2? = null

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun getChild(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    }

    /**
     * Scans direct children in order and stops at the first ViewPager2; it throws if there is
     * none, so inflating the layout fails.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                mViewPager2 = child
                break
            }
        }
        if (mViewPager2 == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    /**
     * The direction is the negated sign of the delta, e.g. delta -20 gives direction 1.
     * Orientation 0 is horizontal and 1 is vertical, and any other value throws.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> getChild().childCanScrollHorizontally(direction)
            1 -> getChild().childCanScrollVertically(direction)
            else -> throw IllegalArgumentException()
        }
    }

    private fun View?.childCanScrollHorizontally(direction: Int): Boolean {
        val canScroll = this?.canScrollHorizontally(direction) ?: false
        // a nested ViewPager2 only scrolls while user input is enabled
        return if (this is ViewPager2) canScroll and isUserInputEnabled else canScroll
    }

    private fun View?.childCanScrollVertically(direction: Int): Boolean {
        val canScroll = this?.canScrollVertically(direction) ?: false
        // a nested ViewPager2 only scrolls while user input is enabled
        return if (this is ViewPager2) canScroll and isUserInputEnabled else canScroll
    }

    /**
     * Always returns the superclass result; this host only adjusts its ancestors.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Without a ViewPager2 ancestor nothing is done.
        val orientation = getParentViewPager()?.orientation?:return

        // Early return if child can't scroll in same direction as parent
        if (!(canChildScroll(orientation,-1f) || canChildScroll(orientation,1f))) {
            // Deltas -1f and 1f check directions 1 and -1. If both fail, even ACTION_DOWN leaves
            // the ancestors free to intercept.
            return
        }
        if (e.action == MotionEvent.ACTION_DOWN) {
            Log.d("haha","NestedScrollableHost2 down: initialX:${e.x} initialY:${e.y}")
            initialX = e.x
            initialY = e.y
            // Blocks ancestors until the gesture's direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // Deltas are measured from the down point, so they build up over the gesture.
            var dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            Log.d("haha","NestedScrollableHost2 move: dx:$dx dy:$dy")

            // For a horizontal pager dx is quartered. For a vertical pager dy is halved. E.g.
            // horizontal, dx = 40, dy = 12, slop 8 gives scaledDx 10 and scaledDy 12, past slop.
            val scaledDx = abs(dx) * if (isVpHorizontal) 0.25f else 1.0f
            val scaledDy = abs(dy) * if (!isVpHorizontal) 0.5f else 1.0f
            Log.d("haha","NestedScrollableHost2 move: scaledDx:$scaledDx scaledDy:$scaledDy  touchSlop:$touchSlop")

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // The gesture counts as perpendicular when the weighted distance across the
                // pager's axis wins. In the example above, 12 > 10, so it is perpendicular. A
                // vertical pager with dx = 12 and dy = 30 gives 12 against 15, which counts as
                // parallel.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    Log.d("haha","NestedScrollableHost2 手势垂直！")
                    // Gesture is perpendicular, allow all parents to intercept
                    HomeViewPager2ScrollHelper.setNestedEnable(false)
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    Log.d("haha","NestedScrollableHost2 手势平行！")
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation,if (isVpHorizontal) dx else dy)) {
                        Log.d("haha","NestedScrollableHost2 手势平行！")

                        // Child can scroll, disallow all parents to intercept
                        HomeViewPager2ScrollHelper.setNestedEnable(true)
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        Log.d("haha","无法滑动了...")
                        // Both parallel outcomes pass true to setNestedEnable; only the
                        // perpendicular case passes false.
                        HomeViewPager2ScrollHelper.setNestedEnable(true)
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
}
