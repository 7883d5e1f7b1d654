/*
 * Builds and styles the tab indicators for a pager of TabEntity items. onCreateIndicatorHolder
 * inflates one tab view per position, wraps it in a GameViewHolder and loads the bold and medium
 * fonts into fields that every tab shares. onIndicatorSelectedChanged then writes the tab name and
 * switches font, background and text color by selection state. Creation must come before styling,
 * since the font fields stay null until a holder has been made.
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
import com.nortavan.android.games.data.TabEntity

class MatchHomeViewCreator : ItemViewCreator<TabEntity>() {
    private var outBold: Typeface? = null
    private var outMedium: Typeface? = null

    override fun onCreateIndicatorHolder(
        context: Context,
        position: Int,
        data: TabEntity
    ): IndicatorViewHolder {
        // Inflated with no parent and attachToRoot false, so the view is returned detached for the
        // caller to place.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.games_home_tab_item, null, false)
        // Reloaded from assets each time a holder is created, replacing the shared fields, so all
        // tabs then use the latest instances.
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
        data: TabEntity,
        select: Boolean
    ) {
        // Holders not made by this creator fall through untouched.
        if (holder is GameViewHolder) {
            holder.tvTab.text = data.name
            if (select) {
                holder.tvTab.typeface = outBold
                holder.tvTab.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius16_green)
                holder.tvTab.setTextColor(
                    ContextCompat.getColor(
                        holder.tvTab.context,
                        com.nortavan.android.resource.R.color.black
                    )
                )
            } else {
                holder.tvTab.typeface = outMedium
                holder.tvTab.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius16_surface3)
                holder.tvTab.setTextColor(
                    ContextCompat.getColor(
                        holder.tvTab.context,
                        com.nortavan.android.resource.R.color.system_gray3
                    )
                )
            }
        }
    }
}
