/*
 * Gives a LinearLayout the rounded background built from its RoundView attributes, with an
 * optional ripple. It keeps that drawable so callers can recolour it or turn it into a gradient
 * after construction.
 */
package com.nortavan.android.common.view.round.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nortavan.android.common.view.round.core.RoundGradientDrawable
import com.nortavan.android.common.view.round.core.ViewHelperUtil

/**
 * 带自定义属性的LinearLayout，继承自{@link LinearLayout}。
 */
class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var roundButtonDrawable: RoundGradientDrawable? = null

    init {
        roundButtonDrawable = RoundGradientDrawable.fromAttrSet(context, attrs, defStyleAttr)
        if (roundButtonDrawable?.enableClickEffect == true) {
            background = RoundGradientDrawable.covertToRippleDrawable(roundButtonDrawable)
        } else {
            ViewHelperUtil.setBackgroundKeepingPadding(this, roundButtonDrawable)
        }
    }

    /**
     * No super call. Only the rounded drawable's fill color changes.
     */
    override fun setBackgroundColor(color: Int) {
        // The drawable is also the ripple's content, so the colour changes in both background
        // branches.
        roundButtonDrawable?.setColor(color)
    }

    /**
     * Edits the kept drawable in place. fromAttrSet always returns a drawable, so after init the
     * block always runs. Passing colors makes the drawable use a gradient in place of any solid
     * fill.
     */
    fun setGradient(gradientType: Int, orientation: GradientDrawable.Orientation?, colors: IntArray?) {
        roundButtonDrawable?.run {
            setGradientType(gradientType)
            setOrientation(orientation)
            setColors(colors)
        }
    }
}
