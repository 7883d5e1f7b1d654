/*
 * Shows string comments in a RecyclerView through BaseQuickAdapter, inflating each row from
 * GamesNewCommentItemBinding and passing non-null items to the holder's setData.
 */
package com.nortavan.android.chat.haha

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.games.databinding.GamesNewCommentItemBinding

class ScrollCommentAdapter : BaseQuickAdapter<String, ScrollCommentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        // Null items skip setData.
        item?.let { holder.setData(it)  }
    }


    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row's root
     * view itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        private val binding: GamesNewCommentItemBinding=GamesNewCommentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,false
        )
        ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(item: String) {
        }

    }


}
