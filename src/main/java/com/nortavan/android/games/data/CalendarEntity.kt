package com.nortavan.android.games.data

/**
 * Calendar day cell: dateValue with its event count in dateValueCount.
 */
class CalendarEntity {
    var dateValue: Long = 0 //日期
    var dateValueCount:Int = 0 //日期对应有几条事件
    /**
     * Nullable, so checks must handle null besides true and false.
     */
    var isSelect:Boolean? = false //选中状态
    var month: String? = null //月份
    var week: String? = null //星期
}
