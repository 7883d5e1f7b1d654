/*
 * Placed around one child inside a ViewPager2, it keeps the pager from stealing drags the child
 * can handle along the pager's axis. Each intercept pass finds the nearest ViewPager2 ancestor and
 * does nothing if there is none. ACTION_DOWN records the start point and blocks all ancestors from
 * intercepting. Once a move passes the touch slop, the child's ability to scroll decides whether
 * that block stays or is lifted. disallowIntercept keeps the last decision, and
 * requestDisallowInterceptTouchEvent uses it so that child requests cannot undo it.
 */
package com.nortavan.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * 解决ViewPager2嵌套ViewPager2事件分发的问题
 */
class NestedScrollableHost : FrameLayout {

  private var touchSlop = 0
  private var initialX = 0f
  private var initialY = 0f
  /**
   * Last value sent up to the ancestors; it starts true and is set back to true on up or cancel,
   * so each gesture starts blocked.
   */
  private var disallowIntercept = true

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  init {
    val configuration: ViewConfiguration = ViewConfiguration.get(context)
    // Touch slop in pixels for this display; moves shorter than this make no decision.
    touchSlop = configuration.scaledTouchSlop
  }

  /**
   * Walks up past any non-pager parents and returns the nearest ViewPager2 ancestor, or null if
   * none exists.
   */
  private fun getParentViewPager(): ViewPager2? {
    var v: View? = parent as? View
    while (v != null && v !is ViewPager2) {
      v = v.parent as? View
    }
    return v as? ViewPager2
  }

  private fun getChild(): View? {
    // Only the first child is checked; with no child, every scroll check below answers false.
    return if (childCount > 0) getChildAt(0) else null
  }

  /**
   * 根据父ViewPager2的方向，判断child能否向与delta相反的方向滚动
   */
  private fun canChildScroll(orientation: Int, delta: Float): Boolean {
    // The sign is flipped because content scrolls against the finger: dx = 40 (finger moving
    // right) asks whether the child can scroll in direction -1.
    val direction = -sign(delta).toInt()
    return when (orientation) {
      // 0 and 1 match ViewPager2's horizontal and vertical orientation constants; any other value
      // throws.
      0 -> childCanScrollHorizontally(getChild(), direction)
      1 -> childCanScrollVertically(getChild(), direction)
      else -> throw IllegalArgumentException()
    }
  }

  /**
   * @param childView 页卡
   */
  private fun childCanScrollHorizontally(childView: View?, direction: Int): Boolean {
    // A missing child counts as not scrollable, and so does a ViewPager2 child whose user input is
    // disabled.
    var canScroll: Boolean = childView?.canScrollHorizontally(direction) ?: false
    if (childView is ViewPager2) {
      canScroll = canScroll and childView.isUserInputEnabled
    }
    return canScroll
  }

  private fun childCanScrollVertically(childView: View?, direction: Int): Boolean {
    var canScroll: Boolean = childView?.canScrollVertically(direction) ?: false
    if (childView is ViewPager2) {
      canScroll = canScroll and childView.isUserInputEnabled
    }
    return canScroll
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    handleInterceptTouchEvent(e)
    // This view never intercepts beyond FrameLayout's default; its whole effect comes from the
    // disallow requests sent to its ancestors.
    return super.onInterceptTouchEvent(e)
  }

  private fun handleInterceptTouchEvent(e: MotionEvent) {
    val parentViewPager2: ViewPager2? = getParentViewPager() // 可能会为null
    parentViewPager2?.run {
      val orientation = parentViewPager2.orientation

      // 滚动事件消耗机制
      if (e.action == MotionEvent.ACTION_DOWN) {
        initialX = e.x
        initialY = e.y
        requestDisallowInterceptTouchEventParent(true)
      } else if (e.action == MotionEvent.ACTION_MOVE) {
        // Offsets are measured from the ACTION_DOWN point, so they grow over the whole gesture
        // rather than per event.
        val dx = e.x - initialX
        val dy = e.y - initialY
        val isParentHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
        // Assuming that if Parent is horizontal, the child is vertical, vise versa.

        val scaledDx: Float = dx.absoluteValue * if (isParentHorizontal) 1f else .5f
        // Movement across the pager's axis is halved. Example: horizontal pager, slop 16, dx = 20,
        // dy = 30 gives scaledDx 20 and scaledDy 15.
        val scaledDy: Float = dy.absoluteValue * if (isParentHorizontal) .5f else 1f

        // Below the slop on both axes nothing changes, so the block set on ACTION_DOWN stays.
        if (scaledDx > touchSlop || scaledDy > touchSlop) {
          if (canChildScroll(orientation, if (isParentHorizontal) dx else dy)) {
            // Child can scroll, disallow all parents to intercept
            requestDisallowInterceptTouchEventParent(true)
          } else {
            // Child cannot scroll, allow all parents to intercept
            if ((scaledDy < touchSlop && isParentHorizontal) ||
                (scaledDx < touchSlop && !isParentHorizontal)) {
              // In the example above, if the child cannot scroll horizontally, scaledDy 15 < 16
              // lifts the block, so the pager can take the swipe.
              requestDisallowInterceptTouchEventParent(false)
            } else {
              // at this point, it's probably diagonal scrolling. Allow interception, then.
              requestDisallowInterceptTouchEventParent(true)
            }
          }
        }
      } else if (e.action == MotionEvent.ACTION_UP
          || e.action == MotionEvent.ACTION_CANCEL) {
        // Only the field is reset here; no request is sent to the ancestors.
        disallowIntercept = true
      }
    }
  }

  private fun requestDisallowInterceptTouchEventParent(disallowIntercept: Boolean) {
    this.disallowIntercept = disallowIntercept
    // ViewGroup passes this request on up its own parents, so it reaches every ancestor, not just
    // the direct parent.
    parent.requestDisallowInterceptTouchEvent(disallowIntercept)
  }

  // 子视图想放开拦截而本视图仍需禁止时，让父布局继续禁止拦截
  override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    // If a child asks to block while this view has lifted its block, the request passes through.
    // If a child asks to release while this view still blocks, this view's own flag is cleared but
    // the ancestors are blocked again. Requests that match the stored decision pass through
    // unchanged.
    if (disallowIntercept && !this.disallowIntercept) {
      super.requestDisallowInterceptTouchEvent(disallowIntercept)
    } else if (!disallowIntercept && this.disallowIntercept) {
      super.requestDisallowInterceptTouchEvent(false)
      parent.requestDisallowInterceptTouchEvent(true)
    } else {
      super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
  }
}
