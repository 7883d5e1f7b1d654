/*
 * Wraps a single SignatureChatBean in a nullable payLoad field.
 */
package com.nortavan.android.chat.data

class PayLoadChatBean {
    var payLoad: SignatureChatBean? = null
}
