/*
 * Shows a list of plain strings, one text row per entry. onCreateViewHolder builds each holder
 * from the parent alone, so the holder's default constructor argument inflates its own binding.
 * onBindViewHolder passes the string to setData.
 */
package com.nortavan.android.library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.LibraryViewItemSelectWorkBinding

class WorksAdapter : BaseQuickAdapter<String, WorksAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * By default the binding is inflated against the parent but not attached to it, so the
     * RecyclerView adds the view itself, and a caller may pass in a binding instead.
     */
    class ViewHolder(
        parent: ViewGroup,
        private val binding: LibraryViewItemSelectWorkBinding =
            LibraryViewItemSelectWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: String?) {
            // A null entry returns early and keeps the row's previous text.
            item ?: return

            binding.apply {
                tvWork.text(item)
            }
        }
    }
}
