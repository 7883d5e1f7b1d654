/*
 * Holds a speech string and its speechTime, which defaults to 0 rather than null.
 */
package com.nortavan.android.chat.data

class SpeechBean {
    var speech: String? = null
    var speechTime: Int? = 0
}
