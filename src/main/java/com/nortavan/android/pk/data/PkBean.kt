/*
 * Holds one PK with its options, its results and the viewer's join and win state;
 * getPkJoinCountStr turns totalCount into a participant label.
 */
package com.nortavan.android.pk.data

import com.nortavan.android.common.util.NumberFormatUtil

class PkBean {
    var coinChange: Long? = null
    var isJoin: Boolean? = false
    var isUsed: Boolean? = null
    var isWin: Boolean? = null
    var pkId: String = ""
    var pkItemList: List<PkItemBean> = ArrayList()
    var result: List<PkResultBean> = ArrayList()
    var title: String? = null
    var totalCount: Long? = 0
    var type: String? = null
    var whichClick :Int? = 0

    /**
     * A null count is treated as 0 and gives 还没有人参与. A count of 25000 is divided to 2.5 and
     * formatted with a 万 suffix, while exactly 10000 falls through to the plain form.
     */
    fun getPkJoinCountStr():String{
        return if ((totalCount ?: 0) == 0L){
            "还没有人参与"
        } else if ((totalCount ?: 0) > 10000){
            "${NumberFormatUtil.autoFormatOneAmount((totalCount ?: 0)/10000f)}万人参与"
        } else {
            "${totalCount ?: 0 } 人参与"
        }
    }
}
