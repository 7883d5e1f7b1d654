/*
 * Turns Team items into RightTeamItemView rows for a recycler list. bindHolder wires a tap to
 * itemClick with the bound team, then the holder passes the team on to its view.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.follow.data.Team

class RightTeamsDispatcher(context: Context, var itemClick: (Team) -> Unit) :
    ItemDispatcher<Team, RightTeamsDispatcher.ViewHolder>(context) {

    /**
     * Claims every Team item, with no filtering.
     */
    override fun canHandle(item: Team): Boolean {
        return true
    }

    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(RightTeamItemView(parent.context))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Team) {
        // Set again on every bind so that a recycled row reports the team it now shows.
        holder.itemView.onClick {
            itemClick?.invoke(data)
        }
        holder.setData(data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

        /**
         * createHolder wraps a RightTeamItemView, and this cast relies on that.
         */
        fun setData(item: Team) {
            (itemView as RightTeamItemView).setData(item)
        }
    }
}
