/*
 * Shows LabelBean tags in a list of more labels, marking selection only through text color and a
 * solid background, with no icons. It binds the same item layout as PkMineLabelAdapter, so both
 * lists share their row structure while their styling differs.
 */
package com.nortavan.android.pk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.PkViewItemPkNormalLabelBinding
import com.nortavan.android.pk.data.LabelBean
import com.nortavan.android.resource.R

/**
 * PK更多内容 标签 adapter
 */
class PkMoreLabelAdapter : BaseQuickAdapter<LabelBean, PkMoreLabelAdapter.ViewHolder>() {

    /**
     * Inflates with attachToRoot false, because the RecyclerView adds the root when it places the
     * holder.
     */
    class ViewHolder(parent: ViewGroup,
            private val binding: PkViewItemPkNormalLabelBinding =
                PkViewItemPkNormalLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root) {

        fun setData(item: LabelBean?, context: Context) {

            item?.let {
                binding.tvLabel.text(it.tagName)
                // Both branches set the text color and the background, so a recycled holder never
                // keeps the look of its previous item.
                if (it.isSelected) {
                    binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.system_white2))
                    binding.tvLabel.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_solid_white8_radius_4dp_bg)
                } else {
                    binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.system_white4))
                    binding.tvLabel.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_solid_white10_radius_4dp_bg)
                }
            }
        }
    }

    /**
     * Null items are passed on to setData, which then leaves the row as it was, including any
     * earlier item's text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: LabelBean?) {
        holder.setData(item, holder.itemView.context)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)
}
