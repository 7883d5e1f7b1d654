/*
 * Shows LabelBean tags for the user's own selection, with isSelected choosing the look. A selected
 * label gets a solid background and a close icon on the right. An unselected one gets a stroked
 * background and an add icon on the left. getSelectLabels reads the same flag back from the
 * adapter's current items.
 */
package com.nortavan.android.pk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.setLeftDrawable
import com.nortavan.android.common.ext.setRightDrawable
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.PkViewItemPkNormalLabelBinding
import com.nortavan.android.pk.data.LabelBean
import com.nortavan.android.resource.R

/**
 * PK普通内容 标签 adapter
 */
class PkMineLabelAdapter : BaseQuickAdapter<LabelBean, PkMineLabelAdapter.ViewHolder>() {


    class ViewHolder(parent: ViewGroup,
            private val binding: PkViewItemPkNormalLabelBinding =
                PkViewItemPkNormalLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root) {

        fun setData(item: LabelBean?, context: Context) {

            item?.let {
                binding.tvLabel.text(it.tagName)
                // The text color is the same in both states, so only the background and the icon
                // mark selection.
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.system_white4))
                if (it.isSelected) {
                    binding.tvLabel.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_solid_white9_radius_4dp_bg)
                    // Each branch sets a drawable on one side only, so the other side is left to
                    // whatever setRightDrawable and setLeftDrawable do.
                    binding.tvLabel.setRightDrawable(com.nortavan.android.games.R.drawable.ic_pk_close)
                } else {
                    binding.tvLabel.background =
                        ContextCompat.getDrawable(context, R.drawable.shape_stroke_white8_radius_4dp_bg)
                    binding.tvLabel.setLeftDrawable(com.nortavan.android.games.R.drawable.icon_add_white_16dp)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: LabelBean?) {
        holder.setData(item, holder.itemView.context)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            ViewHolder(parent)

    /**
     * Returns a new list in item order, which is empty when nothing is selected or the adapter
     * holds no items.
     */
    fun getSelectLabels() = items.filter { it.isSelected }
}
