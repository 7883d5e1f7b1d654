/*
 * Binds Team items into logo-only SelectedItemView cells for a recycler list. Unlike
 * RightTeamsDispatcher, it sets no click handler.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.follow.data.Team

class TeamsBotteomSelectedDispatcher(context: Context) :
    ItemDispatcher<Team, TeamsBotteomSelectedDispatcher.ViewHolder>(context) {

    /**
     * Claims every Team item, with no filtering.
     */
    override fun canHandle(item: Team): Boolean {
        return true
    }

    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(SelectedItemView(parent.context))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Team) {
        holder.setData(data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

        /**
         * Relies on createHolder having wrapped a SelectedItemView. A holder built around any
         * other view would fail this cast.
         */
        fun setData(item: Team) {
            (itemView as SelectedItemView).setData(item)
        }
    }
}
