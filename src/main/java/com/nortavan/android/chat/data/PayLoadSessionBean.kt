/*
 * Wraps a SessionBean in a nullable payLoad field.
 */
package com.nortavan.android.chat.data

class PayLoadSessionBean {
    var payLoad: SessionBean? = null
}
