package com.nortavan.android.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.nortavan.android.common.R

/**
 * Text shown in at most etv_MaxLinesOnShrink lines until expanded. A tap on shrunk text asks the
 * listener to expand it, or expands it at once when there is no listener; a tap on expanded text
 * shrinks it again if etv_EnableToggle allows.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnExpandListener {
        fun onExpand(view: ExpandableTextView)
        fun onShrink(view: ExpandableTextView)
    }

    /**
     * Calls onTap for a tap (a touch that ends where it began), so a row can react to taps on its
     * text while the text view keeps its own touch handling.
     */
    class CustomTextViewTouchListener(private val onTap: () -> Unit) : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val slop = 10 * v.resources.displayMetrics.density
                    if (Math.abs(event.x - downX) < slop && Math.abs(event.y - downY) < slop) {
                        onTap()
                    }
                }
            }
            return false
        }
    }

    private val maxLinesOnShrink: Int
    private val enableToggle: Boolean
    private var expandListener: OnExpandListener? = null
    private var expanded = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        maxLinesOnShrink = ta.getInt(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, 3)
        enableToggle = ta.getBoolean(R.styleable.ExpandableTextView_etv_EnableToggle, true)
        ta.recycle()
        ellipsize = TextUtils.TruncateAt.END
        setShrink()
        setOnClickListener {
            if (!expanded) {
                expandListener?.onExpand(this) ?: setExpand()
            } else if (enableToggle) {
                expandListener?.onShrink(this) ?: setShrink()
            }
        }
    }

    fun setExpandListener(listener: OnExpandListener?) {
        expandListener = listener
    }

    fun setExpand() {
        expanded = true
        maxLines = Int.MAX_VALUE
    }

    fun setShrink() {
        expanded = false
        maxLines = maxLinesOnShrink
    }
}
