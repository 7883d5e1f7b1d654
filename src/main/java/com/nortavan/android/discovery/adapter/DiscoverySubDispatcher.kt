/*
 * Turns each MacthRateingData.Rating into a DiscoverRateSubItemView row: createHolder builds the
 * view and wraps it in a ViewHolder, and bindHolder then hands the rating to the view through
 * ViewHolder.setData. Because canHandle returns true for every rating, this dispatcher takes all
 * items of that type.
 */
package com.nortavan.android.discovery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.discovery.view.DiscoverRateSubItemView
import com.nortavan.android.games.data.MacthRateingData

class DiscoverySubDispatcher(context: Context): ItemDispatcher<MacthRateingData.Rating, DiscoverySubDispatcher.ViewHolder>(context) {

    override fun createHolder(parent: ViewGroup): ViewHolder {
        val view = DiscoverRateSubItemView(parent.context)
        return ViewHolder.createViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: MacthRateingData.Rating) {
        holder.setData(data)
    }

    override fun canHandle(item: MacthRateingData.Rating): Boolean {
        return true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun createViewHolder(view: View) = ViewHolder(view)
        }

        /**
         * The cast relies on createHolder, which always passes a DiscoverRateSubItemView to this
         * holder.
         */
        fun setData(item: MacthRateingData.Rating) {
            (itemView as DiscoverRateSubItemView).setData(item)
        }
    }
}
