/*
 * Shows League items as LeftLeagueItemView rows through the ItemDispatcher plumbing: createHolder
 * builds the view, bindHolder wires itemClick to the bound League and then fills the row, and
 * canHandle accepts every League.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.follow.data.League

class LeftLeagueDispatcher(context: Context, var itemClick: ((League) -> Unit)) :
    ItemDispatcher<League, LeftLeagueDispatcher.ViewHolder>(context) {
    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(
            LeftLeagueItemView(
                parent.context
            )
        )
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: League) {
        // The lambda reads the itemClick property only when tapped, so assigning a new callback to
        // the var takes effect without rebinding.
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
            (itemView as LeftLeagueItemView).setData(item)
        }
    }
}
