/*
 * String constants for message kinds: text, image, and audio with text.
 */
package com.nortavan.android.common.util

object MessageType {
    const val TEXT = "TEXT"
    const val IMG = "IMG"
    const val AUDIO_TEXT = "AUDIO_TEXT"
}
