/*
 * Feeds a banner carousel from a mutable list of DiscoveryObj. onCreateHolder builds a
 * ForyouBannerItemView sized to fill its parent in both directions, and onBindView passes each
 * page's object to that view via BannerViewHolder.setData. Each page's display therefore depends
 * only on its own DiscoveryObj.
 */
package com.nortavan.android.discovery.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavan.android.discovery.data.DiscoveryObj
import com.nortavan.android.discovery.view.ForyouBannerItemView
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(data:MutableList<DiscoveryObj>) : BannerAdapter<DiscoveryObj, HomeBannerAdapter.BannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = ForyouBannerItemView(parent.context)
        // Sets the new view to match its parent in both width and height, so the item fills the
        // whole carousel slot.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder.createViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: DiscoveryObj, position: Int, size: Int) {
        holder.setData(data)
    }

    class BannerViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView) {

        companion object {
            fun createViewHolder(view: View) =
                BannerViewHolder(
                    view
                )
        }

        fun setData(item: DiscoveryObj) {
            (itemView as ForyouBannerItemView).setData(item)
        }
    }
}
