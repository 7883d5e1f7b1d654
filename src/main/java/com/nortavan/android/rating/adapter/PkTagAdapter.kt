/*
 * Adapter for toggleable interest tags. Each cell shows the English name, styled by the item's
 * isSelected flag. The adapter reads that same flag to tell whether anything is picked and which
 * ids are picked.
 */
package com.nortavan.android.rating.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nortavan.android.games.R
import com.nortavan.android.games.data.InterestBean

class PkTagAdapter : BaseQuickAdapter<InterestBean, BaseViewHolder>(
    R.layout.item_create_pk_select_tag
) {

    override fun convert(holder: BaseViewHolder, item: InterestBean) {

        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        // Both typefaces are loaded from the app assets on every bind.
        val selectedTypeFace =
            Typeface.createFromAsset(holder.itemView.context.assets, "outfit_semiBold.ttf")
        val normalTypeFace =
            Typeface.createFromAsset(holder.itemView.context.assets, "outfit_regular.ttf")

        holder.setText(R.id.tvLabel, item.nameEn)
        // A null flag counts as unselected.
        if (item.isSelected == true) {
            tvLabel.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black_080808))
            tvLabel.typeface = selectedTypeFace
            tvLabel.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    com.nortavan.android.resource.R.drawable.shape_stroke_e6e6e6_radius_15dp_bg
                )
        } else {
            tvLabel.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray_cccccc))
            tvLabel.typeface = normalTypeFace
            tvLabel.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    com.nortavan.android.resource.R.drawable.shape_stroke_8c8c8c_radius_15dp_bg
                )
        }
    }

    /**
     * Returns true once at least one tag is selected.
     */
    fun isCanPost(): Boolean {
        return data.any { it.isSelected == true }
    }

    fun selectedNotify(position: Int) {
        // Flips the flag in place: true becomes false, while false and null both become true, and
        // only this row is redrawn.
        data[position].isSelected = data[position].isSelected != true
        notifyItemChanged(position)
    }

    /**
     * Ids come back in list order, and the list is empty when nothing is selected.
     */
    fun getSelectedId(): List<Int> = data.filter { it.isSelected == true }.map { it.id }
}
