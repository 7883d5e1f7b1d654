/*
 * Supplies a load-more footer for the SmartRefresh layout library that draws no spinner or
 * progress of its own. Its only visible content is the empty_view from custom_footer, which
 * callers show or hide. Most RefreshFooter callbacks only write a debug log or do nothing, so the
 * footer looks the same while the list is dragged, loading or finishing.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.nortavan.android.games.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CustomFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Inflated into this layout with attachToParent true. Only the empty_view child is kept, so
     * the two methods below toggle that child and not the footer itself.
     */
    private val emptyView = LayoutInflater.from(context)
        .inflate(R.layout.custom_footer, this, true)
        .findViewById<View>(R.id.empty_view)

    // 显示emptyView
    fun showEmptyView() {
        emptyView.visibility = View.VISIBLE
    }

    // 隐藏emptyView
    fun hideEmptyView() {
        emptyView.visibility = View.GONE
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedBehind keeps the footer in place behind the content, which slides up to uncover it,
        // instead of moving the footer along with the drag.
        return SpinnerStyle.FixedBehind
    }

    override fun setPrimaryColors(vararg colors: Int) {
        Log.e("haha","setPrimaryColors: ")
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        Log.e("haha","onInitialized:")
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        Log.e("haha","onReleased: height:$height")
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        Log.e("haha","onStartAnimator: ")
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        Log.e("haha","onFinish: $success")
        // The returned value is the delay in milliseconds that the layout waits before closing the
        // footer, here half a second.
        return 500
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
        Log.e("haha","onHorizontalDrag: ")
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Returning false tells the layout that this footer has no no-more-data display of its
        // own.
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        Log.e("haha","autoOpen: duration:$duration, dragRate:$dragRate,animationOnly:$animationOnly")
        return true
    }
}
