/*
 * Keeps a mutable item list behind a read-only view and sends RecyclerView the matching
 * notification for each change. Subclasses supply onCreateViewHolder and call super in
 * onBindViewHolder. updateData either appends a page of items or replaces the whole list. update
 * treats position 0 as a single slot that can be filled, replaced or cleared.
 */
package com.nortavan.android.games.rate.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.nortavan.android.common.util.BulidSystem
import com.nortavan.android.common.view.ViewHolder
import com.nortavan.android.common.view.recyclerview.adapter.init.DispatchAdapterStart

abstract class BaseAdapter<DATA : Any, VB : ViewBinding> : RecyclerView.Adapter<ViewHolder<VB>>() {
    /**
     * Read once per adapter instance from DispatchAdapterStart.showDebugTip(), and subclasses may
     * override it.
     */
    open val showDebugLabel = DispatchAdapterStart.showDebugTip()
    /**
     * Subclasses change this list directly, so they must send the matching notify call themselves.
     */
    protected val dataList = mutableListOf<DATA>()
    val data: List<DATA> get() = dataList

    fun isEmpty() = dataList.isEmpty()

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        showDebugLabel(holder, position, dataList[position])
    }

    fun getItem(pos: Int) = dataList[pos]

    fun insert(position: Int, item: DATA) {
        dataList.add(position, item)
        notifyItemInserted(position)
        // Rebinds the rows after the new one, because their positions shifted by one. For example,
        // inserting at 2 into 5 items gives itemCount 6 and rebinds 3 rows starting at 3.
        notifyItemRangeChanged(position + 1, itemCount - position - 1)
    }

    fun remove(item: DATA) {
        // The position is looked up before removal because later items shift afterwards, and
        // indexOf finds the first equal item.
        val index = dataList.indexOf(item)
        dataList.remove(item)
        notifyItemRemoved(index)
        // itemCount is already one lower here. For example, removing index 1 from 5 items rebinds
        // 3 rows starting at 1.
        notifyItemRangeChanged(index, itemCount - index)
    }

    fun updateData(items: List<DATA>, more: Boolean) {
        if (more) {
            // The old size is where the new page begins. For example, 10 items plus 5 notifies the
            // inserted range 10 to 14.
            val offset = dataList.size
            dataList.addAll(items)
            notifyItemRangeInserted(offset, items.size)
        } else {
            // Without more, the list is fully replaced and every row is refreshed.
            dataList.clear()
            dataList.addAll(items)
            notifyDataSetChanged()
        }
    }

    private fun showDebugLabel(holder: ViewHolder<VB>, position: Int, data: DATA) {
        if (!BulidSystem.DEBUG) {
            showDebugLabel
        }
    }

    /**
     * 更新地一条位置的数据
     */
    fun update(value: DATA? = null) {
        // A null value clears the whole list, and an already empty list returns without any
        // notification.
        if (value == null) {
            if (dataList.isEmpty()) {
                return
            }
            dataList.clear()
            notifyDataSetChanged()
        } else {
            if (dataList.isEmpty()) {
                dataList.add(value)
                notifyItemInserted(0)
            } else {
                // Only position 0 is replaced, and any later items stay as they are.
                dataList[0] = value
                notifyItemChanged(0)
            }
        }

    }
}
