/*
 * Binds InterestBean items into rows whose look follows each item's select flag: selected rows get
 * the semi-bold font, the gray10 text color and a solid rounded background, and unselected rows
 * get the regular font, the white2 color and a stroked rounded background. Callers toggle rows
 * with selectedNotify and read the result through getSelectedCount and getSelectedIds. All three
 * work directly on the adapter's data list, so the flag on each bean is the only selection state.
 */
package com.nortavan.android.follow.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.R
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.follow.data.InterestBean

class AllInterestingAdapter :
    BaseQuickAdapter<InterestBean, BaseViewHolder>(R.layout.view_item_follow_interest) {
    override fun convert(holder: BaseViewHolder, item: InterestBean) {
        val ivInterestPic: ImageView = holder.getView(R.id.ivInterestPic)
        val tvLabel: TextView = holder.getView(R.id.tvLabel)
        val linearInteresting: LinearLayout = holder.getView(R.id.linearInteresting)
        val getBold =
            Typeface.createFromAsset(holder.itemView.context.assets, "outfit_semiBold.ttf")
        val getRegular =
            Typeface.createFromAsset(holder.itemView.context.assets, "outfit_regular.ttf")
        holder.setText(R.id.tvLabel, item.interestNameEn)
        ivInterestPic.loadUrl(item.logo)
        if (item.select) {
            tvLabel.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, com.nortavan.rating.R.color.system_gray10
                )
            )
            tvLabel.typeface = getBold
            linearInteresting.background = ContextCompat.getDrawable(
                holder.itemView.context, com.nortavan.rating.R.drawable.shape_solid_white4_radius_18dp_bg
            )
        } else {
            tvLabel.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, com.nortavan.rating.R.color.system_white2
                )
            )
            tvLabel.typeface = getRegular
            linearInteresting.background = ContextCompat.getDrawable(
                holder.itemView.context, com.nortavan.rating.R.drawable.shape_stroke_white9_radius_18dp_bg
            )
        }
    }

    /**
     * Flips the flag in place and redraws only that row; position must be a valid index into data
     * or the lookup throws.
     */
    fun selectedNotify(position: Int) {
        data[position].select = !data[position].select
        notifyItemChanged(position)
    }

    fun getSelectedCount() = data.count { it.select }

    /**
     * Keeps list order, e.g. flags [true, false, true] with ids [3, 5, 8] give [3, 8]; with
     * nothing selected the result is empty.
     */
    fun getSelectedIds(): List<Int> {
        return data.filter { it.select }
            .map { it.interestId }
    }
}
