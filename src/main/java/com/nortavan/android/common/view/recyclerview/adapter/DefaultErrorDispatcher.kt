/*
 * Gives items with no matching dispatcher an empty LinearLayout row, so they get a holder without
 * any message text; this class adds no binding of its own.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class DefaultErrorDispatcher(context: Context) : ErrorDispatcher(context) {
    public override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ErrorHolder(LinearLayout(context))
    }


    private inner class ErrorHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)
}
