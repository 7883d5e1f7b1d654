/*
 * Produces PkListItemView rows for PkListBean data and routes their vote clicks to a callback
 * supplied by the owner. setClickListener stores that callback, and createHolder passes it to each
 * new view, so setClickListener must run before the list creates its first holder. bindHolder then
 * pushes each bean into its view, and canHandle accepts every PkListBean.
 */
package com.nortavan.android.discovery.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.discovery.data.PkListBean
import com.nortavan.android.discovery.view.PkListItemView

class PkListDispatcher(context: Context):ItemDispatcher<PkListBean, PkListDispatcher.ViewHolder>(context) {
    /**
     * Null until setClickListener is called.
     */
    private var itemClick: ((item: PkItemBean, isFirst: Boolean, onClick: (Boolean) -> Unit) -> Unit)? = null


    override fun createHolder(parent: ViewGroup): ViewHolder {
        val view = PkListItemView(parent.context)
        // The !! throws NullPointerException if no listener has been set yet.
        view.setItemClickPKListener(itemClick!!)
        return ViewHolder.createViewHolder(view)
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: PkListBean) {
        holder.setData(data)
    }

    fun setClickListener(itemClick: ((item: PkItemBean, isFirst: Boolean, onClick: (Boolean) -> Unit) -> Unit)) {
        this.itemClick = itemClick
    }

    override fun canHandle(data: PkListBean): Boolean {
        return true
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            fun createViewHolder(view: View) = ViewHolder(view)
        }

        fun setData(item: PkListBean) {
            (itemView as PkListItemView).setData(item)
        }
    }

}
