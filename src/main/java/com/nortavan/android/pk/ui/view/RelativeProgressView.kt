/*
 * Draws one bar as two opposing fills: the left grows from the left edge to progress/maxProgress
 * of the width, and the right grows from the right edge to rightProgress/maxProgress. Each setter
 * invalidates, and onDraw rebuilds both paths from the current values. onSizeChanged sets the
 * gradients and the cap radius, so a size pass has to come before the caps match the real height.
 * startAnimatorProgress keeps the two sides complementary, so together they span maxProgress.
 */
package com.nortavan.android.pk.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.nortavan.android.common.extensions.dp
import com.nortavan.android.games.R
import kotlin.math.min

class RelativeProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0
) : View(context, attrs, defaultStyle) {

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var rightProgress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Horizontal slant of each fill's inner end. With width 300, maxProgress 100, progress 40,
     * rightProgress 60 and offsetX 4, the left edge runs from 120 at the top to 116 at the bottom,
     * and the right from 124 to 120, leaving a parallel diagonal gap.
     */
    private var offsetX = 2.dp

    private val dashPathLeft = Path()
    private val dashPathRight = Path()

    private var progressColorLeftStart = Color.parseColor("#FF453A")
    private var progressColorLeftEnd = Color.parseColor("#FF7B6C")
    private var progressColorRightStart = Color.parseColor("#63E6E2")
    private var progressColorRightEnd = Color.parseColor("#30B0C7")

    private val progressPaintLeft = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#12D9AA")
        style = Paint.Style.FILL
    }

    private val progressPaintRight = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF00BA")
        style = Paint.Style.FILL
    }

    var maxProgress = 100f
        set(value) {
            field = value
            invalidate()
        }

    private var arcWidth: Float = 0f

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.RelativeProgressView,
            defaultStyle,
            0
        )
        ta.apply {
            try {
                offsetX = getDimension(R.styleable.RelativeProgressView_offsetX, 2.dp)
                progressColorLeftStart = getColor(R.styleable.RelativeProgressView_leftStartColor, Color.parseColor("#FF453A"))
                progressColorLeftEnd = getColor(R.styleable.RelativeProgressView_leftEndColor, Color.parseColor("#FF7B6C"))
                progressColorRightStart = getColor(R.styleable.RelativeProgressView_rightStartColor, Color.parseColor("#63E6E2"))
                progressColorRightEnd = getColor(R.styleable.RelativeProgressView_rightEndColor, Color.parseColor("#30B0C7"))
                // Half the configured height serves as the cap radius until onSizeChanged replaces
                // it with half the real height.
                arcWidth = getDimensionPixelSize(R.styleable.RelativeProgressView_viewHeight, 12.dp.toInt()).toFloat() / 2
            } finally {
                recycle()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Both gradients span the whole width, so each fill shows only the slice of its colour
        // ramp under its own extent.
        progressPaintLeft.shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            progressColorLeftStart,
            progressColorLeftEnd,
            Shader.TileMode.CLAMP
        )
        progressPaintRight.shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            progressColorRightStart,
            progressColorRightEnd,
            Shader.TileMode.CLAMP
        )
        arcWidth = (height / 2).toFloat()
    }

    // Builds the left and right progress shapes, each rounded at its outer end
    private fun reMeasureProgressPath() {
        dashPathLeft.reset()
        // Zero or negative progress leaves the path empty, so nothing is drawn on the left.
        if (progress > 0) {
            val currentWidth = progress / maxProgress * width
            dashPathLeft.moveTo(arcWidth, 0f)
            // The oval has diameter height at the left edge; starting at the top and sweeping -180
            // degrees traces the cap through the left side down to the bottom.
            dashPathLeft.arcTo(0f, 0f, height.toFloat(), height.toFloat(), -90f, -180f, false)
            // Coercing to arcWidth keeps tiny values at least a half-disc: progress 1 of 100 on a
            // 300-wide, 36-high view gives 3, which is raised to 18.
            dashPathLeft.lineTo((currentWidth - offsetX).coerceAtLeast(arcWidth), height.toFloat())
            // This is an exact float comparison. Only a full left side gets a rounded right cap,
            // running from the bottom through the right edge to the top; otherwise the end is the
            // slanted edge.
            if (progress == maxProgress) {
                dashPathLeft.arcTo(width.toFloat() - height, 0f, width.toFloat(), height.toFloat(), -270f, -180f, false)
            } else {
                dashPathLeft.lineTo(currentWidth.coerceAtLeast(arcWidth), 0f)
            }
            dashPathLeft.close()
        }
        dashPathRight.reset()
        val right = rightProgress
        if (right > 0) {
            val currentWidth = right / maxProgress * width
            dashPathRight.moveTo(width - arcWidth, 0f)
            // This mirrors the left cap: the oval sits at the right edge and the positive sweep
            // runs from the top through the right side to the bottom.
            dashPathRight.arcTo(width.toFloat() - height, 0f, width.toFloat(), height.toFloat(), -90f, 180f, false)
            dashPathRight.lineTo(min(width - currentWidth, width - arcWidth), height.toFloat())
            // A full right side closes with a cap at the left edge, since width - currentWidth is
            // then zero.
            if (rightProgress == maxProgress) {
                // completely draw an arc
                dashPathRight.arcTo(width - currentWidth, 0f, width - currentWidth + height, height.toFloat(), -270f, 180f, false)
            } else {
                dashPathRight.lineTo(min(width - currentWidth + offsetX, width - arcWidth), 0f)
            }
            dashPathRight.close()
        }
    }

    override fun onDraw(canvas: Canvas) {
        reMeasureProgressPath()
        canvas.drawPath(dashPathLeft, progressPaintLeft)
        canvas.drawPath(dashPathRight, progressPaintRight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize gives 12dp for UNSPECIFIED, the smaller of 12dp and the spec for AT_MOST,
        // and the spec size for EXACTLY; width always takes the spec size.
        val desieredHeight = 12.dp.toInt()
        val height = View.resolveSize(desieredHeight, heightMeasureSpec)
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height)
    }

    fun startAnimatorProgress(progress: Float, animator: Boolean = false) {
        if (animator) {
            // ObjectAnimator reaches these properties through the generated setProgress and
            // setRightProgress, so each frame invalidates. Both sides start from 50 whatever they
            // showed before: progress 70 with maxProgress 100 runs the left from 50 to 70 and the
            // right from 50 to 30 over one second.
            val animator1 = ObjectAnimator.ofFloat(this, "progress", 50f, progress)
            val animator2 = ObjectAnimator.ofFloat(this, "rightProgress", 50f, maxProgress - progress)
            AnimatorSet().apply {
                duration = 1000
                interpolator = DecelerateInterpolator()
                playTogether(animator1, animator2)
            }.start()
        } else {
            this.progress = progress
            this.rightProgress = maxProgress - progress
        }
    }

    fun resetProgress() {
        progress = 50f
        rightProgress = 50f
    }
}
