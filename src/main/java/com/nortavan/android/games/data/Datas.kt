/*
 * Holds a nullable ordered days map of Int values and an Int list.
 */
package com.nortavan.android.games.data

import java.util.ArrayList
import java.util.LinkedHashMap

class Datas {
    var days: LinkedHashMap<String, Int>? = null
    var valCount: ArrayList<Int>? = null
}
