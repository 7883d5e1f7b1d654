/*
 * Shows picked LocalMedia items as images in a RecyclerView. onCreateViewHolder builds a holder
 * that inflates LibraryViewItemPostReviewImageBinding. onBindViewHolder hands each item to
 * setData, which loads one picture into ivImage through the loadUrl extension.
 */
package com.nortavan.android.library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.games.databinding.LibraryViewItemPostReviewImageBinding
import com.luck.picture.lib.entity.LocalMedia

class ReviewImgAdapter : BaseQuickAdapter<LocalMedia, ReviewImgAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: LocalMedia?) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(parent: ViewGroup, private val binding: LibraryViewItemPostReviewImageBinding = LibraryViewItemPostReviewImageBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: LocalMedia?) {
            item?.apply {
                // realPath is preferred, and path is used only when realPath is null. A null item
                // loads nothing, so the previous image stays in the recycled row.
                binding.ivImage.loadUrl(realPath ?: path)
            }
        }
    }
}
