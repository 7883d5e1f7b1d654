/*
 * Middle level of the nested ranking lists. Each RankDetailBean row shows its name and total-count
 * text, plus a nested RecyclerView backed by a new RankItemAdapter. A tap on any nested item opens
 * the rank detail route with that item's rankId. RankHomeAdapter creates one of these adapters for
 * each of its rows.
 */
package com.nortavan.android.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.SearchViewItemRankListBinding
import com.nortavan.android.home.data.RankDetailBean

class RankListAdapter : BaseQuickAdapter<RankDetailBean, RankListAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup, private val binding: SearchViewItemRankListBinding = SearchViewItemRankListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )) : RecyclerView.ViewHolder(binding.root) {
        fun setData(item: RankDetailBean?) {
            item?.let {
                // Created fresh on every bind, so list contents and the click handler never leak
                // between recycled rows.
                val searchAdapter = RankItemAdapter()
                binding.tvTitle.text(it.name)
                binding.tvSubTitle.text(it.getTotalCountStr())
                binding.recyclerItems.adapter = searchAdapter
                // A null rankItems leaves the nested list empty.
                it.rankItems?.let { list->
                    searchAdapter.submitList(list)
                }
                // Unlike RankHomeAdapter, this listener is not debounced, so every tap starts the
                // route again.
                searchAdapter.setOnItemClickListener { adapter, view, position ->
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
        item: RankDetailBean?
    ) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }
}
