/*
 * Handles the date-header Match items, those typed MatchType.DATE, in a schedule list, and reports
 * bound header positions to a listener. Each bind fills a DateItemView. When the bound position
 * differs from the last one remembered, currentStickyHeaderPosition is updated and the listener,
 * if one is set, is told. A listener only hears about binds that happen after
 * setStickyHeaderPositionChangeListener is called.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.data.MatchType
import com.nortavan.android.games.view.DateItemView

/**
 * 赛程中日期的分发器
 */
class DateDispatcher(context: Context) : ItemDispatcher<Match, DateDispatcher.ConDateListViewHolder>(context) {
    private var stickyHeaderPositionChangeListener: StickyHeaderPositionChangeListener?=null
    override fun canHandle(data: Match): Boolean {
        return data.type == MatchType.DATE.value
    }

    /**
     * Starts at -1, so the first header bound always notifies, whatever its position.
     */
    private var currentStickyHeaderPosition = -1

    override fun createHolder(parent: ViewGroup): ConDateListViewHolder {
        return ConDateListViewHolder.createViewHolder(DateItemView(parent.context))
    }

    override fun bindHolder(holder: ConDateListViewHolder, position: Int, data: Match) {
        holder.setData(data)

        // Example: binding positions 0, 0, 5 notifies for 0 and 5 only; binding 0 again afterwards
        // notifies once more, because it differs from 5.
        if (position!=currentStickyHeaderPosition) {
            currentStickyHeaderPosition=position
            stickyHeaderPositionChangeListener?.onStickyHeaderPositionChanged(position)
        }

    }
    fun setStickyHeaderPositionChangeListener(listener: StickyHeaderPositionChangeListener) {
        stickyHeaderPositionChangeListener = listener
    }

    interface StickyHeaderPositionChangeListener {
        fun onStickyHeaderPositionChanged(headerPosition: Int)
    }

    class ConDateListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast holds because createHolder always wraps a DateItemView.
         */
        fun setData(match: Match) {
            (itemView as DateItemView).setData(match)
        }

        companion object {
            fun createViewHolder(view: View): ConDateListViewHolder {
                return ConDateListViewHolder(view)
            }
        }
    }
}
