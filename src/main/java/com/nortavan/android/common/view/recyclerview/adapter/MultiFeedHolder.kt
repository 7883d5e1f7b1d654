/*
 * Holder whose item view is the ConstraintLayout root, exposed as parent. MultiFeedDispatcher adds
 * element views to it and then calls layout(), where subclasses position them. createLayoutParams
 * helps by converting params into ConstraintLayout form.
 */
package com.nortavan.android.common.view.recyclerview.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

abstract class MultiFeedHolder(itemView: ConstraintLayout) : RecyclerView.ViewHolder(itemView) {
    val parent = itemView

    /**
     * Null gives new params of the default size, and ConstraintLayout params are returned as the
     * same object. Any other params are copied by size, and margins are copied too when present.
     * For example, margin params with leftMargin 8 become new params with leftMargin 8.
     */
    fun createLayoutParams(viewLayoutParams: ViewGroup.LayoutParams?, defaultWidth: Int, defaultHeight: Int): ConstraintLayout.LayoutParams {
        return if (viewLayoutParams == null) {
            ConstraintLayout.LayoutParams(defaultWidth, defaultHeight)
        } else {
            when (viewLayoutParams) {
                is ConstraintLayout.LayoutParams -> {
                    viewLayoutParams
                }
                else -> {
                    ConstraintLayout.LayoutParams(viewLayoutParams).apply {
                        if (viewLayoutParams is ViewGroup.MarginLayoutParams) {
                            this.leftMargin = viewLayoutParams.leftMargin
                            this.topMargin = viewLayoutParams.topMargin
                            this.rightMargin = viewLayoutParams.rightMargin
                            this.bottomMargin = viewLayoutParams.bottomMargin
                        }
                    }
                }
            }
        }

    }

    abstract fun layout()

}
