/*
 * Shows each TagBean as a row whose text view displays the tag's tagName. Creating a holder
 * inflates the label layout, and binding hands the item to that holder.
 */
package com.nortavan.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.HomeViewItemRatingDetailLabelBinding
import com.nortavan.android.home.data.TagBean

class RatingLabelAdapter : BaseQuickAdapter<TagBean, RatingLabelAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: TagBean?) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        private val binding: HomeViewItemRatingDetailLabelBinding = HomeViewItemRatingDetailLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: TagBean?) {
            // A null tag is skipped, so the text view keeps what it showed before. A non-null tag
            // passes its tagName straight to the text extension.
            item?.let { data ->
                binding.tvNormalTag.text(data.tagName)
            }
        }
    }
}
