/*
 * Supplies ItemDispatcher plumbing that shows League items as FollowLeaguesItemView rows and
 * reports taps through itemClick. createHolder builds the view, bindHolder attaches the click
 * listener before filling the view, and canHandle accepts every League.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.follow.data.League

class LeaguesDispatcher(context: Context, var itemClick: ((League) -> Unit)) :
    ItemDispatcher<League, LeaguesDispatcher.ViewHolder>(context) {
    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(
            FollowLeaguesItemView(
                parent.context
            )
        )
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: League) {
        // Setting the listener on each bind makes a recycled holder report the League it now
        // shows, not the one it showed before.
        holder.itemView.onClick { itemClick.invoke(data) }
        holder.setData(data)
    }

    override fun canHandle(item: League): Boolean {
        return true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

        fun setData(item: League) {
            (itemView as FollowLeaguesItemView).setData(item)
        }
    }
}
