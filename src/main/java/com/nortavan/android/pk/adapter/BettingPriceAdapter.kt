/*
 * Shows a list of BettingPriceItem as price cells, drawing the chosen one with a green-stroked
 * background.
 */
package com.nortavan.android.pk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.games.databinding.PkViewItemBettingPriceBinding
import com.nortavan.android.pk.data.BettingPriceItem
import com.nortavan.android.resource.R

/**
 * 竞猜价格 adapter
 */
class BettingPriceAdapter : BaseQuickAdapter<BettingPriceItem, BettingPriceAdapter.ViewHolder>() {

    /**
     * Inflates the row with attachToRoot false, because the RecyclerView adds the root itself when
     * it places the holder.
     */
    class ViewHolder(parent: ViewGroup, private val binding: PkViewItemBettingPriceBinding =
            PkViewItemBettingPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root) {

        fun setData(context: Context, item: BettingPriceItem) {
            binding.tvPrice.text = item.price

            // isChoose is compared to true, so a null value counts as not chosen and gets the
            // plain background.
            val resourceId = if (item.isChoose == true) {
                R.drawable.shape_solid_container5_stroke_green_radius_8dp_bg
            } else {
                R.drawable.shape_solid_container5_radius_8dp_bg
            }
            // The background is set on every bind in both cases, so a recycled holder does not
            // keep a previous item's highlight.
            binding.tvPrice.background =
                ContextCompat.getDrawable(context, resourceId)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: BettingPriceItem?) {
        item?.let {
            holder.setData(holder.itemView.context, it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            ViewHolder(parent)
}
