/*
 * Wraps a ChatSettingBean under payLoad, which stays null until it is assigned.
 */
package com.nortavan.android.chat.data

class ChatSettingPayloadBean {
    var payLoad: ChatSettingBean? = null
}
