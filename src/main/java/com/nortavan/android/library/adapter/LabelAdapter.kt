/*
 * Shows a list of TagBean items as labels in a RecyclerView. onCreateViewHolder builds a holder
 * that inflates LibraryViewItemDetailLabelBinding. onBindViewHolder passes each bean to setData,
 * which writes its tagName into tvNormalTag.
 */
package com.nortavan.android.library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.LibraryViewItemDetailLabelBinding
import com.nortavan.android.home.data.TagBean

class LabelAdapter() : BaseQuickAdapter<TagBean, LabelAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: TagBean?) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(parent: ViewGroup, private val binding: LibraryViewItemDetailLabelBinding = LibraryViewItemDetailLabelBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)
        ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item changes nothing, so a recycled row keeps the label it showed before.
         */
        fun setData(item: TagBean?) {
            item?.also {
                binding.tvNormalTag.text(it.tagName)
            }
        }
    }
}
