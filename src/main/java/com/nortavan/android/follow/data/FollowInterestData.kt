/*
 * Serializable wrapper around a mutable list of InterestBean items, starting empty.
 */
package com.nortavan.android.follow.data

import java.io.Serializable
import java.util.ArrayList

class FollowInterestData : Serializable{
    var dataList:ArrayList<InterestBean> = ArrayList()
}
