/*
 * Limits a text field by encoded byte count rather than character count. Android calls filter with
 * the incoming slice of source and the existing dest; returning null accepts the edit, "" drops
 * it, and a shorter subsequence keeps only the part that fits. Bytes come from Kotlin's
 * toByteArray(), which is UTF-8, so a CJK character costs three bytes.
 */
package com.nortavan.android.common.util

import android.text.InputFilter
import android.text.Spanned

import kotlin.math.abs

class CustomLengthFilter(private val maxBytes: Int, val mErrorCallback: () -> Unit) :
    InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        val destByteLen = dest.toString().toByteArray().size
        val sourceByteLen = source.subSequence(start, end).toString().toByteArray().size

        // 如果新字符串的长度加上原有字符串的长度小于等于限制长度，则允许输入
        if (destByteLen + sourceByteLen <= maxBytes) {
            return null
        } else {
            // Bytes still free; at zero or less nothing fits, so the callback runs and the edit is
            // dropped.
            val leftByteCount = maxBytes - destByteLen
            if (leftByteCount <= 0) {
                mErrorCallback.invoke()
                return ""
            } else {
                // Copies whole code points while their bytes fit; with maxBytes 10, dest
                // "abcdefgh" and source "中a", 2 bytes remain, "中" needs 3, so "" is returned
                // without the callback.
                var leftBytes = 0
                var leftCharCount = 0
                var index = start
                while (index < end) {
                    // A surrogate pair counts as 2 chars, so both halves are kept or dropped
                    // together; minOf stops at end.
                    val charCount = minOf(Character.charCount(Character.codePointAt(source, index)), end - index)
                    val charBytes = source.subSequence(index, index + charCount).toString().toByteArray().size

                    if (leftBytes + charBytes > leftByteCount) {
                        break
                    }
                    leftBytes += charBytes
                    index += charCount
                    leftCharCount = index - start
                }
                return source.subSequence(start, start + leftCharCount)
            }
        }

    }

}
