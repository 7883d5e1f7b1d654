/*
 * Binds UnConfronRate items to RecyclerView rows: createHolder wraps a new RatingBottomView in a
 * ViewHolder, and bindHolder sends each item through the holder to that view's setData.
 */
package com.nortavan.android.discovery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.discovery.data.UnConfronRate

class RatingBottomDispatcher(context: Context) : ItemDispatcher<UnConfronRate, RatingBottomDispatcher.ViewHolder>(
    context
) {

    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(RatingBottomView(parent.context))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: UnConfronRate) {
        holder.setData(data)
    }

    /**
     * Returns true for every item, so an item's contents never decide whether this dispatcher
     * takes it.
     */
    override fun canHandle(item: UnConfronRate): Boolean {
        return true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast assumes the holder was built by createHolder; a holder around any other view
         * throws ClassCastException here.
         */
        fun setData(data: UnConfronRate) {
            (itemView as RatingBottomView).setData(data)
        }

        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }
}
