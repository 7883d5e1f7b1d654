/*
 * A plain view whose only visual is an attribute-built rounded drawable. The init block picks the
 * ripple-wrapped or direct background once, from the drawable's click-effect flag. The setters
 * then restyle that one drawable without touching the view's background reference.
 */
package com.nortavan.android.common.view.round.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.nortavan.android.common.view.round.core.RoundGradientDrawable
import com.nortavan.android.common.view.round.core.ViewHelperUtil

/**
 * 带自定义属性的View，继承自{@link View}。
 */
class RoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stays null if fromAttrSet returns null, and then every setter silently does nothing.
     */
    private var roundButtonDrawable: RoundGradientDrawable? = null

    init {
        roundButtonDrawable = RoundGradientDrawable.fromAttrSet(
            context,
            attrs,
            defStyleAttr
        ) // 设置自定义属性

        if (roundButtonDrawable?.enableClickEffect == true) {
            background =
                RoundGradientDrawable.covertToRippleDrawable(roundButtonDrawable) // 设置点击效果
        } else {
            ViewHelperUtil.setBackgroundKeepingPadding(this, roundButtonDrawable) //设置背景
        }
    }

    /**
     * Overridden without super, so a color change recolors the shape rather than swapping in a
     * flat color background.
     */
    override fun setBackgroundColor(color: Int) {
        roundButtonDrawable?.setColor(color)
    }

    fun setStrokeData(width: Int, color: Int) {
        roundButtonDrawable?.setStrokeData(width, color)

    }

    fun setStrokeColors(color: Int) {
        roundButtonDrawable?.setStrokeColor(color)
    }

    fun setRadius(radius: Int) {
        roundButtonDrawable?.cornerRadius = radius.toFloat()
    }

    fun setEachCornerRadius(
        topLeftRadius: Int, topRightRadius: Int,
        bottomLeftRadius: Int, bottomRightRadius: Int
    ) {
        // Eight values, two per corner, in the order top-left, top-right, bottom-right,
        // bottom-left; passing (0, 0, 12, 12) rounds just the bottom corners.
        val radius = floatArrayOf(
            topLeftRadius.toFloat(), topLeftRadius.toFloat(),
            topRightRadius.toFloat(), topRightRadius.toFloat(),
            bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
        )
        roundButtonDrawable?.cornerRadii = radius
    }

    fun setGradient(gradientType: Int, orientation: GradientDrawable.Orientation?, colors: IntArray?) {
        roundButtonDrawable?.run {
            setGradientType(gradientType)
            setOrientation(orientation)
            setColors(colors)
        }

    }
}
