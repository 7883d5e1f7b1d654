/*
 * Builds a red, full-width text row for items whose data type has no registered dispatcher, and
 * fills it with a message naming the item's class (or null) and its adapter position. Both
 * createHolder and bindHolder extend the ErrorDispatcher base, and bindHolder runs the base
 * binding before writing its text.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class DebugErrorDispatcher(context: Context) : ErrorDispatcher(context) {
    public override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val textView = TextView(context)
        textView.setTextColor(Color.BLACK)
        textView.setTextSize(15f)
        textView.setBackgroundColor(Color.RED)
        textView.setLayoutParams(
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        return ErrorHolder(textView)
    }

    public override fun bindHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        super.bindHolder(holder, position, data)
        // Only holders made by createHolder get the message; any other holder gets just the base
        // binding.
        if (holder is ErrorHolder) {
            val hold = holder as ErrorHolder
            if (data != null) {
                hold.textView.setText("此条数据的数据类型未注册dispatcher！(data class = " + data.javaClass.getName() + ", position = " + position + ")")
            } else {
                hold.textView.setText("此条数据的数据类型未注册dispatcher！(data  = null , position = " + position + ")")
            }
        }
    }


    private inner class ErrorHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView

        init {
            // This cast only fits the TextView built in createHolder.
            textView = itemView as TextView
        }
    }
}
