/*
 * Turns a ForyouListBean into one ForyouBannerView row. canHandle accepts every bean, createHolder
 * builds a new banner view for each holder, and bindHolder hands the bean's list to that view.
 */
package com.nortavan.android.games.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.discovery.data.ForyouListBean
import com.nortavan.android.discovery.view.ForyouBannerView

class ForyouBannerDispatcher(context: Context) : ItemDispatcher<ForyouListBean, ForyouBannerDispatcher.ViewHolder>(context) {

    /**
     * Returns true for any bean, so this check turns no ForyouListBean away.
     */
    override fun canHandle(data: ForyouListBean): Boolean {
        return true
    }

    override fun createHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder.createViewHolder(ForyouBannerView(parent.context))
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: ForyouListBean) {
        holder.setData(data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Only the bean's list field reaches the view; the cast relies on createHolder building a
         * ForyouBannerView.
         */
        fun setData(itemBeans: ForyouListBean){
            (itemView as ForyouBannerView).setData(itemBeans.list)
        }

        companion object {
            fun createViewHolder(view: View): ViewHolder {
                return ViewHolder(view)
            }
        }
    }
}
