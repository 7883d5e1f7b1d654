/*
 * Binds a list of strings to rows that each inflate a rate-details layout; every row fills its
 * banner with one fixed image resource and its inner list with a two-entry comment adapter, and
 * the bound string is not used beyond being non-null.
 */
package com.nortavan.android.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.chat.haha.ScrollCommentAdapter
import com.nortavan.android.games.databinding.GamesNewRateDetailsFragmentBinding
import com.nortavan.android.games.rate.adapter.RateDetailBannerAdapter
import com.nortavan.android.games.rate.repository.data.ResourceBean

class ScrollAdapter : BaseQuickAdapter<String, ScrollAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        // Null items skip setData, so a recycled holder keeps whatever it showed before.
        item?.let { holder.setData(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }


    class ViewHolder(
        parent: ViewGroup,
        private val binding: GamesNewRateDetailsFragmentBinding = GamesNewRateDetailsFragmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: String) {
            val mutableListOf = mutableListOf(
                ResourceBean(
                    "https://img.cdn.example/rating/20231127/3dc7e6a9c60474ce6a9087a261366902.png",
                    "img", 0L,
                    "https://img.cdn.example/rating/20231127/3dc7e6a9c60474ce6a9087a261366902.png"
                )
            )
            val rateDetailBannerAdapter = RateDetailBannerAdapter(mutableListOf)
            // The lifecycle observer gets the row's context only when that context is a
            // LifecycleOwner; otherwise null is passed.
            binding.bannerTop.addBannerLifecycleObserver(binding.root.context as? LifecycleOwner)
                .setAdapter(rateDetailBannerAdapter)

            // A new comment adapter is created on every bind and replaces the previous one instead
            // of reusing it.
            val adapter = ScrollCommentAdapter()
            binding.recyclerView.adapter =  adapter
            adapter.submitList(mutableListOf("1","2"))
        }
    }
}
