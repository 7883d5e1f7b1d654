/*
 * Lists the match kinds, each tied to the integer code stored in Match.type.
 */
package com.nortavan.android.games.data

enum class MatchType(val value: Int) {
    AAC(1),
    NAAC(2),
    DATE(3)
}
