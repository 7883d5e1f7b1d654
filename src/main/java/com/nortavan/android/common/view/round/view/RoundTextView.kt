/*
 * Text view counterpart of the rounded image view: the same attribute-built drawable is created in
 * init and shown either through the ripple conversion or as a plain background. The setters then
 * mutate it in place. Unlike its siblings, it also offers a runtime switch between the
 * click-effect background and the plain background.
 */
package com.nortavan.android.common.view.round.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nortavan.android.common.view.round.core.RoundGradientDrawable
import com.nortavan.android.common.view.round.core.ViewHelperUtil

/**
 * 带自定义属性的TextView，继承自{@link AppCompatTextView}。
 */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Shared by init and every setter; all access is null-safe, so a null result from fromAttrSet
     * turns the setters into no-ops.
     */
    private var roundButtonDrawable: RoundGradientDrawable? = null

    init {
        roundButtonDrawable = RoundGradientDrawable.fromAttrSet(
            context,
            attrs,
            defStyleAttr
        )// 设置自定义属性

        if (roundButtonDrawable?.enableClickEffect == true) {
            background =
                RoundGradientDrawable.covertToRippleDrawable(roundButtonDrawable) // 设置点击效果
        } else {
            ViewHelperUtil.setBackgroundKeepingPadding(this, roundButtonDrawable)// 设置背景
        }
    }

    /**
     * Recolors the drawable instead of calling super, so the rounded shape and stroke remain the
     * background.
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
        // Radii go in x,y pairs for top-left, top-right, bottom-right, bottom-left, which is why
        // the bottom-left argument lands last. (4, 4, 4, 0) rounds every corner but the
        // bottom-right.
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

    /**
     * Each call rebuilds the background from the current drawable, but the drawable's own
     * enableClickEffect flag is left unchanged.
     */
    fun setEnableClickEffect(enableClickEffect: Boolean) {
        if (enableClickEffect) {
            background = RoundGradientDrawable.covertToRippleDrawable(roundButtonDrawable) // 设置点击效果
        } else {
            ViewHelperUtil.setBackgroundKeepingPadding(this, roundButtonDrawable) //设置背景
        }
    }

}
