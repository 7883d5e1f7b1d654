/*
 * Wraps a single MessageBean in a nullable content field.
 */
package com.nortavan.android.chat.data

class PayLoadMessageBean {
    var content: MessageBean? = null
}
