package com.nortavan.android.common.view

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one header over the top of the list. Which items are headers is decided only by listener.
 */
class StickyHeaderItemDecoration(private val listener: HeaderProvider) :
    RecyclerView.ItemDecoration() {
    // 缓存的粘性Header view
    private var stickyHeader: View? = null
    // 上一个Header的位置，初始为-1
    private var previousHeaderPosition = -1

    /**
     * 在RecyclerView的子项绘制完成之后调用，在其之上绘制粘性Header。该Canvas对象属于RecyclerView。
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDrawOver runs after the children are drawn, so the header covers list content.
        super.onDrawOver(c, parent, state)
        // 获取当前view的所有子view的个数
        val headerCount = parent.childCount
        var childInContact: View? = null
        // 找到的Header在adapter中的position
        var headerAdapterIndex = -1
        // 获取view在adapter中的index
        var adapterIndex = 0

        // Children are scanned in their order within the parent. With no children the loop body
        // never runs and nothing is drawn.
        for (i in 0..headerCount - 1) {
            val child = parent.getChildAt(i)
            adapterIndex = parent.getChildAdapterPosition(child)
            // 从头开始遍历，找到第一个有效项所属的Header就终止
            if (adapterIndex != RecyclerView.NO_POSITION) {
                headerAdapterIndex = if (listener.isHeader(adapterIndex)) adapterIndex else findPreviousHeaderPosition(adapterIndex)
                break
            }
        }

        if (headerAdapterIndex != -1) {
            childInContact = getHeaderViewForItem(headerAdapterIndex, parent)
            if (childInContact != null && headerAdapterIndex != previousHeaderPosition) {
                updateHeaderView(childInContact, headerAdapterIndex)
                previousHeaderPosition = headerAdapterIndex
            }
        }

        if (childInContact != null) {
            // 第一个header之前一项的index
            val previousHeaderAdapterIndex = headerAdapterIndex - 1
            var previousItem: View? = null
            // 查找之前的一项是否是当前可见的Header
            if (previousHeaderAdapterIndex >= 0) {
                previousItem = findHeaderByPosition(parent, previousHeaderAdapterIndex)
            }
            /** 解决获取的Header大小为0的问题 */
            fixLayoutSize(parent, childInContact)
            // If the adapter item just before the found header is itself an attached header and
            // its bottom reaches the found header's top, that earlier header is drawn instead.
            if (previousItem != null && previousItem.bottom >= childInContact.top) {
                drawHeader(c, previousItem)
            } else {
                drawHeader(c, childInContact)
            }
        }

    }

    /**
     * Returns the attached child at this adapter position only when that position is a header.
     * Otherwise it returns null.
     */
    private fun findHeaderByPosition(parent: RecyclerView, position: Int): View? {
        val childCount = parent.childCount
        var child: View
        for (i in 0 until childCount) {
            child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == position && listener.isHeader(position)) {
                return child
            }
        }
        return null
    }

    /**
     * 查找给定位置之前最近的一个Header的位置。
     *
     * @param currentPosition int. Position to search backwards from (exclusive).
     * @return position of the previous header, or -1 if there is none.
     */
    private fun findPreviousHeaderPosition(currentPosition: Int): Int {
        var i = currentPosition - 1
        while (i > -1) {
            if (listener.isHeader(i)) {
                return i
            }
            i--
        }
        return -1
    }

    /**
     * 获取Header的View视图。已有缓存时直接复用，否则通过HeaderProvider创建。
     *
     * @param itemPosition int. Adapter's position of the item for which to do the inflate.
     * @param parent       Parent RecyclerView, used for its context.
     * @return View - the header view for the position specified.
     */
    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        if (stickyHeader != null) {
            // 复用stickyHeader
            return stickyHeader
        } else {
            stickyHeader = listener.getHeader(parent.context, itemPosition)
        }
        return stickyHeader
    }

    /**
     * 通知粘头控制器（侦听器）更新Header。
     *
     * @param headerView
     * @param itemPosition
     */
    fun updateHeaderView(headerView: View, itemPosition: Int) {
        // This only forwards to the provider. Nothing here is invalidated or redrawn.
        listener.updateHeader(headerView, itemPosition)
    }

    /**
     * 按照RecyclerView的宽度测量并布局Header
     *
     * @param parent
     * @param view
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width is fixed to the RecyclerView's width and height is left unbounded, so the header
        // takes its natural height. For example, width 1080 with 24 px padding on each side gives
        // a MATCH_PARENT header 1032 px wide. view.layoutParams must be non-null.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        // The view is placed at 0,0 with its measured size, so it is drawn from the canvas
        // top-left.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * 返回第一个bottom超过接触点的子View
     *
     * @param parent
     * @param contactPoint
     * @return
     */
    private fun getChildInContact(
        parent: RecyclerView,
        contactPoint: Int): View? {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            if (child.bottom > contactPoint) {
                return child
            }
        }
        return null
    }

    /**
     * Moves the header to be flush against its next sibling
     *
     * @param c
     * @param currentHeader
     * @param nextHeader
     */
    private fun moveHeader(
        c: Canvas,
        currentHeader: View,
        nextHeader: View
    ) {
        c.save()
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    /**
     * Draws a static header at the top of the recycler view
     *
     * @param c
     * @param stickyHeader
     */
    private fun drawHeader(
        c: Canvas,
        stickyHeader: View
    ) {
        // save/restore keeps the transform from affecting later drawing on the RecyclerView's
        // canvas. The header is drawn at the top edge wherever its item sits in the list.
        c.save()
        c.translate(0f, 0f)
        stickyHeader.draw(c)
        c.restore()
    }

    /**
     * HeaderProvider
     *
     */
    interface HeaderProvider {
        // 是否是Header
        fun isHeader(itemPosition: Int): Boolean

        fun getHeader(context: Context, itemPosition: Int): View

        fun updateHeader(headerView: View, itemPosition: Int)
    }
}
