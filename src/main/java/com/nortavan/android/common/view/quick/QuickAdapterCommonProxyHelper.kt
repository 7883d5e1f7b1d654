/*
 * Wraps QuickAdapterHelper so a screen gets a ConcatAdapter that joins its content adapter with
 * optional custom leading and trailing load-more adapters. A Builder collects flags, callbacks and
 * a preload size, and the private constructor turns them into the helper exactly once. Afterwards,
 * callers report paging results through the set*State methods and read them back through the
 * is*HasMoreData methods. Both listeners read the isAllow flags on every check, so toggling a flag
 * later pauses or resumes loading without rebuilding.
 */
package com.nortavan.android.common.view.quick

import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * 对QuickAdapterHelper做一层封装，适应项目使用
 */
class QuickAdapterCommonProxyHelper<A : BaseQuickAdapter<*, *>> {
    companion object {
        /**
         * This is the default preloadSize given to both load-state adapters unless setPreloadSize
         * overrides it.
         */
        private const val PRELOAD_SIZE = 3
    }

    val quickAdapterHelper: QuickAdapterHelper
    val concatAdapter: ConcatAdapter
        get() = quickAdapterHelper.adapter
    val contentAdapter: A
        @JvmName("contentAdapterValue")
        get() = quickAdapterHelper.contentAdapter as A // 获取内容adapter的时候强转回原来的adapter类型

    fun getContentAdapter(): A = contentAdapter

    /**
     * Each listener's isAllowLoading returns these flags, so setting one to false reports that
     * loading is not allowed at that end.
     */
    var isAllowLeadingLoadMore = true
    var isAllowTrailingLoadMore = true


    private constructor(builder: Builder<A>) {
        val builder1 = QuickAdapterHelper.Builder(builder.contentAdapter)
        // An end gets a load-state adapter only when enabled. The preload size applies to both
        // ends. Setting isLoadEnable here repeats the default already set in
        // initLeadingLoadMoreAdapter.
        if (builder.isEnableLeadingLoadMore) {
            val adapter = initLeadingLoadMoreAdapter(builder.leadingLoadMoreAction)
            adapter.isLoadEnable = true
            adapter.preloadSize = builder.preloadSize
            builder1.setLeadingLoadStateAdapter(adapter)
        }
        if (builder.isEnableTrailingLoadMore) {
            val adapter = initTailLoadMoreAdapter(
                builder.isLoadEndDisplay, builder.trailingLoadMoreAction
            )
            adapter.isAutoLoadMore = true
            adapter.preloadSize = builder.preloadSize
            builder1.setTrailingLoadStateAdapter(adapter)
        }
        quickAdapterHelper = builder1.build()
    }

    /**
     * The state stays NotLoading either way, so passing false marks the end of paging, not an
     * error: true gives NotLoading(false) and false gives NotLoading(true).
     */
    fun setLeadingLoadMoreState(hasMoreData: Boolean) {
        if (hasMoreData) {
            // 分页数据还没加载完，恢复加载更多
            quickAdapterHelper.leadingLoadState = LoadState.NotLoading(false)
        } else {
            quickAdapterHelper.leadingLoadState = LoadState.NotLoading(true)
        }
    }

    fun isLeadingHasMoreData(): Boolean {
        // Returns true only while the state is NotLoading without endOfPaginationReached. Loading,
        // Error and None all read as having no more data.
        return quickAdapterHelper.leadingLoadState is LoadState.NotLoading &&
                !quickAdapterHelper.leadingLoadState.endOfPaginationReached
    }

    fun setTrailingLoadMoreState(hasMoreData: Boolean) {
        if (hasMoreData) {
            // 分页数据还没加载完，恢复加载更多
            quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
        } else {
            quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
        }
    }

    fun isTrailingHasMoreData(): Boolean {
        return quickAdapterHelper.trailingLoadState is LoadState.NotLoading &&
                !quickAdapterHelper.trailingLoadState.endOfPaginationReached
    }

    fun setTrailingLoadMoreError() {
        // Only the trailing end has an error setter. The empty Throwable carries no message and
        // only moves the footer to its fail view.
        quickAdapterHelper.trailingLoadState = LoadState.Error(Throwable())
    }

    private fun initLeadingLoadMoreAdapter(loadMore: (() -> Unit)?): CustomLeadingLoadMoreAdapter {
        val loadMoreAdapter = CustomLeadingLoadMoreAdapter()
        // 默认开启加载更多
        loadMoreAdapter.isLoadEnable = true
        loadMoreAdapter.setOnLeadingListener(object : LeadingLoadStateAdapter.OnLeadingListener {
            override fun onLoad() {
                loadMore?.invoke()
            }

            override fun isAllowLoading(): Boolean = isAllowLeadingLoadMore
        })
        return loadMoreAdapter
    }

    private fun initTailLoadMoreAdapter(
        isLoadEndDisplay: Boolean,
        loadMore: (() -> Unit)?
    ): CustomTrailingLoadMoreAdapter {
        val loadMoreAdapter = CustomTrailingLoadMoreAdapter(isLoadEndDisplay)
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                loadMore?.invoke()
            }

            // A retry runs the same callback as a normal load, so the caller cannot tell a retry
            // from a new page request.
            override fun onFailRetry() {
                loadMore?.invoke()
            }

            override fun isAllowLoading(): Boolean =
                isAllowTrailingLoadMore
        })
        return loadMoreAdapter
    }

    /**
     * 用于创建CommonProxyHelper
     */
    class Builder<A : BaseQuickAdapter<*, *>>(val contentAdapter: A) {
        /**
         * By default both ends are disabled, there are no callbacks, the end view is hidden and
         * the preload size is PRELOAD_SIZE. Enabling an end without setting an action still builds
         * its adapter, whose loads then invoke nothing.
         */
        internal var isEnableLeadingLoadMore: Boolean = false
        internal var isEnableTrailingLoadMore: Boolean = false
        internal var leadingLoadMoreAction: (() -> Unit)? = null
        internal var trailingLoadMoreAction: (() -> Unit)? = null
        internal var isLoadEndDisplay: Boolean = false
        internal var preloadSize: Int = PRELOAD_SIZE

        /**
         * 是否允许头部加载更多
         */
        fun setEnableLeadingLoadMore(enableLeadingLoadMore: Boolean): Builder<A> {
            isEnableLeadingLoadMore = enableLeadingLoadMore
            return this
        }

        fun setLeadingLoadMoreAction(leadingLoadMoreAction: () -> Unit): Builder<A> {
            this.leadingLoadMoreAction = leadingLoadMoreAction
            return this
        }

        /**
         * 是否允许上拉加载更多
         */
        fun setEnableTrailingLoadMore(isEnableTrailingLoadMore: Boolean): Builder<A> {
            this.isEnableTrailingLoadMore = isEnableTrailingLoadMore
            return this
        }

        fun setTrailingLoadMoreAction(trailingLoadMoreAction: () -> Unit): Builder<A> {
            this.trailingLoadMoreAction = trailingLoadMoreAction
            return this
        }

        // 加载完成后是否显示加载结束视图
        fun setTrailingIsLoadEndDisplay(isLoadEndDisplay: Boolean): Builder<A> {
            this.isLoadEndDisplay = isLoadEndDisplay
            return this
        }

        fun setPreloadSize(preloadSize: Int): Builder<A> {
            this.preloadSize = preloadSize
            return this
        }

        fun build(): QuickAdapterCommonProxyHelper<A> {
            return QuickAdapterCommonProxyHelper(this)
        }
    }
}
