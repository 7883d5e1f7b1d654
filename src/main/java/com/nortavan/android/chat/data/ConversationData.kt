/*
 * Holds one conversation's row state: role name and avatar, draft flag, opening message, message
 * time and count, and pin flag.
 */
package com.nortavan.android.chat.data

class ConversationData {
    var id: Long = 0L

    /**
     * 角色名称
     */
    var roleName: String = ""

    /**
     * 角色头像
     */
    var roleAvatar: String = ""

    var isDraft = false

    /**
     * 首次进入没有历史消息默认显示的一条消息
     */
    var roleMessage: String? = null

    /**
     * 消息创建时间的时间戳
     */
    var messageTime: Long = 0L

    /**
     * 消息数量，首次进入为0
     */
    var messageCount: Int = 0

    /**
     * 是否置顶
     */
    var pin: Boolean = false

    /**
     * Reads messageTime, so both always return the same value.
     */
    val lastMessageTime: Long get() = messageTime
}
