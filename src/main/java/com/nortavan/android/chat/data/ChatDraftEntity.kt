/*
 * Holds unsent draft text with a millisecond timestamp; generatorDraft stamps the current
 * wall-clock time.
 */
package com.nortavan.android.chat.data

data class ChatDraftEntity(
    val content: String,
    val messageTime: Long,
) {
    companion object {
        fun generatorDraft(content: String): ChatDraftEntity {
            return ChatDraftEntity(content = content, messageTime = System.currentTimeMillis())
        }

    }
}
