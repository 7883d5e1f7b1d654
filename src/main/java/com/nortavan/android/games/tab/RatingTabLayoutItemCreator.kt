/*
 * Creates and styles tab indicators for LiveTab items using the rate tab layout.
 * onCreateIndicatorHolder inflates one view per tab, loads bold and medium fonts into fields
 * shared across tabs and wraps the view in a GameViewHolder. onIndicatorSelectedChanged later sets
 * the tab name and picks font and text color by selection. Unlike the home creators, this one sets
 * no background, so selection shows only through font and color.
 */
package com.nortavan.android.games.tab

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortavan.android.common.viewpager2.IndicatorViewHolder
import com.nortavan.android.common.viewpager2.ItemViewCreator
import com.nortavan.android.games.R
import com.nortavan.android.games.data.LiveTab

class RatingTabLayoutItemCreator(
    val context: Context,
    private val textSizePx: Float
) : ItemViewCreator<LiveTab>() {
    private var outBold: Typeface? = null
    private var outMedium: Typeface? = null

    override fun onCreateIndicatorHolder(
        context: Context,
        position: Int,
        data: LiveTab
    ): IndicatorViewHolder {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.games_rate_tab_item, null, false)
        // Both fonts are loaded again for each new holder, overwriting the fields; styling a
        // holder before any creation would find them null.
        outBold = Typeface.createFromAsset(context.assets, "outfit_bold.ttf")
        outMedium = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")
        return GameViewHolder(rootView)
    }

    class GameViewHolder(view: View) : IndicatorViewHolder(view) {
        val tvTab: TextView = view.findViewById(R.id.tvTabName)
    }

    override fun onIndicatorSelectedChanged(
        holder: IndicatorViewHolder,
        position: Int,
        data: LiveTab,
        select: Boolean
    ) {
        // This GameViewHolder is this creator's own nested class, not the one in
        // MatchHomeViewCreator, so holders from other creators fail the check.
        if (holder is GameViewHolder) {
            holder.tvTab.text = data.name
            if (select) {
                holder.tvTab.typeface = outBold
                holder.tvTab.setTextColor(
                    ContextCompat.getColor(
                        holder.tvTab.context,
                        com.nortavan.android.resource.R.color.system_gray1
                    )
                )
            } else {
                holder.tvTab.typeface = outMedium
                holder.tvTab.setTextColor(
                    ContextCompat.getColor(
                        holder.tvTab.context,
                        com.nortavan.android.resource.R.color.system_gray4
                    )
                )
            }
        }
    }
}
