/*
 * Holds one position's home and away players with their points, kept as strings.
 */
package com.nortavan.android.games.data

@Suppress("PropertyName")
class RatingStat {
    val position: Int = 0
    val homePlayer: String? = null
    val homePlayerPoints: String? = null
    val awayPlayer: String? = null
    val awayPlayerPoints: String? = null
}
