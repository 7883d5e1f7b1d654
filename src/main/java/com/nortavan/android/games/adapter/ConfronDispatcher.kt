/*
 * Handles the head-to-head Match items, those whose type equals MatchType.AAC's value, for an
 * ItemDispatcher-based list. canHandle picks these matches, and createHolder wraps a new
 * ConfronItemView in a holder. bindHolder fills that view from the match and sets a tap that opens
 * the router_game_detail route with the match id.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.data.MatchType
import com.nortavan.android.games.view.ConfronItemView

/**
 * 赛程中头对头的分发器
 */
class ConfronDispatcher(context: Context) : ItemDispatcher<Match, ConfronDispatcher.ConMatchListViewHolder>(context) {

    override fun canHandle(data: Match): Boolean {
        return data.type == MatchType.AAC.value
    }

    override fun createHolder(parent: ViewGroup): ConMatchListViewHolder {
        return ConMatchListViewHolder.createViewHolder(ConfronItemView(parent.context))
    }

    override fun bindHolder(holder: ConMatchListViewHolder, position: Int, data: Match) {
        holder.setData(data)
        holder.itemView.setOnClickListener {
            // The match id travels to the detail route under the extra key game_matchId.
            DRouter.build("router_game_detail").putExtra("game_matchId", data.matchId).start()

        }
    }

    class ConMatchListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast holds because createHolder always builds the holder around a ConfronItemView.
         */
        fun setData(match: Match) {
            (itemView as ConfronItemView).setData(match)
        }

        companion object {
            fun createViewHolder(view: View): ConMatchListViewHolder {
                return ConMatchListViewHolder(view)
            }
        }
    }
}
