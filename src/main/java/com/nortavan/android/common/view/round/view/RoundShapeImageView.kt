/*
 * Gives a Material image view a shape background read from its XML attributes. The init block
 * builds one rounded gradient drawable. It then installs it through the ripple conversion when the
 * attributes enable a click effect, or directly as the background otherwise. Every public setter
 * afterwards edits that same drawable instance in place rather than assigning a new background.
 */
package com.nortavan.android.common.view.round.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.nortavan.android.common.view.round.core.RoundGradientDrawable
import com.nortavan.android.common.view.round.core.ViewHelperUtil

/**
 * 带自定义属性的ImageView，继承自{@link ShapeableImageView}。
 */
class RoundShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    /**
     * Every access is null-safe, so if fromAttrSet returns null, each setter below does nothing.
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
     * Does not call super, so the shape background stays installed and only its fill color
     * changes; corners and stroke are kept.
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
        // Four pairs of x and y radii, ordered top-left, top-right, bottom-right, bottom-left.
        // Arguments (8, 8, 0, 0) give [8,8,8,8,0,0,0,0], which rounds only the top edge.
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
