package com.nortavan.android.rating.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.nortavan.android.games.R

/**
 * An image cut to a trapezoid: each corner named by a trapezoid*Lack attribute is moved inwards by
 * that many pixels along its edge, so the two halves of a PK meet on a slanted line. The outline
 * gets the stroke colour and width.
 */
class TrapezoidImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val leftTopLack: Float
    private val leftBottomLack: Float
    private val rightTopLack: Float
    private val rightBottomLack: Float
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidImageView, defStyleAttr, 0)
        leftTopLack = ta.getDimension(R.styleable.TrapezoidImageView_trapezoidLeftTopLack, 0f)
        leftBottomLack = ta.getDimension(R.styleable.TrapezoidImageView_trapezoidLeftBottomLack, 0f)
        rightTopLack = ta.getDimension(R.styleable.TrapezoidImageView_trapezoidRightTopLack, 0f)
        rightBottomLack = ta.getDimension(R.styleable.TrapezoidImageView_trapezoidRightBottomLack, 0f)
        strokePaint.color = ta.getColor(R.styleable.TrapezoidImageView_trapezoidStrokeColor, 0)
        strokePaint.strokeWidth = ta.getDimension(R.styleable.TrapezoidImageView_trapezoidStrokeWidth, 0f)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        path.moveTo(leftTopLack, 0f)
        path.lineTo(w - rightTopLack, 0f)
        path.lineTo(w - rightBottomLack, h)
        path.lineTo(leftBottomLack, h)
        path.close()
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        if (strokePaint.strokeWidth > 0f) {
            canvas.drawPath(path, strokePaint)
        }
    }

    /** The outline's width, in dp. */
    fun setStrokeWidthDp(dp: Float) {
        strokePaint.strokeWidth = dp * resources.displayMetrics.density
        invalidate()
    }
}
