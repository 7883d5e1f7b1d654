/*
 * Wraps a single nullable string in a payLoad field.
 */
package com.nortavan.android.chat.data

class PayloadStringBean {
    var payLoad: String? = null
}
