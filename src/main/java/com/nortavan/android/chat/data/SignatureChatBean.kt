/*
 * Bundles a message with a signature, a check flag that defaults to true, and a msg text.
 */
package com.nortavan.android.chat.data

class SignatureChatBean {
    var signature: String? = null
    var chat: MessageBean? = null
    var check: Boolean? = true
    var msg: String? = null
}
