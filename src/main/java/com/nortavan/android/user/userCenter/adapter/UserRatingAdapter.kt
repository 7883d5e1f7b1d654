/*
 * Binds rating posts: each row passes its DiscoveryItem to a DiscoverRateItemView, shows the
 * relative post time and paints the row's container with a vertical gradient. setBackGround
 * derives both gradient stops from one #RRGGBB colour by prefixing two alpha digits. It falls back
 * to a fixed dark default when the colour is missing, malformed or rejected by Color.parseColor.
 */
package com.nortavan.android.user.userCenter.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.discovery.data.DiscoveryItem
import com.nortavan.android.discovery.view.DiscoverRateItemView
import com.nortavan.android.user.R
import com.scwang.smart.refresh.layout.util.SmartUtil

class UserRatingAdapter : BaseQuickAdapter<DiscoveryItem, BaseViewHolder>(
    R.layout.item_posts_rating_view, null
) {
    override fun convert(holder: BaseViewHolder, item: DiscoveryItem) {
        val discoverRateItemView = holder.getView<DiscoverRateItemView>(R.id.disCoverItem)
        val linearRate = holder.getView<LinearLayout>(R.id.linearRate)
        setBackGround(linearRate, item.backgroundColor, "#2C3238")

        discoverRateItemView.setData(item,false)
        // item.time is treated as seconds and converted to milliseconds.
        holder.setText(R.id.tvPostTime, DateFormatUtil.getRelativeDateTime(item.time*1000))
    }

    private fun setBackGround(view:View,color: String?, defaultColor: String?) {
        // Colours that are blank, shorter than seven characters or lacking the leading # go
        // straight to the default. A null or failing default leaves the view's background
        // unchanged.
        if (color.isNullOrBlank() || color.length < 7 || !color.startsWith("#")) {
            if (defaultColor != null) {
                try {
                    val startColor: Int
                    val endColor: Int
                    // substring(1) drops the #, and the two-digit prefixes set the alpha. For the
                    // default #2C3238 the stops are #b32C3238 (alpha 0xb3, about 70%) at the top
                    // and #4d2C3238 (0x4d, about 30%) at the bottom.
                    startColor = Color.parseColor("#b3" + defaultColor.substring(1))
                    endColor = Color.parseColor("#4d" + defaultColor.substring(1))
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    // Rounds the corners by 4 dp, converted to pixels for the screen density.
                    gradientDrawable.cornerRadius = SmartUtil.dp2px(4f).toFloat()
                    view.background = gradientDrawable
                } catch (e: Exception) {
                }
            }
            return
        }
        // An eight-digit input yields a string Color.parseColor rejects, and the caught exception
        // applies the fallback colour instead.
        try {
            val startColor: Int = Color.parseColor("#b3" + color.substring(1))
            val endColor: Int = Color.parseColor("#4d" + color.substring(1))
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
            gradientDrawable.cornerRadius = SmartUtil.dp2px(4f).toFloat()
            view.background = gradientDrawable
        } catch (e: Exception) {
            // Retrying with a null colour takes the first branch, which returns, so the recursion
            // stops after one level.
            setBackGround(view, null, defaultColor)
        }
    }

}
