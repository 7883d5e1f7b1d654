/*
 * Supplies RecyclerView rows for a list of strings. BaseQuickAdapter calls onCreateViewHolder to
 * build a holder around a fresh ViewRecyclerFootAddImageBinding, then onBindViewHolder hands each
 * item, which may be null, to that holder's setData.
 */
package com.nortavan.android.library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.games.databinding.ViewRecyclerFootAddImageBinding

class FootImageAdapter : BaseQuickAdapter<String, FootImageAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The binding is inflated against parent with attachToRoot false, so RecyclerView adds the row
     * to parent itself.
     */
    class ViewHolder(parent: ViewGroup,private val binding: ViewRecyclerFootAddImageBinding = ViewRecyclerFootAddImageBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: String?) {
        }
    }
}
