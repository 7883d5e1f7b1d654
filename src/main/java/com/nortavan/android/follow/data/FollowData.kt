/*
 * Serializable holder for a mutable list of League entries, starting empty.
 */
package com.nortavan.android.follow.data

import java.io.Serializable
import java.util.ArrayList

class FollowData : Serializable{
    var list:ArrayList<League> = ArrayList()
}
