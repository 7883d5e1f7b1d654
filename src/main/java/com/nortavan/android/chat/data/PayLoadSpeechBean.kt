/*
 * Wraps a SpeechBean in a nullable payLoad field.
 */
package com.nortavan.android.chat.data

class PayLoadSpeechBean {
    var payLoad: SpeechBean? = null
}
