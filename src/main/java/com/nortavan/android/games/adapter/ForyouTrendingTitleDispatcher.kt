/*
 * Renders a header row: each holder wraps a new ForyouTrendingTitleView, and each bind asks that
 * view to set up its tap handling. The bound string is never read, so every item looks the same.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher

class ForyouTrendingTitleDispatcher(context: Context) : ItemDispatcher<String, ForyouTrendingTitleDispatcher.ViewHolder>(context) {

    /**
     * Returns true for any string, including an empty one, so this check accepts every item it is
     * given.
     */
    override fun canHandle(item: String): Boolean {
        return true
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: String) {
        holder.setData()
    }

    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(ForyouTrendingTitleView(parent.context))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData() {
            (itemView as ForyouTrendingTitleView).setData()
        }

        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }
}
