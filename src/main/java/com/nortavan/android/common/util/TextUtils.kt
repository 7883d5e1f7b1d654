/*
 * Helpers for TextView content: coloring a character range, setting a text color from a color
 * resource, and formatting an integer with thousands separators.
 */
package com.nortavan.android.common.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.DecimalFormat

object TextUtils {

    fun setStartImageSpan(
        content: String,
        textView: TextView,
        colorRes: Int,
        start: Int,
        end: Int,
        context: Context,
    ) {
        val span = ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
        // A trailing space is appended, so start and end index into the content plus one extra
        // character. The end index may go up to content.length + 1.
        val ssb = SpannableStringBuilder("$content ")
        ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        with(textView) {
            text = ssb
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setTextColor(tv: TextView, color: Int, context: Context) {
        tv.setTextColor(ContextCompat.getColor(context, color))
    }

    fun getSplitTotalCoins(num: Int): String {
        // For example, 1234567 becomes "1,234,567". The grouping symbol comes from the default
        // locale's format symbols.
        val regex = DecimalFormat("#,###")
        return regex.format(num)
    }
}
