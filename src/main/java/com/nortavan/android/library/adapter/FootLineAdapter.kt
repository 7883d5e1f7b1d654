/*
 * Supplies RecyclerView rows for a list of strings. BaseQuickAdapter calls onCreateViewHolder to
 * build a holder around a fresh ViewRecyclerFootLineBinding, then onBindViewHolder passes each
 * item, which may be null, to that holder's setData.
 */
package com.nortavan.android.library.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.games.databinding.ViewRecyclerFootLineBinding

class FootLineAdapter : BaseQuickAdapter<String, FootLineAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView, not the inflater, attach the row to
     * parent.
     */
    class ViewHolder(parent: ViewGroup,private val binding: ViewRecyclerFootLineBinding = ViewRecyclerFootLineBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root) {

        fun setData(item: String?) {
        }
    }
}
