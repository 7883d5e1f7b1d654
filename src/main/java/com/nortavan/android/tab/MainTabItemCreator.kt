/*
 * Builds and updates the view for each main-tab indicator. onCreateIndicatorHolder inflates the
 * tab item layout into a MainViewHolder, and onIndicatorSelectedChanged swaps its icon between the
 * entity's selected and unselected resources.
 */
package com.nortavan.android.tab

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.nortavan.android.R
import com.nortavan.android.common.viewpager2.IndicatorViewHolder
import com.nortavan.android.common.viewpager2.ItemViewCreator

class MainTabItemCreator : ItemViewCreator<MainTabEntity>() {
    class MainViewHolder(view: View) : IndicatorViewHolder(view) {
        val tvTab: TextView = view.findViewById<TextView>(R.id.tvTab)
        val ivTab: ImageView = view.findViewById<ImageView>(R.id.ivTab)
    }

    override fun onCreateIndicatorHolder(context: Context, position: Int, data: MainTabEntity): IndicatorViewHolder {
        Log.v("tab", "MainTabItemCreator:${position}")
        // The layout is inflated with a null parent, so the layout params of its root are not
        // applied here.
        val view = LayoutInflater.from(context).inflate(R.layout.app_fragment_main_tab_item, null, false)
        return MainViewHolder(view)
    }

    override fun onIndicatorSelectedChanged(holder: IndicatorViewHolder, position: Int, data: MainTabEntity, select: Boolean) {
        if (holder is MainViewHolder) {
            if (select) {
                holder.ivTab.setImageResource(data.selectIcon)
            } else {
                holder.ivTab.setImageResource(data.unSelectIcon)
            }

            // The text label stays hidden in both states, so only the icon shows; holders of any
            // other type are left unchanged.
            holder.tvTab.visibility = View.GONE
        }
    }
}
