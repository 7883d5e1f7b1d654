/*
 * Supplies banner carousel pages from ResourceBean items, each shown in a RateDetailBannerItemView
 * that fills the banner. onBindView stores a key derived from the item's image in the page tag.
 * onViewAttachedToWindow then uses that key to register the page's cover image with
 * SimpleTransformer, so registration depends on bind having run first.
 */
package com.nortavan.android.games.rate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.games.R
import com.nortavan.android.games.rate.repository.data.ResourceBean
import com.nortavan.android.games.view.RateDetailBannerItemView
import com.youth.banner.adapter.BannerAdapter

class RateDetailBannerAdapter(data: List<ResourceBean>) : BannerAdapter<ResourceBean, RateDetailBannerAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val context = parent.context
        val itemView = RateDetailBannerItemView(context)
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder.createViewHolder(itemView)
    }

    override fun onBindView(holder: BannerViewHolder, data: ResourceBean, position: Int, size: Int) {
        // The tag is the image hash, used as the transformer key
        holder.itemView.tag = data.img?.hashCode() ?: 0
        holder.setData(data)
    }

    override fun onViewAttachedToWindow(holder: BannerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The safe cast skips registration when no Int tag has been stored on the page.
        val imageKey = holder.itemView.tag as? Int
        imageKey?.let {
            val cover = holder.itemView.findViewById<ImageView>(R.id.ivBannerCover)
            SimpleTransformer.put(it.toLong(), cover)
        }
    }

    fun getDataList(): List<ResourceBean> {
        // Returns the list the adapter was constructed with, as held by BannerAdapter in mDatas.
        return mDatas
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun createViewHolder(view: View): BannerViewHolder {
                return BannerViewHolder(view)
            }
        }

        /**
         * The cast holds because onCreateHolder only creates RateDetailBannerItemView pages.
         */
        fun setData(item: ResourceBean) {
            (itemView as RateDetailBannerItemView).setData(item)
        }
    }

}
