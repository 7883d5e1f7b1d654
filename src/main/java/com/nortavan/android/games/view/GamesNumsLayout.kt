/*
 * Builds a centred horizontal row of selectable labels, one per MatchSingle, and reports which one
 * the user taps. setData creates a fixed-size TextView for each entry and wires a click that
 * clears the selection from every TextView child before selecting the tapped one. It then marks
 * the first child as selected. The selection lives in each label's isSelected flag, which drives
 * the selector background, and a matching text colour is set alongside it.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortavan.android.common.extensions.dp2pxInt
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.data.MatchSingle
import com.nortavan.android.resource.R

class GamesNumsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the tapped entry's boxNum, or an empty string when that is null; it is not called
     * for the default selection of the first label.
     */
    var onSelectClick: ((String)->Unit)? = null

    private val  outregular = Typeface.createFromAsset(context.assets, "outfit_regular.ttf")
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setData(singles: List<MatchSingle>?) {
        if (singles == null) return
        // Labels are added after any children already present, and nothing is removed first.
        singles.forEach { singleMatch ->
            val textView = TextView(context).apply {
                text = singleMatch.name
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context,R.color.system_gray3))
                setBackgroundResource(R.drawable.selector_radius_suface16)
                typeface=outregular
            }
            // Each label is 68 by 28 dp, converted to pixels for the current screen density.
            addView(textView, LayoutParams(dp2pxInt(context, 68f), dp2pxInt(context, 28f)))
            textView.onClick {
                for (item in 0 until childCount) {
                    val view = getChildAt(item)
                    if (view is TextView) {
                        isSelect(false,view)
                    }
                }
                isSelect(true,it as TextView)
                onSelectClick?.invoke(singleMatch.boxNum.orEmpty())
            }
        }
        //默认第一个是选中的
        (getChildAt(0) as? TextView)?.let { isSelect(true, it) }
    }

    private fun isSelect(bool:Boolean, textView: TextView) {
        if (bool) {
            textView.isSelected = true
            textView.setTextColor(ContextCompat.getColor(context,R.color.system_gray2))
        } else {
            textView.isSelected = false
            textView.setTextColor(ContextCompat.getColor(context,R.color.system_gray3))
        }
    }

}
