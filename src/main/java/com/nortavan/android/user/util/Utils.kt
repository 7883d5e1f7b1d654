/*
 * Date helpers that parse and format date strings with a pattern, and check whether a birth date
 * lies at least 17 full years before today.
 */
package com.nortavan.android.user.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.dateParse(pattern: String = "yyyy-MM-dd"): Date {
    return SimpleDateFormat(pattern).parse(this)
}

fun Date.birthDayFormat(pattern: String = "yyyy-MM-dd"): String {
    val simple = SimpleDateFormat(pattern, Locale.ENGLISH)
    return simple.format(this.time)
}

/**
 * Compares year, then month, then day against the current date. At exactly 17 years it returns
 * true only once the birthday's day has been reached (day difference zero or more). Month is
 * zero-based, as Calendar.set expects.
 */
fun verifyBirth(year: Int, month: Int, dayOfMonth: Int): Boolean {
    val cal2 = Calendar.getInstance()
    val cal = Calendar.getInstance()
    cal.set(year, month, dayOfMonth)
    val yearT = cal2.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
    if (yearT > 17) {
        return true
    } else if (yearT < 17) {
        return false
    }
    val monthT = cal2.get(Calendar.MONTH) - cal.get(Calendar.MONTH)
    if (monthT > 0) {
        return true
    } else if (monthT < 0) {
        return false
    }
    val dayT = cal2.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH)
    if (dayT < 0) {
        return false
    }
    return true
}
