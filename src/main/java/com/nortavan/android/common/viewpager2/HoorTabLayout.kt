/*
 * Shows a horizontal tab strip that mirrors the pages of a ViewPager2. bind() registers a
 * page-change callback and an adapter observer. Each data-change callback of that observer
 * rebuilds every tab through notifyIndicatorDataSetChanged, which gets a holder per page from an
 * ItemViewCreator chosen by the runtime class of that page's tabData. The tabs sit in an
 * IndicatorContainer inside a HorizontalScrollView. Page callbacks store the selected index and
 * the dragged position and offset, scroll the strip to follow, and invalidate the container so an
 * IndicatorDrawFactory can paint below and above the tabs.
 */
package com.nortavan.android.common.viewpager2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.nortavan.android.common.extensions.doubleClick
import com.nortavan.android.common.extensions.onClick

import kotlin.math.min

class HoorTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Log tag, used only by the debug message written when paging becomes idle.
     */
    private val Tag = "MainTabIndicatorTag"
    /**
     * Called with the tapped tab index after all registered item click listeners have run.
     */
    var tabClickListener: ((Int) -> Unit)? = null
    /**
     * Assigning a Config re-parents the container into the scroller, with fillViewport off only in
     * SCROLL mode so tabs may be wider than the view. FILL and CENTER stretch the container to the
     * full width, so weights or centering can apply. The tabs are then rebuilt.
     */
    var config = Config(context)
        set(value) {
            field = value
            if (innerLayout.parent != null) {
                (innerLayout.parent as ViewGroup).removeView(innerLayout)
            }
            innerScrollerView.isFillViewport = config.mode != Config.Mode.SCROLL
            val params = when(config.mode) {
                Config.Mode.SCROLL -> LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                Config.Mode.FILL, Config.Mode.CENTER -> LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            innerScrollerView.addView(innerLayout, params)
            innerLayout.gravity = Gravity.CENTER
            // Redraws the indicator whenever the strip scrolls, so the drawer repaints at the new
            // position.
            innerScrollerView.setOnScrollChangeListener { _, _, _, _, _ ->
                innerLayout.invalidate()
            }
            notifyIndicatorDataSetChanged()
        }
    /**
     * Fallback creator, used when tab data is null or its class has no registered creator.
     */
    private val emptyCreator = EmptyView()
    private var pager: ViewPager2? = null
    private var boundAdapter: RecyclerView.Adapter<*>? = null
    private var currentItem = 0
    /**
     * Stays -1 until the first page event, so the container draws no indicator before then.
     */
    private var currentShownPosition = -1 //当前显示的也就是滚动过程中，被手指拖着滚动的position
    private var currentShownPositionOffset = 0f
    private var exceptShowPosition = -1 // 不显示的item
    /**
     * One holder per page, in adapter order; the centerView is never included, so holder indices
     * are page indices.
     */
    private val itemViewHolders = mutableListOf<IndicatorViewHolder>()
    /**
     * Invoked in order of registration with the holder, tapped index, selected index, tapped tab
     * data and selected tab data.
     */
    private val clickListener = mutableListOf<((holder: IndicatorViewHolder, position: Int, selectPosition: Int, clickData: Any?, selectData: Any?) -> Unit)>()
    internal val doubleClickListener = mutableListOf<((holder: IndicatorViewHolder, position: Int, selectPosition: Int, clickData: Any?, selectData: Any?) -> Unit)>()

    /**
     * Starts from a new Config, which has only the default String creator, so earlier
     * registrations are dropped; assigning it runs the setter and rebuilds the tabs.
     */
    fun config(configSetting: Config.() -> Unit) {
        val config = Config(context)
        configSetting(config)
        this.config = config
    }

    /**
     * clipChildren is off so children may draw outside their own bounds.
     */
    private val innerScrollerView = HorizontalScrollView(context).apply {
        clipChildren = false
    }

    private val innerLayout = IndicatorContainer(context).apply {
        clipChildren = false
    }

    /**
     * Horizontal row of tab frames that paints the indicator. onDraw runs before the children are
     * drawn, so onDrawIndicator appears behind the tabs. draw() calls onDrawOverIndicator after
     * super.draw, so it appears on top. Both are skipped when no child exists at
     * currentShownPosition; getChildAt returns null for an out-of-range index such as the initial
     * -1.
     */
    inner class IndicatorContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ): LinearLayout(context, attrs) {
        init {
            // 支持onDraw
            setWillNotDraw(false)
            orientation = HORIZONTAL
        }

        override fun draw(canvas: Canvas?) {
            super.draw(canvas)
            // 绘制indicator
            val showingView = getItemChild(currentShownPosition)
            if (canvas != null && showingView != null) {
                config.indicatorDrawerFactory?.onDrawOverIndicator(
                    canvas!!,
                    currentItem,
                    currentShownPosition,
                    currentShownPositionOffset
                )
            }
        }

        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            // 绘制indicator
            val showingView = getItemChild(currentShownPosition)
            if (canvas != null && showingView != null) {
                config.indicatorDrawerFactory?.onDrawIndicator(
                    canvas!!,
                    currentItem,
                    currentShownPosition,
                    currentShownPositionOffset
                )
            }
        }
    }


    /**
     * Hides the scrollbar and the edge glow, then fills this frame with the scroller.
     */
    init {
        innerScrollerView.apply {
            isHorizontalScrollBarEnabled = false
            overScrollMode = OVER_SCROLL_NEVER // 去掉发光
        }
        addView(innerScrollerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Reassigning runs the setter now that the scroller and container exist. The property's
        // initial value is stored without the setter, so without this line the container would
        // never be attached.
        this.config = config
    }

    /**
     * Read only while tabs are rebuilt, so toggling it through showCenterView triggers a rebuild.
     */
    private var showCenterView = false
    private var centerView: View? = null
    /**
     * Only stores the view; it appears or moves at the next rebuild.
     */
    fun setCenterView(view: View?) {
        this.centerView = view
    }

    fun getCenterView(): View? {
        return centerView
    }

    fun showCenterView(show: Boolean) {
        showCenterView = show
        notifyIndicatorDataSetChanged()
    }

    /**
     * Read once by scrollItemToCenter, which resets it to -1 after applying its extra offset.
     */
    fun setExceptPosition(position: Int) {
        this.exceptShowPosition = position
    }

    fun setInnerPadding(left: Int, top: Int, right: Int, bottom: Int) {
        innerLayout.setPadding(left, top, right, bottom)
    }

    /**
     * Receives the selected index, the page being dragged and that drag's 0..1 fraction toward the
     * next page, as stored by the page callback.
     */
    abstract class IndicatorDrawFactory(var indicatorView: HoorTabLayout?) {
        abstract fun onDrawIndicator(
            c: Canvas,
            selectedPosition: Int,
            showingPosition: Int,
            showingPositionOffset: Float
        )

        abstract fun onDrawOverIndicator(
            c: Canvas,
            selectedPosition: Int,
            showingPosition: Int,
            showingPositionOffset: Float
        )
    }

    /**
     * Creators are keyed by exact class; lookup uses the data's runtime class, so a subclass does
     * not match a creator registered for its parent.
     */
    class Config(context: Context) {
        var indicatorDrawerFactory: IndicatorDrawFactory? = null
        var mode: Mode = Mode.SCROLL
        val creatorMap = mutableMapOf<Class<*>, ItemViewCreator<*>>()

        enum class Mode {
            FILL,
            SCROLL,
            CENTER
        }

        init {
            registerItemViewCreator(
                String::class.java,
                CommonTabLayoutItemViewCreator(context, 12f)
            )
        }

        /**
         * Registering a class again replaces its earlier creator.
         */
        fun <DATA, CREATOR : ItemViewCreator<*>> registerItemViewCreator(
            clazz: Class<DATA>,
            creator: CREATOR
        ) {
            creatorMap[clazz] = creator
        }
    }

    /**
     * 绑定viewpager时需要
     */
    fun bind(pager: ViewPager2) {
        // Detaches from any previously bound pager and adapter, so repeated binds do not leave
        // stale callbacks that trigger extra rebuilds.
        this.pager?.unregisterOnPageChangeCallback(viewPager2ChangeCallback)
        boundAdapter?.unregisterAdapterDataObserver(adapterDataObserver)
        boundAdapter = null
        this.pager = pager
        // Tab data is read through HoorFragmentStateAdapter.getItem(index).tabData, so any other
        // adapter is rejected before callbacks are registered.
        if (pager.adapter !is HoorFragmentStateAdapter) {
            throw Exception("HpTabLayout bind viewpager2 的 adapter 必须是 HpFragmentStateWithIndicatorAdapter或其子类 ")
        }
        pager.registerOnPageChangeCallback(viewPager2ChangeCallback)
        pager.adapter?.registerAdapterDataObserver(adapterDataObserver)
        boundAdapter = pager.adapter
        currentItem = pager.currentItem
        notifyIndicatorDataSetChanged()
    }

    /**
     * 刷新数据
     */
    fun refreshIndicatorDataSetChanged() {
        notifyIndicatorDataSetChanged()
    }

    /**
     * A null listener is ignored. Adding the same listener twice makes it run twice per tap.
     */
    fun addOnItemClickListener(listener: ((holder: IndicatorViewHolder, position: Int, selectPosition: Int, clickData: Any?, selectData: Any?) -> Unit)?) {
        listener?.let {
            clickListener.add(listener)
        }
    }

    fun addOnItemDoubleClickListener(listener: ((holder: IndicatorViewHolder, position: Int, selectPosition: Int, clickData: Any?, selectData: Any?) -> Unit)?) {
        listener?.let {
            doubleClickListener.add(listener)
        }
    }

    fun removeOnItemClickListener(listener: ((holder: IndicatorViewHolder, position: Int, selectPosition: Int, clickData: Any?, selectData: Any?) -> Unit)) {
        clickListener.remove(listener)
    }

    fun removeOnItemDoubleClickListener(listener: ((holder: IndicatorViewHolder, position: Int, selectPosition: Int, clickData: Any?, selectData: Any?) -> Unit)) {
        doubleClickListener.remove(listener)
    }

    /**
     * Every change, including a single-item update, causes a full rebuild of all tab views.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver = object: RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            notifyIndicatorDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            notifyIndicatorDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            notifyIndicatorDataSetChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            notifyIndicatorDataSetChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            notifyIndicatorDataSetChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            notifyIndicatorDataSetChanged()
        }
    }
    /**
     * Clears views and holders before reading the adapter, so with no pager, no adapter or zero
     * items the strip ends up empty. removeAllViews also detaches a previously inserted centerView
     * so it can be added again.
     */
    private fun notifyIndicatorDataSetChanged() {
        innerLayout.removeAllViews()
        itemViewHolders.clear()
        pager?.adapter?.let { adapter ->
            val count = adapter.itemCount
            if (count <=0) {
                return
            }
            currentItem = pager?.currentItem ?: 0

            // Only in FILL mode with an even count, e.g. count 4 gives centerIndex 1, so the
            // center view goes after tab 1, between tabs 1 and 2.
            val centerIndex =
                if (this.config.mode == Config.Mode.FILL && centerView != null && count % 2 == 0) {
                    count / 2 - 1// 偶数个 直接在中间位置塞个center view吧
                } else -1 // 奇数个 不用塞

            for (index in 0 until count) {
                val data = ((adapter) as HoorFragmentStateAdapter).getItem(index)?.tabData
                // Null data or an unregistered class falls back to the empty creator.
                val creator = getViewCreator(data)
                val holder = creator.onCreateIndicatorHolderInner(getContext(),index,data)
                itemViewHolders.add(holder)
                val itemLayout = FrameLayout(this.getContext())
                // Keeps layout params the holder already set; otherwise wraps content, centered
                // both ways if holder.center is true, or only horizontally.
                var indicatorViewParams = holder.indicatorView.layoutParams
                if (indicatorViewParams == null) {
                    indicatorViewParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                        if (holder.center == true) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
                    )
                }
                itemLayout.addView(holder.indicatorView, indicatorViewParams)
                // Applies the initial selected or unselected state; later changes arrive through
                // itemSelectedChanged.
                creator.onIndicatorSelectedChangedInner(holder, index, data, currentItem == index)
                itemLayout.doubleClick {
                    doubleClickListener.forEach {
                        it.invoke(holder, index, currentItem, data, getCurrentData())
                    }
                }
                // Listeners run first, then tabClickListener. The page changes without animation
                // only when the tab is not already selected, and the resulting onPageSelected
                // updates selection.
                itemLayout.onClick {
                    clickListener.forEach {
                        it.invoke(holder, index, currentItem, data, getCurrentData())
                    }
                    tabClickListener?.invoke(index)
                    if (currentItem != index) {
                        pager?.setCurrentItem(index, false)
                    }
                }
                innerLayout.addView(itemLayout, createItemContainerParams())

                val center = centerView
                // The center view is added only when showCenterView is true, even if centerIndex
                // matched.
                if (centerIndex == index && center != null && showCenterView) {
                    innerLayout.addView(center, createItemContainerParams())
                }


            }
        }

    }

    fun getAttachViewPager2(): ViewPager2? {
        return pager
    }


    /**
     * Counts built tabs, excluding the center view.
     */
    fun getItemCount(): Int {
        return itemViewHolders.size
    }

    /**
     * Returns null when there is no pager or currentItem is outside the adapter range.
     */
    fun getCurrentData(): Any? {
        var data: Any? = null
        if (currentItem >= 0 && currentItem < (pager?.adapter?.itemCount ?: 0)) {
            data = ((pager?.adapter) as HoorFragmentStateAdapter?)?.getItem(currentItem)?.tabData
        }
        return data

    }

    private fun getViewCreator(data: Any?): ItemViewCreator<*> {
        if (data == null) return emptyCreator
        return config.creatorMap[data::class.java] ?: emptyCreator
    }

    /**
     * SCROLL and CENTER size each frame to its content. FILL gives each frame width 0 and weight
     * 1, so tabs share the width equally.
     */
    private fun createItemContainerParams(): LinearLayout.LayoutParams {
        val itemLayoutParams = when (config.mode) {
            Config.Mode.SCROLL -> LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            )
            Config.Mode.FILL -> {
                LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    1f
                )
            }
            Config.Mode.CENTER -> {
                LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
                )
            }
        }
        return itemLayoutParams
    }

    /**
     * Re-applies the selection state to every existing holder without rebuilding views, e.g. after
     * tab data changes in place.
     */
    fun notifyDataChange() {
        itemViewHolders.forEachIndexed { index, holder ->
            val data = (pager?.adapter as HoorFragmentStateAdapter)?.getItem(index)?.tabData
            val creator = getViewCreator(data)
            creator.onIndicatorSelectedChangedInner(holder, index, data, currentItem == index)
        }
    }

    fun notifyItemDataChange(position: Int) {
        if (position < itemViewHolders.size) {
            val holder = itemViewHolders.get(position)
            val data = (pager?.adapter as HoorFragmentStateAdapter)?.getItem(position)?.tabData
            val creator = getViewCreator(data)
            creator.onIndicatorSelectedChangedInner(holder, position, data, currentItem == position)
        }
    }

    /**
     * Pushes the selected or unselected state to one holder; indices beyond the built tabs are
     * ignored.
     */
    private fun itemSelectedChanged(selectedPosition: Int, selected: Boolean) {
        if (selectedPosition < itemViewHolders.size) {
            val holder = itemViewHolders.get(selectedPosition)
            val data = (pager?.adapter as HoorFragmentStateAdapter)?.getItem(selectedPosition)?.tabData
            val creator = getViewCreator(data)
            creator.onIndicatorSelectedChangedInner(holder, selectedPosition, data, selected)
        }
    }

    /**
     * Targets the item center minus half this view's width, e.g. center 500 in a 400-wide view
     * gives scrollX 300. With a valid exceptShowPosition, a start left of zero is clamped to 0 and
     * the smaller of two distances is added: the excepted item's center past the right edge, and
     * the target center relative to the current scroll. Any exception inside runCatching leaves
     * that extra offset at 0.
     */
    fun scrollItemToCenter(position: Int, smooth: Boolean) {
        val indicatorCenterX = getIndicatorItemViewCenterX(position)
        var scrollToOffset = indicatorCenterX - width / 2
        var offset = 0
        runCatching {
            if (exceptShowPosition != -1 && exceptShowPosition < innerLayout.childCount) {
                val scrollX = innerScrollerView.scrollX
                val left2BorderOffset = getIndicatorItemViewCenterX(exceptShowPosition) - width - scrollX
                val left2IconOffset: Int = indicatorCenterX - scrollX
                if (left2BorderOffset > 0 && left2IconOffset > 0 && position != 0) {
                    // 起点在左侧之外时归零
                    if (scrollToOffset < 0) {
                        scrollToOffset = 0
                    }

                    offset = Math.min(left2BorderOffset, left2IconOffset)

                    exceptShowPosition = -1
                }
            }
        }
        // The scroll is posted, so it runs later on the UI thread rather than inside the current
        // callback.
        post {
            if (smooth) {
                innerScrollerView.smoothScrollTo(scrollToOffset + offset, 0)
            } else {
                innerScrollerView.scrollTo(scrollToOffset + offset, 0)
            }
        }

    }


    /**
     * 获取我们的计算点 ViewGroup对应的child 的中心点距离ViewGroup左边的距离
     */
    private fun getIndicatorItemViewCenterX(position: Int): Int {
        if (innerLayout.childCount <= position) {
            return -1
        }
        var childView = getItemChild(position) ?: return width / 2
        return childView.left + childView.width / 2
    }

    /**
     * Maps a tab index to a container child index by skipping the center view. With the center at
     * child 2, tab 2 maps to child 3 and tab 1 stays child 1.
     */
    private fun getItemChild(position: Int): View? {
        val center = centerView
        val centerChildIndex = if (center != null) innerLayout.indexOfChild(center) else -1
        return innerLayout.getChildAt(if (centerChildIndex in 0..position) position + 1 else position)
    }

    /**
     * 获取对应的holder中tag=tab_title 的indicater view在tabCountent中的位置
     * return true means在容器中，否则不在容器中
     */
    fun getChildItemRect(position: Int, rect: Rect): Boolean {
        val outTitleView = getItemChild(position)
        if (itemViewHolders.size > position && outTitleView != null) {
            val outIndicatorView = itemViewHolders[position].indicatorView
            val innerTitleViewTag = (outIndicatorView as ViewGroup).findViewWithTag<RelativeLayout>("tab_title")
            val innerTitleView = innerTitleViewTag
                ?: (outIndicatorView as ViewGroup).getChildAt(0)
            val titleViewWidth = innerTitleView.width
            val titleViewHeight = innerTitleView.height
            // Adds the container's and the indicator view's left and top to the title view's own left and top.
            val titleViewToOutTitleLeft = outTitleView.left + outIndicatorView.left + innerTitleView.left
            val titleViewToOutTitleTop = outTitleView.top + outIndicatorView.top + innerTitleView.top
            rect[titleViewToOutTitleLeft, titleViewToOutTitleTop, titleViewToOutTitleLeft + titleViewWidth] =
                titleViewToOutTitleTop + titleViewHeight
            return true
        } else {
            rect.setEmpty()
            return false
        }
    }

    /**
     * 获取对应的holder中的indicater view在tabCountent中的位置
     * return true means在容器中，否则不在容器中
     */
    fun getItemRect(position: Int, rect: Rect): Boolean {
        val outTitleView = getItemChild(position)
        if (itemViewHolders.size > position && outTitleView != null) {
            val outIndicatorView = itemViewHolders[position].indicatorView
            val innerIndicatorViewWidth = outIndicatorView.width
            val innerIndicatorViewHeight = outIndicatorView.height
            val indicatorViewToOutTitleLeft = outTitleView.left + outIndicatorView.left
            val indicatorViewToOutTitleTop = outTitleView.top + outIndicatorView.top
            rect[indicatorViewToOutTitleLeft, indicatorViewToOutTitleTop, indicatorViewToOutTitleLeft + innerIndicatorViewWidth] =
                indicatorViewToOutTitleTop + innerIndicatorViewHeight
            return true
        } else {
            rect.setEmpty()
            return false
        }
    }

    /**
     *  获取对应的holder中的indicater view的铺满父容器后的居中偏转（左+上）， 如fitXY中的向右向下偏移
     * @param position Int
     * @return Int
     */
    fun getOffsetItem(position: Int): Int {
        val outTitleView = getItemChild(position)
        return if (itemViewHolders.size > position && outTitleView != null) {
            itemViewHolders[position].offset ?: 0
        } else {
            0
        }
    }


    /**
     * onPageScrolled scrolls the strip itself and never posts. Before the last child, the strip
     * follows the target center once it passes the view's middle. Example: width 400 (middle 200),
     * container 1000 (range 600), from 300, to 420, offset 0.5 gives min(100,600) +
     * min(500,120)*0.5 = 160. With from 150 and to 260 it gives min(60,600)*0.5 = 30. A target
     * left of the middle keeps scroll 0; the last child scrolls to container width minus view
     * width.
     */
    private val viewPager2ChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // 获取目标的偏移
            val offsetToX = if (position < innerLayout.childCount - 1) { // 不是最后一个
                val from = getIndicatorItemViewCenterX(position)
                val to = getIndicatorItemViewCenterX(position + 1)
                val allFromOffset = to - from
                val allScrollerOffsetWidth = if ((innerLayout.width - width) >= 0) innerLayout.width - width else 0
                val centerWidth = width shr 1
                if (to > centerWidth) {
                    // 目标item中心在中点右侧
                    if (from > centerWidth || centerWidth >= to) { // 起点已过中点
                        val fromOver = min(from - centerWidth, allScrollerOffsetWidth)
                        fromOver + min(allScrollerOffsetWidth - fromOver, allFromOffset) * positionOffset
                    } else { // 不能超过中点的offset
                        min(to - centerWidth, allScrollerOffsetWidth) * positionOffset
                    }
                } else {
                    0
                }
            } else {
                innerLayout.width - width
            }

            currentShownPosition = position
            currentShownPositionOffset = positionOffset
            // scroll x容器拖拽
            innerScrollerView.scrollTo(offsetToX.toInt(), 0)
            // 刷新indicatorDrawerFactory的绘制
            innerLayout.invalidate()
        }

        // Deselects the old tab before selecting the new one. The strip is centered here only when
        // idle, since during a drag or settle onPageScrolled drives the scroll.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (currentItem > -1) itemSelectedChanged(currentItem, false)
            currentItem = position
            currentShownPosition = currentItem

            if (currentItem > -1) itemSelectedChanged(currentItem, true)
            if (currentScrollState == ViewPager2.SCROLL_STATE_IDLE) {
                scrollItemToCenter(currentItem, true)
                innerLayout.invalidate()
            }
        }

        // When idle, clears the drag fraction and snaps the selected tab to the center without
        // animation; the computed offset is only logged. Entering the dragging state also snaps,
        // so a drag starts from a centered strip.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                currentShownPositionOffset = 0f
                val offset = getIndicatorItemViewCenterX(currentItem) - width / 2
                Log.d(Tag, "scroll in idle offset = $offset")
                scrollItemToCenter(currentItem, false)
                innerLayout.invalidate()
            }

            if (currentScrollState != state && state == ViewPager2.SCROLL_STATE_DRAGGING) { //开始拖拽时也校正位置
                scrollItemToCenter(currentItem, false)
            }
            currentScrollState = state
        }
    }
    /**
     * Starts at 0, the value of ViewPager2.SCROLL_STATE_IDLE.
     */
    private var currentScrollState = 0 // 上一次的滚动状态

}
