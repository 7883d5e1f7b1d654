/*
 * Shows a ForyouListData.Competion item as one ForyouCompetiontemView row and passes the whole
 * item to the view on each bind. canHandle accepts every item, and createHolder makes a new view
 * for each holder.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.discovery.view.ForyouCompetiontemView
import com.nortavan.android.games.data.ForyouListData

class ForyouCompetionDispatcher(context: Context) :
    ItemDispatcher<ForyouListData.Competion, ForyouCompetionDispatcher.ViewHolder>(context) {

    /**
     * True for every Competion item, so this check never turns one away.
     */
    override fun canHandle(item: ForyouListData.Competion): Boolean {
        return true
    }

    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(ForyouCompetiontemView(parent.context))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ForyouListData.Competion) {
        holder.setData(data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast relies on createHolder always building a ForyouCompetiontemView.
         */
        fun setData(item:ForyouListData.Competion) {
            (itemView as ForyouCompetiontemView).setData(item)
        }

        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }
}
