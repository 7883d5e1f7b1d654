/*
 * Creates and styles tab indicators for UserTab items, each with a label and a right-side icon.
 * onCreateIndicatorHolder inflates the user tab layout, loads bold and medium fonts into fields
 * shared by all tabs and returns a GameViewHolder holding both views. onIndicatorSelectedChanged
 * then sets the label, shows or hides the icon for each tab and switches font and text color with
 * selection. The icon depends on the tab's data, not on whether it is selected.
 */
package com.nortavan.android.games.tab

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.viewpager2.IndicatorViewHolder
import com.nortavan.android.common.viewpager2.ItemViewCreator
import com.nortavan.android.games.R
import com.nortavan.android.games.data.UserTab

class UserTabLayoutItemCreator(
    val context: Context,
    private val textSizePx: Float
) : ItemViewCreator<UserTab>() {
    private var outBold: Typeface? = null
    private var outMedium: Typeface? = null

    override fun onCreateIndicatorHolder(
        context: Context,
        position: Int,
        data: UserTab
    ): IndicatorViewHolder {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.games_user_tab_item, null, false)
        outBold = Typeface.createFromAsset(context.assets, "outfit_bold.ttf")
        outMedium = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")
        return GameViewHolder(rootView)
    }

    class GameViewHolder(view: View) : IndicatorViewHolder(view) {
        val tvTab: TextView = view.findViewById(R.id.tvTabName)
        /**
         * Must exist in games_user_tab_item; a missing id fails when the holder is built, because
         * the property is non-null.
         */
        val ivRightIcon: ImageView = view.findViewById(R.id.ivRightIcon)
    }

    override fun onIndicatorSelectedChanged(
        holder: IndicatorViewHolder,
        position: Int,
        data: UserTab,
        select: Boolean
    ) {
        if (holder is GameViewHolder) {
            holder.tvTab.text = data.name
            // isShowLock is nullable, so null and false both pass false and only an explicit true
            // shows the icon; this runs on both selected and unselected calls.
            holder.ivRightIcon.visibleOrGone(data.isShowLock == true)
            if (select) {
                // Font and color are the only styling that changes here; the icon's visibility set
                // above does not depend on select.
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
