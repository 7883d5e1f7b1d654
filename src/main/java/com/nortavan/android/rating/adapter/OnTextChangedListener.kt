/*
 * Callback carrying a list position and the text now held there.
 */
package com.nortavan.android.rating.adapter

interface OnTextChangedListener {
    fun onTextChanged(position: Int, s: CharSequence?)
}
