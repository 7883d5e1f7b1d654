/*
 * String constants for message content types, where TEXT marks text content.
 */
package com.nortavan.android.common.util

object MessageContentType {
    const val A = "A"
    const val TEXT = "TEXT"
}
