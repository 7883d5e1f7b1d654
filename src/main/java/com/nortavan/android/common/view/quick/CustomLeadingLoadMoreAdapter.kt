/*
 * Supplies the header shown above a QuickAdapter list while earlier items load. Each holder
 * inflates CommonLeadingLoadMoreBinding, and binding shows its progress view only during loading.
 */
package com.nortavan.android.common.view.quick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter
import com.nortavan.android.common.databinding.CommonLeadingLoadMoreBinding

/**
 * 自定义QuickAdapter的下拉加载更多加载动画
 */
class CustomLeadingLoadMoreAdapter : LeadingLoadStateAdapter<CustomLeadingLoadMoreAdapter.CustomVH>() {
    class CustomVH(val viewBinding: CommonLeadingLoadMoreBinding) : RecyclerView.ViewHolder(viewBinding.root)
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CustomVH {
        return CustomVH(CommonLeadingLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CustomVH, loadState: LoadState) {
        // Every state other than Loading, including NotLoading and Error, hides the progress view,
        // so this header shows nothing for errors or for the end of data.
        if (loadState is LoadState.Loading) {
            holder.viewBinding.loadingProgress.visibility = View.VISIBLE
        } else {
            holder.viewBinding.loadingProgress.visibility = View.GONE
        }
    }


}
