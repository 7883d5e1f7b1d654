/*
 * Holds an online count and avatar strings, with an empty list by default.
 */
package com.nortavan.android.pk.data

class PkOnlineBean {
    var count: Int? = 0
    var avatarList: MutableList<String> = mutableListOf()
}
