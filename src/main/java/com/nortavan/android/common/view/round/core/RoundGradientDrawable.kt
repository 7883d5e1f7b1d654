/*
 * Reads a view's RoundView attributes into one GradientDrawable. It uses a two-colour gradient
 * when both start and end colours are set and a solid fill otherwise, then adds the stroke, the
 * corner radii and the click-effect flag. The Round views call fromAttrSet while they are
 * constructed. When enableClickEffect is true, they wrap the result with covertToRippleDrawable.
 * The stroke width is stored so that setStrokeColor can recolour the stroke at the same width.
 */
package com.nortavan.android.common.view.round.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import com.nortavan.android.common.R

/**
 * The rounded background of the Round views, built from their RoundView attributes: fill or
 * gradient colours, stroke, one radius for all corners or one per corner, and the click effect.
 */
class RoundGradientDrawable : GradientDrawable() {

    var enableClickEffect = false

    /**
     * Stored by setStrokeData so that setStrokeColor reuses the same width; it is 0 until
     * setStrokeData runs.
     */
    private var strokeWidth = 0

    fun setStrokeData(width: Int, color: Int) {
        strokeWidth = width
        setStroke(width, color)
    }

    fun setStrokeColor(color: Int) {
        setStroke(strokeWidth, color)
    }

    companion object {
        @JvmStatic
        fun fromAttrSet(context: Context, attrs: AttributeSet?, defStyleAttr: Int): RoundGradientDrawable {
            val drawable = RoundGradientDrawable()
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView, defStyleAttr, 0)
            try {
                val startColor = ta.getColor(R.styleable.RoundView_startColor, Color.TRANSPARENT)
                val endColor = ta.getColor(R.styleable.RoundView_endColor, Color.TRANSPARENT)
                // Both colours must be present. If only one is set, no gradient is made and
                // roundBgColor, which is transparent by default, fills the drawable.
                if (ta.hasValue(R.styleable.RoundView_startColor) && ta.hasValue(R.styleable.RoundView_endColor)) {
                    drawable.gradientType = ta.getInt(R.styleable.RoundView_gradientType, LINEAR_GRADIENT)
                    // The gradient always runs left to right here; RoundLinearLayout.setGradient
                    // can change this later.
                    drawable.orientation = Orientation.LEFT_RIGHT
                    drawable.colors = intArrayOf(startColor, endColor)
                } else {
                    drawable.setColor(ta.getColor(R.styleable.RoundView_roundBgColor, Color.TRANSPARENT))
                }
                drawable.setStrokeData(
                    ta.getDimensionPixelSize(R.styleable.RoundView_roundStrokeWidth, 0),
                    ta.getColor(R.styleable.RoundView_roundStrokeColor, Color.TRANSPARENT)
                )
                val radius = ta.getDimension(R.styleable.RoundView_roundRadius, 0f)
                // Each corner falls back to roundRadius, so roundRadius 8dp with topLeftRadius 0
                // gives a square top-left corner and 8dp at the other three.
                val topLeft = ta.getDimension(R.styleable.RoundView_topLeftRadius, radius)
                val topRight = ta.getDimension(R.styleable.RoundView_topRightRadius, radius)
                val bottomLeft = ta.getDimension(R.styleable.RoundView_bottomLeftRadius, radius)
                val bottomRight = ta.getDimension(R.styleable.RoundView_bottomRightRadius, radius)
                drawable.cornerRadii = floatArrayOf(
                    topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
                )
                drawable.enableClickEffect = ta.getBoolean(R.styleable.RoundView_enableClickEffect, false)
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                ta.recycle()
            }
            return drawable
        }

        /** Wraps the drawable in a grey ripple that shows while the view is pressed. */
        @JvmStatic
        fun covertToRippleDrawable(drawable: RoundGradientDrawable?): RippleDrawable =
            RippleDrawable(ColorStateList.valueOf(Color.parseColor("#33000000")), drawable, drawable)
    }
}
