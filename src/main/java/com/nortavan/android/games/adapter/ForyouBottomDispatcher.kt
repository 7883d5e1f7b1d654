/*
 * Shows a ForyouListData.ForyouBottom item as one ForyouBottomView row. canHandle accepts every
 * such item. Binding ignores the item's content and only calls setData, so the view attaches its
 * tap action.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.data.ForyouListData

class ForyouBottomDispatcher(context: Context) : ItemDispatcher<ForyouListData.ForyouBottom, ForyouBottomDispatcher.ViewHolder>(context) {

    override fun canHandle(item: ForyouListData.ForyouBottom): Boolean {
        return true
    }

    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(ForyouBottomView(parent.context))
    }

    /**
     * data and position are unused, so every bind does the same work.
     */
    override fun bindHolder(holder: ViewHolder, position: Int, data: ForyouListData.ForyouBottom) {
        holder.setData()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast relies on createHolder always building a ForyouBottomView.
         */
        fun setData(){
            (itemView as ForyouBottomView).setData()
        }

        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }
}
