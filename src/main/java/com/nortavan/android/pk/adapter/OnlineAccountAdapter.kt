/*
 * Shows a list of strings as avatar images, passing each string as-is to loadUrl on the row's
 * ivAvatar.
 */
package com.nortavan.android.pk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.games.databinding.PkViewItemOnlineAccountBinding

class OnlineAccountAdapter : BaseQuickAdapter<String, OnlineAccountAdapter.ViewHolder>() {

    /**
     * The binding is inflated once per holder and reused on every later bind.
     */
    class ViewHolder(parent: ViewGroup, private val binding: PkViewItemOnlineAccountBinding =
            PkViewItemOnlineAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root) {

        fun setData(item: String) {
            binding.ivAvatar.loadUrl(item)
        }
    }

    /**
     * A null item leaves the holder unbound, so a recycled row keeps whatever avatar it showed
     * before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        item?.let {
            holder.setData(it)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            ViewHolder(parent)
}
