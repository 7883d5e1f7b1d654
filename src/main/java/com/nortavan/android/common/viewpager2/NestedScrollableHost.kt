/*
 * Lets a scrollable child inside a ViewPager2 keep horizontal or vertical drags that it can still
 * scroll, and hands them to the pager once the child reaches its edge. On each intercepted touch,
 * it stores the down point and, after a move passes touch slop, asks whether the first child can
 * scroll toward the drag along the pager's axis. It then tells its parent whether it may
 * intercept. The disallowIntercept field records the last value this host sent upward, and the
 * overridden requestDisallowInterceptTouchEvent uses it to reconcile requests coming from
 * descendants.
 */
package com.nortavan.android.common.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Platform touch slop in pixels, compared against the weighted move distances below.
     */
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Last disallow value this host sent to its parent; it starts true and is set back to true
     * when a gesture ends.
     */
    private var disallowIntercept = false

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        disallowIntercept = true
    }

    /**
     * Walks up the View parent chain to the nearest ViewPager2 and returns null if there is none.
     */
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
     * The scroll direction is the negated sign of the finger delta, e.g. delta = 30 (finger moving
     * right or down) gives direction -1, and delta = 0 gives 0. Orientation 0 is horizontal and 1
     * is vertical, matching the ViewPager2 constants; any other value throws.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> getChild().childCanScrollHorizontally(direction)
            1 -> getChild().childCanScrollVertically(direction)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * A missing child counts as unable to scroll.
     */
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
     * Always returns the superclass result, so this host never steals the gesture itself; it only
     * changes what its ancestors may do.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Without a ViewPager2 ancestor, touches pass through untouched.
        val orientation = getParentViewPager()?.orientation?:return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Until the direction is known, ancestors are blocked so the child gets the first
            // chance at the gesture.
            requestDisallowInterceptTouchEventParent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // Distances are measured from the down point, so they build up over the whole gesture.
            var dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // The cross-axis distance is halved, e.g. a horizontal pager with dx = 10 and dy = 30
            // gives scaledDx 10 and scaledDy 15.
            val scaledDx = abs(dx) * if (isVpHorizontal) 1f else .5f
            val scaledDy = abs(dy) * if (isVpHorizontal) .5f else 1f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Query child if movement in the parent's direction is possible
                if (canChildScroll(orientation,if (isVpHorizontal) dx else dy)) {
                    // Child can scroll, disallow all parents to intercept
                    requestDisallowInterceptTouchEventParent(true)
                } else {
                    // Child cannot scroll, allow parents to intercept for a mostly parallel gesture
                    if (scaledDy < touchSlop && isVpHorizontal || scaledDx < touchSlop && !isVpHorizontal) {
                        // Reached only when the child is at its edge and the cross-axis weighted
                        // distance is under slop, e.g. horizontal pager, dx = 40, dy = 6, slop 8
                        // gives scaledDy 3, so the pager may take over.
                        requestDisallowInterceptTouchEventParent(false)
                    } else {
                        // Otherwise keep parents from intercepting
                        requestDisallowInterceptTouchEventParent(true)
                    }
                }
            }
        } else {
            if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                disallowIntercept = true
            }
        }
    }



    private fun requestDisallowInterceptTouchEventParent(disallowIntercept:Boolean){
        this.disallowIntercept = disallowIntercept
        parent.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    /**
     * When a descendant asks to allow interception while this host had blocked it, the superclass
     * call clears this group's own flag and may pass false upward. The next line then blocks the
     * ancestors again, so only this host regains the right to intercept.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if(disallowIntercept && !this.disallowIntercept){
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }else if(!disallowIntercept && this.disallowIntercept){
            super.requestDisallowInterceptTouchEvent(false)
            parent.requestDisallowInterceptTouchEvent(true)
        }else{
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }
}
