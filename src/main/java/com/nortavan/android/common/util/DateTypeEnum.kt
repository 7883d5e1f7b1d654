/*
 * Holds Chinese labels for the recent-week, today and earlier time groupings.
 */
package com.nortavan.android.common.util

/**
 * @description: 时间类型的枚举
 *
 */
object DateTypeEnum {
    const val WEEK = "最近一周"
    const val TODAY = "今天"
    const val EARLY = "更早"
}
