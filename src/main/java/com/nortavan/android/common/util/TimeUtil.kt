/*
 * Converts Unix timestamps in seconds into display strings: weekday labels (some with a today
 * check), month and day, hour and minute, relative day names and colon-separated dates. Each
 * method turns seconds into milliseconds or reads epoch seconds, and all of them work in the
 * device's default time zone. Only getEnglishDate uses the isSameDay helper, and it shifts one
 * Calendar in place between its checks, so the order of its branches matters.
 */
package com.nortavan.android.common.util

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    fun timestampToWeekday(timestamps: Long): String {
        val instance = Calendar.getInstance()
        // The input is in seconds, so 1700000000 becomes 1700000000000 milliseconds.
        instance.timeInMillis = timestamps * 1000
        val todayInstance = Calendar.getInstance()
        // Today matches by year, month and day of month in the default zone. This is a
        // calendar-day match, not a 24-hour window.
        if (instance.get(Calendar.YEAR) == todayInstance.get(Calendar.YEAR) &&
            instance.get(Calendar.MONTH) == todayInstance.get(Calendar.MONTH) &&
            instance.get(Calendar.DAY_OF_MONTH) == todayInstance.get(Calendar.DAY_OF_MONTH)
        ) {
            return "Today"
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the else branch catches Sunday.
        return when (instance.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "Mon"
            Calendar.TUESDAY -> "Tue"
            Calendar.WEDNESDAY -> "Wed"
            Calendar.THURSDAY -> "Thu"
            Calendar.FRIDAY -> "Fri"
            Calendar.SATURDAY -> "Sat"
            else -> "Sun"
        }
    }

    /**
     * Uses the same logic as timestampToWeekday but returns upper-case labels.
     */
    fun timestampToWeekdayCap(timestamps: Long): String {
        val instance = Calendar.getInstance()
        instance.timeInMillis = timestamps * 1000
        val todayInstance = Calendar.getInstance()
        if (instance.get(Calendar.YEAR) == todayInstance.get(Calendar.YEAR) &&
            instance.get(Calendar.MONTH) == todayInstance.get(Calendar.MONTH) &&
            instance.get(Calendar.DAY_OF_MONTH) == todayInstance.get(Calendar.DAY_OF_MONTH)
        ) {
            return "TODAY"
        }
        return when (instance.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "MON"
            Calendar.TUESDAY -> "TUE"
            Calendar.WEDNESDAY -> "WED"
            Calendar.THURSDAY -> "THU"
            Calendar.FRIDAY -> "FRI"
            Calendar.SATURDAY -> "SAT"
            else -> "SUN"
        }
    }

    /**
     * Returns the weekday label with no today check.
     */
    fun timestampToWeekday2(timestamps: Long): String {
        val instance = Calendar.getInstance()
        instance.timeInMillis = timestamps * 1000
        val todayInstance = Calendar.getInstance()
        return when (instance.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "Mon"
            Calendar.TUESDAY -> "Tue"
            Calendar.WEDNESDAY -> "Wed"
            Calendar.THURSDAY -> "Thu"
            Calendar.FRIDAY -> "Fri"
            Calendar.SATURDAY -> "Sat"
            else -> "Sun"
        }
    }

    fun timestampToDate(timestamps: Long): String {
        val instance = Calendar.getInstance()
        instance.timeInMillis = timestamps * 1000
       // The month is always the short English name, and the day is not zero-padded, so day 5 of
       // March gives "Mar 5".
       return instance.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH)+ ' ' + instance.get(Calendar.DAY_OF_MONTH)
    }

    fun getFormattedMonthAndDate(timestamp: Long): String {
        val instant = Instant.ofEpochSecond(timestamp)
        val zoneId = ZoneId.systemDefault()
        // With "MMM dd" the day is zero-padded, and uppercase then gives output such as "MAR 05".
        val formatter = DateTimeFormatter.ofPattern("MMM dd", Locale.ENGLISH).withZone(zoneId)
        return formatter.format(instant).uppercase()
    }

    fun timestampToTime(timestamps: Long): String {
        val dateTime = Instant.ofEpochMilli(timestamps * 1000) // 毫秒级时间戳
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime()
        // Uses a 24-hour clock, so 9:05 in the evening gives "21:05".
        return dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    fun getEnglishDate(timestamp: Long): String {
        val nowCalendar = Calendar.getInstance()
        val historyCalendar = Calendar.getInstance()
        historyCalendar.timeInMillis = timestamp * 1000
        // Used only when none of the three relative labels match.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // nowCalendar is shifted in place: first to tomorrow, then to yesterday
        val date: String = when {
            isSameDay(
                historyCalendar,
                nowCalendar
            ) -> "今天"
            // After one day is added, nowCalendar stands for tomorrow.
            isSameDay(
                historyCalendar,
                nowCalendar.also { it.add(Calendar.DAY_OF_YEAR, 1) }
            ) -> "明天"
            // Two days are subtracted from tomorrow to reach yesterday. This works only because
            // the when branches run top to bottom and each also block changes the same instance.
            isSameDay(
                historyCalendar,
                nowCalendar.also { it.add(Calendar.DAY_OF_YEAR, -2) }
            ) -> "昨天"
            else -> sdf.format(historyCalendar.time)// 其他
        }

        return date
    }

    private fun isSameDay(date1: Calendar, date2: Calendar): Boolean {
        // Compares year and day of year. Both calendars use the default zone here, so equal fields
        // mean the same local day.
        return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) &&
                date1.get(Calendar.DAY_OF_YEAR) == date2.get(
            Calendar.DAY_OF_YEAR
        )
    }

    /**
     * 将时间戳转为字符串
     */
    fun timestamp2ToDate(timestamp: Long): String {
        // 将时间戳转换为 Date 对象
        val date = Date(timestamp * 1000)

        // 将 Date 对象转换为字符串
        val sdf = SimpleDateFormat("yyyy:MM:dd", Locale.getDefault())
        // Year, month and day are joined by colons, with month and day as two digits.
        return sdf.format(date)
    }
}
