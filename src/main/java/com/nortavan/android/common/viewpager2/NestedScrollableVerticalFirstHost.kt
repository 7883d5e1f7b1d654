/*
 * Keeps ancestors from intercepting while a drag is mostly vertical and lets them intercept once
 * it is mostly horizontal, without checking any child or pager. Horizontal distance is quartered
 * before the comparison, e.g. dx = 40, dy = 12, slop 8 gives 10 against 12, so parents stay
 * blocked. With dx = 60, 15 beats 12 and parents may intercept.
 */
package com.nortavan.android.common.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import kotlin.math.abs

class NestedScrollableVerticalFirstHost : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Always returns the superclass result; this host never intercepts itself.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        if (e.action == MotionEvent.ACTION_DOWN) {
            Log.d("haha","NestedScrollableVerticalFirstHost down: initialX:${e.x} initialY:${e.y}")
            initialX = e.x
            initialY = e.y
            // Ancestors are blocked from the start until the move passes slop.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // Measured from the down point, so the values build up over the whole gesture.
            val dx = e.x - initialX
            val dy = e.y - initialY
            Log.d("haha","NestedScrollableVerticalFirstHost move: dx:$dx dy:$dy")

            val scaledDx = abs(dx) * 0.25f
            val scaledDy = abs(dy) * 1.0f
            Log.d("haha","NestedScrollableVerticalFirstHost move: scaledDx:$scaledDx scaledDy:$scaledDy  touchSlop:$touchSlop")

            // While both weighted distances stay within slop, the earlier request stays in force.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (scaledDy > scaledDx) {
                    Log.d("haha","NestedScrollableVerticalFirstHost 手势垂直！")
                    // 手势垂直，父母不能麻烦我（禁止拦截）
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    Log.d("haha","NestedScrollableVerticalFirstHost 手势平行！")
                    // 让父母继续拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }
}
