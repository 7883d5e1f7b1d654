/*
 * Shows a row of LocalMedia thumbnails and highlights the one at selectIndex. Setting selectIndex
 * rebinds only the previously and newly selected rows. Each bind passes whether the row's position
 * equals selectIndex to ViewHolder.setData. setData shows a word icon for word items and loads the
 * media path for the rest. clearSelectedStatus also clears the isChecked flag on the media item.
 */
package com.nortavan.android.rating.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.RatingViewItemSelectSmallPhotoBinding
import com.nortavan.android.rating.bean.isWordBean
import com.luck.picture.lib.entity.LocalMedia

class SmallImageAdapter(
    list: List<LocalMedia>,
) : BaseQuickAdapter<LocalMedia, SmallImageAdapter.ViewHolder>(list) {

    var selectIndex = -1
        get() = field
        set(value) {
            // Values outside -1 until items.size are ignored; -1 clears the selection.
            if (value >= -1 && value < items.size) {
                // The old value is kept so both rows get refreshed; for example, moving from 2 to
                // 4 notifies rows 2 and 4.
                val old = field
                field = value
                // 刷新上一个选中的item
                if (old != -1) notifyItemChanged(old)
                if (field != -1) notifyItemChanged(field)
            }
        }


    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: LocalMedia?) {
        // Highlighting follows selectIndex only, not the item's own isChecked flag.
        holder.setData(holder.itemView.context, item, selectIndex == position)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        private val binding: RatingViewItemSelectSmallPhotoBinding = RatingViewItemSelectSmallPhotoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(context: Context, item: LocalMedia?, isChecked:Boolean) {
            // A null item leaves the recycled row's previous image and background unchanged.
            item?.let {
                if (item.isWordBean()) {
                    val icon = if (isChecked) R.drawable.icon_word_selected else R.drawable.icon_word_un_selected
                    binding.ivImage.setImageResource(icon)
                } else {
                    binding.ivImage.loadUrl(item.path)
                }
                // The background view marks the selected row for both word and media items.
                binding.viewBg.visibleOrGone(isChecked)
            }
        }
    }

    fun clearSelectedStatus() {
        // The first item flagged through LocalMedia.isChecked is cleared, and selectIndex is reset.
        val index = items.indexOfFirst { it.isChecked }
        if (index != -1) {
            items[index].isChecked = false
            notifyItemChanged(index)
        }
        // Going through the setter also notifies the previously selected row.
        selectIndex = -1
    }
}
