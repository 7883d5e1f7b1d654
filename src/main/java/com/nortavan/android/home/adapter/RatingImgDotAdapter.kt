/*
 * Renders a row of indicator dots, one per rating item, and each dot's selected state follows its
 * item's isSelected flag. Callers change the flags in items, and clearSelectedStatus resets the
 * selected item and redraws only that dot.
 */
package com.nortavan.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.games.databinding.HomeViewItemRatingImgDotBinding
import com.nortavan.android.home.data.RatingItemBean

class RatingImgDotAdapter : BaseQuickAdapter<RatingItemBean, RatingImgDotAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RatingItemBean?) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    fun clearSelectedStatus() {
        // Only the first selected item is cleared. With flags [false, true, true], position 1 is
        // reset and redrawn while position 2 stays selected. When none is selected, indexOfFirst
        // returns -1 and nothing changes.
        val selectedPosition =
            items.indexOfFirst { it.isSelected == true }
        if (selectedPosition != -1) {
            items.getOrNull(selectedPosition)?.isSelected = false
            notifyItemChanged(selectedPosition)
        }
    }


    class ViewHolder(
        parent: ViewGroup,
        private val binding: HomeViewItemRatingImgDotBinding = HomeViewItemRatingImgDotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: RatingItemBean?) {
            // A null isSelected counts as not selected.
            item?.let { data ->
                binding.viewDot.isSelected = data.isSelected == true
            }
        }
    }
}
