/*
 * A text view that looks heavier by drawing its glyphs with fill-and-stroke paint. The stroke
 * width comes from a styleable attribute. An optional maximum length makes setText cut longer text
 * and append "...".
 */
package com.nortavan.android.common.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import android.text.SpannableStringBuilder
import com.nortavan.android.common.R

class MediumBoldTxextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The 0.7 start value is always replaced in init, either by the attribute or by the 0.9
     * default.
     */
    private var mStrokeWidth: Float = 0.7f

    /**
     * 0 means no length limit.
     */
    private var mMaxLength: Int = 0

    init {
        //获取自定义属性
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.MediumBoldTextView, defStyleAttr, 0
        )
        mStrokeWidth = ta.getFloat(R.styleable.MediumBoldTextView_MediumBoldTextStrokeWidth, 0.9f)
        mMaxLength = ta.getInt(R.styleable.MediumBoldTextView_MediumBoldTextMaxLength, 0)

        //设置加粗效果
        val paint = paint
        paint.strokeWidth = mStrokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE

        // Recycled only after both attributes have been read; the TypedArray must not be used
        // afterwards.
        ta.recycle()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Example: with a max length of 5, "HelloWorld" is shown as "Hello...", so the shown text
        // is max length plus 3 characters; null, empty or short text passes through unchanged.
        if (mMaxLength != 0 && text.isNullOrEmpty().not() && text!!.length > mMaxLength) {
            val showText: CharSequence =
                SpannableStringBuilder(text.subSequence(0, mMaxLength)).append("...")
            super.setText(showText, type)
        } else {
            super.setText(text, type)
        }
    }

    // 设置字体的描边宽度
    fun setStrokeWidth(width: Float) {
        // Overrides the width read from XML and sets the style again, so the stroke takes effect
        // even if the style had been changed.
        val paint = paint
        paint.strokeWidth = width
        paint.style = Paint.Style.FILL_AND_STROKE
        // Changing the paint alone does not redraw, so invalidate forces the new stroke to show.
        invalidate()
    }
}
