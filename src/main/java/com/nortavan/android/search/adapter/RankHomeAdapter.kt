/*
 * Outer level of a three-level nested list. Each RankListBean row shows a title and a nested
 * RecyclerView driven by a fresh RankListAdapter, which nests RankItemAdapter in turn. A debounced
 * tap on a nested entry opens the rank detail route with that entry's rankId.
 */
package com.nortavan.android.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.SearchViewItemHomeBinding
import com.nortavan.android.home.data.RankListBean

class RankHomeAdapter : BaseQuickAdapter<RankListBean, RankHomeAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup, private val binding: SearchViewItemHomeBinding = SearchViewItemHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )) : RecyclerView.ViewHolder(binding.root) {
        fun setData(item: RankListBean?) {
            item?.let {
                // A new adapter is created on every bind. This way a recycled row never keeps the
                // list or click handler of a previous item.
                val searchAdapter = RankListAdapter()
                binding.tvTitle.text(it.name)
                binding.recyclerRanks.adapter = searchAdapter
                // A null rankList leaves the fresh adapter empty.
                it.rankList?.let { list->
                    searchAdapter.submitList(list)
                }
                // The click indexes the same adapter instance the closure captured, so position
                // lines up with the list submitted above.
                searchAdapter.setOnDebouncedItemClick { adapter, view, position ->
                    val rankItemBean = searchAdapter.items[position]
                    DRouter.build("router_rank_detail_activity")
                        .putExtra("rankId",rankItemBean.rankId)
                        .start()
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: RankListBean?
    ) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }
}
