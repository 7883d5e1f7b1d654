/*
 * Base for the fallback dispatcher DispatchAdapter uses for view type 0: it accepts any data, null
 * included, and its bind does nothing unless overridden.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.ViewHolder

abstract class ErrorDispatcher(context: Context): ItemDispatcher<Any?, ViewHolder>(context) {
    override fun canHandle(data: Any?): Boolean {
        return true
    }

    override fun bindHolder(holder: ViewHolder, position: Int, data: Any?) {

    }
}
