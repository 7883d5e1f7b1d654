/*
 * Filters characters typed or pasted into a user name field. For text inserted at position 0, the
 * first character must be a letter or underscore. Everywhere else, letters, digits, underscore and
 * dot are kept and all other characters are dropped. An empty string as the return value discards
 * the whole insertion.
 */
package com.nortavan.android.user.userCenter

import android.text.InputFilter
import android.text.Spanned
import android.util.Log

class UserNameInputFilter : InputFilter {

    /**
     * Cleared at the start of each call, so it holds only the current call's result.
     */
    private val filteredStringBuilder: StringBuilder = StringBuilder()

    private val regex = Regex("[a-zA-Z_][a-zA-Z_.\\d]{0,14}")
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        Log.d("UserNameInputFilter","source:$source start:$start end:$end dest:$dest dstart:$dstart dend:$dend")
        filteredStringBuilder.clear()

        if (dstart == 0) {
            // The first character may not be a digit or a dot
            val first = source.firstOrNull() ?: '.'
            if (first.isDigit() || first == '.') {
                return ""
            } else if (first.isLetter() || first == '_') {
                filteredStringBuilder.append(first)
                source.drop(1).forEach { c ->
                    if (c.isLetterOrDigit() || c == '_' || c == '.') {
                        filteredStringBuilder.append(c)
                    }
                }
            }
        } else {
            // For example, "a-b.c" inserted mid-text becomes "ab.c". Because isLetterOrDigit
            // checks Unicode, non-Latin letters and digits also pass.
            source.forEach { c ->
                if(c.isLetterOrDigit() || c == '_' || c== '.'){
                    filteredStringBuilder.append(c)
                }
            }
        }

        val string = filteredStringBuilder.toString()
        return string.ifEmpty { "" }
    }
}
