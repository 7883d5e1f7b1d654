/*
 * Pairs a conversation role with one message record and a time string.
 */
package com.nortavan.android.chat.data

class MqttDialogueBean {
    var dialogue: RoleBean? = null
    var dialogueRecord: MessageBean? = null
    var time: String? = null
}
