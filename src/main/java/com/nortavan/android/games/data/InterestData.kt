/*
 * Serializable wrapper around a mutable InterestBean list, empty by default.
 */
package com.nortavan.android.games.data

import java.io.Serializable
import java.util.ArrayList

class InterestData : Serializable {
    var dataList: ArrayList<InterestBean> = arrayListOf()
}
