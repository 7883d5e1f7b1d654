/*
 * Extension getters that read the item data DispatchAdapter stores as a view tag at bind time; the
 * result is null once the view is recycled.
 */
@file:JvmName("DispatchAdapterKt")

package com.nortavan.android.common.view.recyclerview.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.nortavan.android.common.R

fun ViewHolder.getBindData(): Any? {
    return this.itemView.getTag(R.id.ids_dispatcher_adapter_bind_data)
}

fun View.getDispatcherItemData(): Any? {
    return this.getTag(R.id.ids_dispatcher_adapter_bind_data)
}
