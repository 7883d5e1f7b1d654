/*
 * An InputFilter that caps text at mMax characters. It measures the room left once the replaced
 * range is removed, then accepts the input whole, cuts it to fit, or drops it. It calls
 * mErrorCallback on any cut or drop.
 */
package com.nortavan.android.common.util

import android.text.InputFilter
import android.text.Spanned

class LengthLimitFilter(val mMax : Int, val mErrorCallback : () ->Unit) : InputFilter {
    override fun filter(
        source: CharSequence?,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned?,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence? {
        // For example, with mMax 10, a dest length of 8 and 2 chars being replaced, keep = 10 - (8
        // - 2) = 4.
        var keep = mMax - (dest!!.length - (destinationEnd - destinationStart))
        return when {
            keep <= 0 -> {
                mErrorCallback()
                ""
            }
            // Returning null tells the framework to keep the source text as it is.
            keep >= (sourceEnd - sourceStart) -> {
                null //keep original
            }
            else -> {
                mErrorCallback()
                keep += sourceStart
                // Cutting just after a high surrogate would split a pair, so the cut steps back
                // one char.
                if (Character.isHighSurrogate(source!![keep - 1])) {
                    --keep
                    if (keep == sourceStart) {
                        return ""
                    }
                }
                source.subSequence(sourceStart, keep)
            }
        }
    }
}
