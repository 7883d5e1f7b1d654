/*
 * Describes one conversation entry in a role list, with its last message, timestamps, unread state
 * and pin flag.
 */
package com.nortavan.android.chat.data

import com.nortavan.android.common.util.DateFormatUtil

class RoleBean {
    var dialogueId: String? = null
    var virtualCharacterId: String? = null
    var title: String? = null
    var icon: String? = null
    var gender: String? = null
    var tipCard: String? = null
    var lastMessageType: String? = null
    var sourceType: String? = null
    var time: String? = null
    var sourceTime: String? = null

    var originalLastMessageTime: String? = null
    var lastMessage: String? = null
    var lastMessageTime: String? = null
    var unreadCount: Int? = null
    var isTop: Boolean = false
    var hasUnread: Boolean? = null

    /**
     * Converts sourceTime, not lastMessageTime, into milliseconds through
     * DateFormatUtil.getMilliTime.
     */
    fun getLastMessageTime_2(): Long {
        return DateFormatUtil.getMilliTime(sourceTime)
    }

    /**
     * Falls back to a fixed Chinese placeholder text when lastMessage is null.
     */
    fun getLastMessageDescription(): String {
        return lastMessage ?: "暂时还没有新消息哦～"
    }

}
