/*
 * Holds a session id that stays 0 until it is assigned.
 */
package com.nortavan.android.chat.data

class SessionBean {
    var sessionId: Long = 0
}
