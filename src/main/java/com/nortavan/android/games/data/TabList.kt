/*
 * Holds a nullable, mutable list of TabEntity items, null until assigned.
 */
package com.nortavan.android.games.data

import java.util.ArrayList

class TabList {
    var list: ArrayList<TabEntity>? = null
}
