/*
 * Supplies the footer of a QuickAdapter list that loads more items at the bottom. Each holder
 * inflates CommonTrailingLoadMoreBinding with four child views. Binding shows exactly one of them
 * for a given LoadState, or none for None. Tapping the fail view asks the base adapter to retry,
 * and tapping the complete view requests another page.
 */
package com.nortavan.android.common.view.quick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.nortavan.android.common.databinding.CommonTrailingLoadMoreBinding

/**
 * 自定义QuickAdapter的加载更多加载动画
 */
class CustomTrailingLoadMoreAdapter : TrailingLoadStateAdapter<CustomTrailingLoadMoreAdapter.CustomVH> {
    class CustomVH(val viewBinding: CommonTrailingLoadMoreBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * isLoadEndDisplay is passed unchanged to TrailingLoadStateAdapter.
     */
    constructor(isLoadEndDisplay: Boolean) : super(isLoadEndDisplay)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CustomVH {
        val customVH = CustomVH(CommonTrailingLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Listeners are attached once when the holder is created, not on each bind, so rebinding
         * with a new state does not stack click handlers.
         */
        customVH.viewBinding.loadMoreLoadFailView.setOnClickListener {
            invokeFailRetry()
        }
        customVH.viewBinding.loadMoreLoadCompleteView.setOnClickListener {
            invokeLoadMore()
        }
        return customVH
    }

    override fun onBindViewHolder(holder: CustomVH, loadState: LoadState) {
        // NotLoading splits on endOfPaginationReached. True shows only the end view; false shows
        // the tappable complete view so the user can ask for more. Example: NotLoading(true) sets
        // the end view to VISIBLE and the other three to GONE.
        if (loadState is LoadState.NotLoading) {
            if (loadState.endOfPaginationReached) {
                holder.viewBinding.loadMoreLoadCompleteView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadingView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadFailView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadEndView.visibility = View.VISIBLE
            } else {
                holder.viewBinding.loadMoreLoadCompleteView.visibility = View.VISIBLE
                holder.viewBinding.loadMoreLoadingView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadFailView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadEndView.visibility = View.GONE
            }
        } else if (loadState is LoadState.Loading) {
            holder.viewBinding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadingView.visibility = View.VISIBLE
            holder.viewBinding.loadMoreLoadFailView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadEndView.visibility = View.GONE
        } else if (loadState is LoadState.Error) {
            holder.viewBinding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadingView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadFailView.visibility = View.VISIBLE
            holder.viewBinding.loadMoreLoadEndView.visibility = View.GONE
        } else if (loadState is LoadState.None) {
            holder.viewBinding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadingView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadFailView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadEndView.visibility = View.GONE
        }
    }
}
