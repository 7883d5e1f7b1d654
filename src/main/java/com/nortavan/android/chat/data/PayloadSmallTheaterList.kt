/*
 * Holds a list of ChatTheaterEntity items, which is empty by default.
 */
package com.nortavan.android.chat.data

class PayloadSmallTheaterList {
    var payLoad: List<ChatTheaterEntity> = listOf()
}
