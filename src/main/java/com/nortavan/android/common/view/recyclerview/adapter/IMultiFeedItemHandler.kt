/*
 * Typed click and bind callback for one original data class. The Inner methods cast the holder and
 * data unchecked, so keying the handler by the matching class keeps them consistent.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class IMultiFeedItemHandler<ORIGIN_DATA, HOLDER : MultiFeedHolder> {

    fun itemClickInner(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        onItemClick(holder as HOLDER, data as ORIGIN_DATA, position)
    }

    abstract fun onItemClick(holder: HOLDER, data: ORIGIN_DATA, position: Int)

    fun onItemHolderBindInner(holder: RecyclerView.ViewHolder, data: Any) {
        onItemHolderBind(holder as HOLDER, data as ORIGIN_DATA)
    }

    abstract fun onItemHolderBind(holder: HOLDER, data: ORIGIN_DATA)

}
