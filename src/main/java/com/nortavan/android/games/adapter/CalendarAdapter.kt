/*
 * Shows a list of CalendarEntity dates, each row with its week and month text, and keeps a
 * selected row marked through each entity's isSelect flag. setData replaces the whole list. The
 * selection changes either through setSelectIndex or by a tap on a row, and every change calls
 * notifyDataSetChanged. onBindViewHolder then repaints selected rows in semibold with system_gray1
 * and the other rows in medium with system_gray5. Both fonts are loaded from assets once, at
 * construction, and shared by all rows.
 */
package com.nortavan.android.games.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.R
import com.nortavan.android.games.data.CalendarEntity
import com.nortavan.android.resource.R as ResourceR

class CalendarAdapter(context: Context) : RecyclerView.Adapter<CalendarAdapter.CalendarHolder>() {

    /**
     * Backing list read by every bind and click; getDataList hands out this same mutable instance,
     * not a copy.
     */
    internal val dataList: MutableList<CalendarEntity> = ArrayList()
    private val outMedium: Typeface?
    private val outfitSemiBold: Typeface?

    init {
        outMedium = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")
        outfitSemiBold = Typeface.createFromAsset(context.assets, "outfit_semiBold.ttf")
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(newDataList: List<CalendarEntity>) {
        dataList.clear()
        dataList.addAll(newDataList)
        notifyDataSetChanged()
    }

    /**
     *  设置选中的 setSelect，其他的会去掉
     */
    fun setSelectIndex(calIndex: Int?) {
        // Clears only the first selected item found and stops, so this relies on at most one item
        // being selected beforehand.
        for (calItem in dataList) {
            if (calItem.isSelect == true) {
                calItem.isSelect = false
                break
            }
        }
        // A null index falls back to 0, so setSelectIndex(null) on a 7-item list selects item 0;
        // an index outside the list, or any index on an empty list, throws
        // IndexOutOfBoundsException.
        dataList[calIndex?:0].isSelect = true
        notifyDataSetChanged()

    }
    /**
     *  获取所有日期的信息
     */
    fun getDataList() : List<CalendarEntity>{
        // Callers get the live list, so a later setData changes what they hold.
        return dataList
    }

    /**
     * Called on a row tap with the tapped entity and its adapter position, before the selection
     * flags are changed.
     */
    var onSelectClick: ((CalendarEntity, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.calendar_item_view, parent, false)
        return CalendarHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CalendarHolder, position: Int) {
        val data = dataList[position]
        holder.tvWeek.text = data.week
        holder.tvMonth.text = data.month
        // A null isSelect counts as not selected.
        if (data.isSelect == true) {
            holder.tvMonth.typeface = outfitSemiBold
            holder.tvWeek.typeface = outfitSemiBold
            holder.tvMonth.setTextColor(ContextCompat.getColor(holder.itemView.context, ResourceR.color.system_gray1))
            holder.tvWeek.setTextColor(ContextCompat.getColor(holder.itemView.context, ResourceR.color.system_gray1))
        } else {
            holder.tvMonth.typeface = outMedium
            holder.tvWeek.typeface = outMedium
            holder.tvMonth.setTextColor(ContextCompat.getColor(holder.itemView.context, ResourceR.color.system_gray5))
            holder.tvWeek.setTextColor(ContextCompat.getColor(holder.itemView.context, ResourceR.color.system_gray5))
        }
        // The listener captures data and position from this bind; every data or selection change
        // rebinds all rows, which refreshes the captured values.
        holder.itemView.onClick {
            onSelectClick?.invoke(data, position)
            // Unlike setSelectIndex, this clears every item, so several stale selections are all
            // reset.
            for (calItem in dataList) {
                calItem.isSelect = false
            }
            data.isSelect = true
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class CalendarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWeek: TextView = itemView.findViewById(R.id.tvWeek)
        val tvMonth: TextView = itemView.findViewById(R.id.tvMonth)

    }
}
