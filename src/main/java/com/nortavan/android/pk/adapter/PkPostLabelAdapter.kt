/*
 * Binds each LabelBean to a single-text label view. onCreateViewHolder builds a ViewHolder, and
 * onBindViewHolder passes it the item with the row's own context. Every label gets the same text
 * color and rounded background, whatever its isSelected value.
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
 * 发布PK时的标签adapter
 */
class PkPostLabelAdapter :
    BaseQuickAdapter<LabelBean, PkPostLabelAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: LabelBean?) {
        val context = holder.itemView.context
        // The row's context is used to resolve the color and drawable resources in setData.
        holder.setData(item, context)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The default argument inflates the binding against the parent without attaching it, so the
     * RecyclerView can add the root view itself.
     */
    class ViewHolder(parent: ViewGroup, binding: PkViewItemPkNormalLabelBinding = PkViewItemPkNormalLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
        private val binding: PkViewItemPkNormalLabelBinding = binding
        fun setData(item: LabelBean?, context: Context) {
            // A null item skips every update, so the row keeps whatever it was last bound to.
            item?.apply {
                binding.tvLabel.text(item.tagName)
                binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.system_white4))
                binding.tvLabel.background = ContextCompat.getDrawable(context, R.drawable.shape_solid_white10_radius_4dp_bg)
            }
        }
    }
}
