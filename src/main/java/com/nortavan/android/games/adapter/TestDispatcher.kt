/*
 * Handles Match items whose type equals MatchType.AAC.value. createHolder inflates
 * confron_item_view into a ConMatchListViewHolder, and canHandle decides which items reach it.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.R
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.data.MatchType

class TestDispatcher(context: Context) :
    ItemDispatcher<Match, TestDispatcher.ConMatchListViewHolder>(context) {
    /**
     * With attachToRoot false, inflate returns the new row unattached so RecyclerView can add it;
     * passing true would return parent instead.
     */
    override fun createHolder(parent: ViewGroup): ConMatchListViewHolder {
        return ConMatchListViewHolder.createViewHolder(
            inflater.inflate(
                R.layout.confron_item_view, parent, false
            )
        )
    }

    override fun canHandle(data: Match): Boolean {
        // Compares the raw type field with the enum's value, so a Match with any other type value
        // gets false here.
        return data.type == MatchType.AAC.value
    }

    override fun bindHolder(holder: ConMatchListViewHolder, position: Int, data: Match) {
    }


    class ConMatchListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(match: Match) {
        }

        companion object {
            fun createViewHolder(view: View): ConMatchListViewHolder {
                return ConMatchListViewHolder(view)
            }
        }
    }
}
