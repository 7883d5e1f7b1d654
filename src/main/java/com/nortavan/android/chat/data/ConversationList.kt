/*
 * Wraps a list of conversation items under payLoad, which defaults to an empty list.
 */
package com.nortavan.android.chat.data

class ConversationList {
    var payLoad: List<ConversationItem> = emptyList()
}
