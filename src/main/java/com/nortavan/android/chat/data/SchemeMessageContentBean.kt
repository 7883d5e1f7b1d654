/*
 * Holds one piece of message content with its class type, text and scheme string.
 */
package com.nortavan.android.chat.data

class SchemeMessageContentBean {
    var classType: String? = null
    var content: String? = null
    var scheme: String? = null
}
