/*
 * Handles Match items whose type equals MatchType.NAAC.value and shows each as an
 * UnConfronItemView built in code. On bind, the holder passes the match to the view, and a row tap
 * routes to "router_game_detail" with the match id.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.data.Match
import com.nortavan.android.games.data.MatchType
import com.nortavan.android.games.view.UnConfronItemView

/**
 * 未加入赛事item type渲染
 */
class UconfronDispatcher(context: Context):
    ItemDispatcher<Match, UconfronDispatcher.UnConMatchListViewHolder>(context)  {

    override fun createHolder(parent: ViewGroup): UnConMatchListViewHolder {
        return UnConMatchListViewHolder.createViewHolder(UnConfronItemView(parent.context))
    }

    override fun canHandle(data: Match): Boolean {
        return data.type == MatchType.NAAC.value
    }

    override fun bindHolder(holder: UnConMatchListViewHolder, position: Int, data: Match) {
        holder.setData(data)
        // The listener is set again on each bind so it captures this row's current data, and a
        // recycled view then opens the match it now shows.
        holder.itemView.setOnClickListener {
            (DRouter.build("router_game_detail").putExtra("game_matchId", data.matchId) as Request).start()
        }
    }

    class UnConMatchListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast only succeeds for views built by createHolder; any other itemView throws
         * ClassCastException.
         */
        fun setData(match: Match) {
            (itemView as UnConfronItemView).setData(match)
        }

        companion object {
            fun createViewHolder(view: View): UnConMatchListViewHolder {
                return UnConMatchListViewHolder(view)
            }
        }
    }
}
