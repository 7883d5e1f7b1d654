/*
 * Builds and styles tab indicators for InterestBean items, using the same create-then-style flow
 * as the other creators in this package. onCreateIndicatorHolder inflates the home tab layout,
 * loads bold and medium fonts into fields that every tab reads, and returns a NewHomeViewHolder.
 * onIndicatorSelectedChanged sets the label from nameEn and switches font, background drawable and
 * text color by selection. The font fields are null until the first holder is created.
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
import com.nortavan.android.games.data.InterestBean

class NewHomeViewCreator : ItemViewCreator<InterestBean>() {
    private var outBold: Typeface? = null
    private var outMedium: Typeface? = null

    override fun onCreateIndicatorHolder(
        context: Context,
        position: Int,
        data: InterestBean
    ): IndicatorViewHolder {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.games_home_tab_item, null, false)
        outBold = Typeface.createFromAsset(context.assets, "outfit_bold.ttf")
        outMedium = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")
        return NewHomeViewHolder(rootView)
    }

    /**
     * Declared inner, so each instance keeps a reference to the creator that made it; the type
     * check below still matches holders from any NewHomeViewCreator instance.
     */
    inner class NewHomeViewHolder(view: View) : IndicatorViewHolder(view) {
        val tvTab: TextView = view.findViewById(R.id.tvTabName)
    }

    override fun onIndicatorSelectedChanged(
        holder: IndicatorViewHolder,
        position: Int,
        data: InterestBean,
        select: Boolean
    ) {
        // Other holder types are ignored, so no text or style is written to them.
        if (holder is NewHomeViewHolder) {
            holder.tvTab.text = data.nameEn
            if (select) {
                holder.tvTab.typeface = outBold
                holder.tvTab.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_solid_26ffffff_stroke_4dffffff_16dp_bg)
                holder.tvTab.setTextColor(
                    ContextCompat.getColor(
                        holder.tvTab.context,
                        com.nortavan.android.resource.R.color.system_white3
                    )
                )
            } else {
                holder.tvTab.typeface = outMedium
                holder.tvTab.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_stroke_4dffffff_16dp_bg)
                holder.tvTab.setTextColor(
                    ContextCompat.getColor(
                        holder.tvTab.context,
                        com.nortavan.android.resource.R.color.white
                    )
                )
            }
        }
    }
}
