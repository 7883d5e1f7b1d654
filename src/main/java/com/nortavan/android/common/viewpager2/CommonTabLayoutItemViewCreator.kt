/*
 * Supplies tab views for string tab titles: each tab is a padded TextView. On every selection
 * change, its text size, color and weight switch between the selected and unselected values held
 * in the public properties. Padding is read only when a tab is created, while the style properties
 * are read on each selection change, so padding edits must come before tabs are created.
 */
package com.nortavan.android.common.viewpager2

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortavan.android.common.R
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.dp2pxInt

class CommonTabLayoutItemViewCreator(context: Context, val textSizePx: Float) :
    ItemViewCreator<String>() {
    /**
     * Defaults to 12dp, converted through the application instance rather than the constructor
     * context.
     */
    var paddingLrPx = dp2pxInt(CillApplication.getInstance(), 12f)
    var paddingTbPx = 0

    var selectedTextSizePx = textSizePx
    var unSelectTextSizePx = textSizePx
    /**
     * Both colors start as black, so until these are set, only a changed size or the bold weight
     * tells the selected tab apart.
     */
    var selectedTextColor = ContextCompat.getColor(context, R.color.black)
    var unSelectTextColor = ContextCompat.getColor(context, R.color.black)

    override fun onCreateIndicatorHolder(
        context: Context,
        position: Int,
        data: String
    ): TextHolder {
        val text = TextView(context)
        text.text = data
        val padding = paddingLrPx
        text.setPadding(
            padding,
            paddingTbPx,
            padding,
            paddingTbPx
        )
        return TextHolder(text)
    }

    override fun onIndicatorSelectedChanged(
        holder: IndicatorViewHolder,
        position: Int,
        data: String,
        select: Boolean
    ) {
        if (holder is TextHolder) {
            holder.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (select) selectedTextSizePx else unSelectTextSizePx
            )
            holder.textView.setTextColor(if (select) selectedTextColor else unSelectTextColor)
            holder.textView.typeface = if(select) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    inner class TextHolder(view: View) : IndicatorViewHolder(view) {
        val textView = (view as TextView)


    }
}
