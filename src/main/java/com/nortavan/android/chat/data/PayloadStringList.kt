/*
 * Holds a list of IdContentModel items, which is empty by default.
 */
package com.nortavan.android.chat.data

class PayloadStringList {
    var payLoad: List<IdContentModel> = listOf()
}
