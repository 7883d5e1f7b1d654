/*
 * Supplies DiscoverRateItemView rows for DiscoveryItem data through ItemDispatcher: createHolder
 * wraps a new view in a ViewHolder, and bindHolder forwards each item to that view's setData.
 * canHandle returns true, so this dispatcher accepts every DiscoveryItem it is offered.
 */
package com.nortavan.android.discovery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.discovery.data.DiscoveryItem
import com.nortavan.android.discovery.view.DiscoverRateItemView

class DiscoveryDispatcher(context: Context): ItemDispatcher<DiscoveryItem, DiscoveryDispatcher.ViewHolder>(context) {

    override fun createHolder(parent: ViewGroup): ViewHolder {
        val view = DiscoverRateItemView(parent.context)
        return ViewHolder.createViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: DiscoveryItem) {
        holder.setData(data)
    }

    override fun canHandle(item: DiscoveryItem): Boolean {
        return true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun createViewHolder(view: View) = ViewHolder(view)
        }

        /**
         * The cast holds because createHolder only builds DiscoverRateItemView instances for this
         * holder.
         */
        fun setData(item: DiscoveryItem) {
            (itemView as DiscoverRateItemView).setData(item)
        }
    }
}
