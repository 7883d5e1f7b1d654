/*
 * Holds the name of one daily award, empty by default.
 */
package com.nortavan.android.games.data

class DailyAwards {
    var name = ""
}
