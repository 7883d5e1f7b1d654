/*
 * Supplies ItemDispatcher plumbing that shows InterestBean items as SelectedLeaguesItemView rows:
 * createHolder wraps a new view in the nested ViewHolder and bindHolder forwards each item to it.
 * canHandle always returns true, so this dispatcher claims every InterestBean it is offered.
 */
package com.nortavan.android.follow.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.follow.data.InterestBean

class LeaguesBotteomSelectedDispatcher(context: Context) :
    ItemDispatcher<InterestBean, LeaguesBotteomSelectedDispatcher.ViewHolder>(context) {
    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(
            SelectedLeaguesItemView(
                parent.context
            )
        )
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: InterestBean) {
        holder.setData(data)
    }

    override fun canHandle(item: InterestBean): Boolean {
        return true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }

        /**
         * The cast relies on createHolder having built the item view as a SelectedLeaguesItemView;
         * any other view here would throw.
         */
        fun setData(item: InterestBean) {
            (itemView as SelectedLeaguesItemView).setData(item)
        }
    }
}
