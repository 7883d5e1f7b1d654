/*
 * Shows a list of image URL strings, one image per row. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder passes each string to the holder, which loads it into the row's
 * image view through the loadUrl extension.
 */
package com.nortavan.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.games.databinding.HomeViewItemCommentImageListBinding

class CommentImgAdapter : BaseQuickAdapter<String, CommentImgAdapter.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
    holder.setData(item)
  }

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent)
  }

  class ViewHolder(
      parent: ViewGroup,
      private val binding: HomeViewItemCommentImageListBinding = HomeViewItemCommentImageListBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
      )
  ) : RecyclerView.ViewHolder(binding.root) {

    fun setData(item: String?) {
      // For a null URL no load is started and the image view is left untouched.
      item?.let {
        binding.ivImage loadUrl it
      }
    }
  }
}
