/*
 * Turns timestamps into display text relative to the current time and formats second counts as
 * clock durations. Inputs are epoch milliseconds or "yyyy-MM-dd HH:mm:ss" strings, which go
 * through getMilliTime or a local parser first. Each relative method reads the clock itself,
 * compares calendar fields or millisecond gaps with now, and picks either one of the shared
 * SimpleDateFormat fields or a fixed English word. The Long constants are the millisecond spans
 * used in those comparisons.
 */
package com.nortavan.android.common.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatUtil {
    const val ONE_SECOND: Long = 1000
    const val ONE_MINUTE: Long = 60 * ONE_SECOND
    const val ONE_HOUR: Long = 60 * ONE_MINUTE
    /**
     * ONE_DAY is 86,400,000 ms and ONE_WEEK 604,800,000 ms; both are Long because ONE_HOUR is.
     */
    const val ONE_DAY = 24 * ONE_HOUR
    const val ONE_WEEK = 7 * ONE_DAY
    const val FIVE_MINUTE: Long = 5 * ONE_MINUTE
    const val MONDAY = "Monday"
    const val TUESDAY = "Tuesday"
    const val WEDNESDAY = "Wednesday"
    const val THURSDAY = "Thursday"
    const val FRIDAY = "Friday"
    const val SATURDAY = "Saturday"
    const val SUNDAY = "Sunday"
    const val YESTERDAY = "Yesterday"
    const val GLOBAL_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val TIME_FORMAT_STRING = "HH:mm"
    /**
     * The _EN formats pin English month names; the one-argument constructors below use the default
     * locale.
     */
    val DATA_FORMAT_OTHER_YEAR_EN: SimpleDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH)
    val DATA_FORMAT_YEAR_EN: SimpleDateFormat = SimpleDateFormat("MMMM.d", Locale.ENGLISH)
    val DATA_FORMAT_YEAR_TRIM_EN: SimpleDateFormat = SimpleDateFormat("MMMM d", Locale.ENGLISH)
    val TIME_DF: DateFormat = SimpleDateFormat(TIME_FORMAT_STRING, Locale.ENGLISH)
    val TIME_FORMAT_TODAY: SimpleDateFormat = SimpleDateFormat("HH:mm")
    val TIME_FORMAT_WEEK: SimpleDateFormat = SimpleDateFormat("MM-dd HH:mm")
    val TIME_FORMAT_OTHER: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val TIME_FORMAT_YESTERDAY: SimpleDateFormat = SimpleDateFormat("'昨天' HH:mm", Locale.getDefault())
    val TIME_FORMAT_THIS_WEEK: SimpleDateFormat = SimpleDateFormat("EEEE HH:mm", Locale.getDefault())
    val TIME_FORMAT_THIS_YEAR: SimpleDateFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
    val TIME_FORMAT_OTHER_YEAR: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())


    /**
     * 默认的时间
     *
     * @param timeInMillis 时间(毫秒)
     * @return 格式化后的时间
     */
    fun getRelativeDateTime(timeInMillis: Long): String {
        // Zero or negative input gives an empty string.
        if (0 >= timeInMillis) {
            return ""
        }

        // 计算与当前时间
        val c = Calendar.getInstance()
        c.timeInMillis = timeInMillis
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()

        // 不在同一年，返回完整日期
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return DATA_FORMAT_OTHER_YEAR_EN.format(c.time)
        }

        // 计算天数
        val difDay = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR)
        var value: Int
        if (0 == difDay) {
            // Within the same day only the hour fields are compared, so 10:59 seen at 11:01 gives
            // "1 hour ago", while 10:02 seen at 10:05 gives "3 minutes ago".
            if (c.get(Calendar.HOUR_OF_DAY) == now.get(Calendar.HOUR_OF_DAY)) { // 同一小时
                value = now.get(Calendar.MINUTE) - c.get(Calendar.MINUTE)
                return formatPluralAgo("minute", Math.abs(value))
            }
            value =
                now.get(Calendar.HOUR_OF_DAY) - c.get(Calendar.HOUR_OF_DAY)
            return formatPluralAgo("hour", Math.abs(value))
        }
        if (1 == difDay) { // 昨天
            // Hours counted across midnight: 22:00 yesterday seen at 09:00 gives 9+24-22 = 11
            // hours, while 08:00 yesterday seen at 09:00 gives 25 and so "1 day ago".
            value = now.get(Calendar.HOUR_OF_DAY) + 24 - c.get(Calendar.HOUR_OF_DAY)
            if (24 >= value) { // 返回多少小时
                return formatPluralAgo("hour", value)
            }
            return formatPluralAgo("day", 1)
        }
        // Two to seven calendar days give "N days ago"; anything older in the same year uses
        // "MMMM.d".
        if (7 >= difDay) {// 一周内 返回 多少天
            return formatPluralAgo("day", Math.abs(difDay))

        }
        return DATA_FORMAT_YEAR_EN.format(c.time)
    }

    /**
     * 适配新版UI需求的时间模式
     *
     * @param time 时间字符串(yyyy-MM-dd HH:mm:ss)
     * @return 格式化后的时间
     */
    fun getNewRelativeDateTime(time: String?): String {
        // Null and unparseable input return fixed messages instead of throwing; a null parse
        // result is turned into a ParseException so the same catch handles it.
        if (time == null) return "时间不可为空"
        val timeInMillis: Long
        try {
            timeInMillis = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)?.time ?:
            throw ParseException("时间字符串不能为空", 0)
        } catch (e: ParseException) {
            e.printStackTrace()
            return "无效的时间格式"
        }
        // 计算与当前时间
        val now = Calendar.getInstance()
        val d = Calendar.getInstance()
        d.timeInMillis = timeInMillis
        // 当前时间
        val today: Boolean = (now.get(Calendar.YEAR) == d.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == d.get(
            Calendar.DAY_OF_YEAR
        )
                )
        // 昨天
        val yestoday: Boolean = (now.get(Calendar.YEAR) == d.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) - d.get(
            Calendar.DAY_OF_YEAR
        ) == 1
                )

        // 一周内(不包括当前时间和昨天)
        val sevenDays = now.clone() as Calendar
        // Exactly seven days before now, so the week window slides with the current time of day.
        sevenDays.add(Calendar.DAY_OF_YEAR, -7)
        val normal: Boolean = (d.after(sevenDays) && !(today || yestoday))

        // 今年
        val thisYear: Boolean = (now.get(Calendar.YEAR) == d.get(Calendar.YEAR))

        // Order matters: today and yesterday both need the same year, so the last day of one year
        // seen on the first day of the next is not "yesterday" but falls to normal and shows a
        // weekday name.
        return when {
            today -> TIME_FORMAT_TODAY.format(d.time)
            yestoday -> TIME_FORMAT_YESTERDAY.format(d.time)
            normal -> TIME_FORMAT_THIS_WEEK.format(d.time)
            thisYear -> TIME_FORMAT_THIS_YEAR.format(d.time)
            else -> TIME_FORMAT_OTHER_YEAR.format(d.time)
        }
    }

    /**
     * 相对日期
     *
     * @param time yyyy-MM-dd HH:mm:ss格式.
     * @return 指定格式化的日期.
     */
    fun getRelativeDataTime(time: String?): String {
        // Null or empty input becomes 0, so it falls through to the full format.
        val millis: Long = getMilliTime(time)
        // The gap is absolute and in milliseconds, so a time 23 hours ago on the previous calendar
        // day still shows only HH:mm.
        val delta = Math.abs(currentMilliTime - millis) // 时间差值

        // 小于一天
        return if (delta < ONE_DAY) {
            TIME_FORMAT_TODAY.format(Date(millis)) // 08:30
        } else if (delta < ONE_WEEK) {
            TIME_FORMAT_WEEK.format(Date(millis)) // 07-12 08:30
        } else TIME_FORMAT_OTHER.format(Date(millis)) // 2012-07-12 08:30
    }

    /**
     * 当前时间
     *
     * @return 毫秒
     */
    val currentMilliTime: Long
        get() = Date().time

    /**
     * 系统消息
     *
     */
    fun getSystemMessageTime(timeInMillis: Long): String {
        if (0 >= timeInMillis) {
            return ""
        }

        // 计算与当前时间
        val c = Calendar.getInstance()
        c.timeInMillis = timeInMillis
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()

        // 先判断 年
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return DATA_FORMAT_OTHER_YEAR_EN.format(c.time)
        }

        val difDay = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR)
        // Today gives English "HH:mm", one day back gives "Yesterday", a gap whose absolute value
        // is under 7 days gives a weekday name, and anything else gives "MMMM d".
        return if (0 == difDay) { //今天
            TIME_DF.format(c.time)
        } else if (1 == difDay) { // 昨天
            YESTERDAY
        } else if (7 > Math.abs(difDay)) { // 7天内
            getWeekDay(c)
        } else { //Math.abs(difDay >= 7) :X月X日
            DATA_FORMAT_YEAR_TRIM_EN.format(c.time)
        }
    }

    // 一周内切不是今天或昨天才转换成 周几
    private fun getWeekDay(c: Calendar): String {
        // Maps DAY_OF_WEEK to fixed English names, so the result does not follow the device
        // locale.
        if (Calendar.MONDAY == c[Calendar.DAY_OF_WEEK]) {
            return MONDAY
        } else if (Calendar.TUESDAY == c[Calendar.DAY_OF_WEEK]) {
            return TUESDAY
        } else if (Calendar.WEDNESDAY == c[Calendar.DAY_OF_WEEK]) {
            return WEDNESDAY
        } else if (Calendar.THURSDAY == c[Calendar.DAY_OF_WEEK]) {
            return THURSDAY
        } else if (Calendar.FRIDAY == c[Calendar.DAY_OF_WEEK]) {
            return FRIDAY
        } else if (Calendar.SATURDAY == c[Calendar.DAY_OF_WEEK]) {
            return SATURDAY
        } else if (Calendar.SUNDAY == c[Calendar.DAY_OF_WEEK]) {
            return SUNDAY
        }
        return ""
    }

    /**
     * 复数格式化
     */
    fun formatPluralAgo(format: String, num: Int): String {
        // The "s" is added only for num > 1: ("hour", 1) gives "1 hour ago", ("day", 3) gives "3
        // days ago", and 0 stays singular.
        return StringBuilder().append(num).append(' ')
            .append(if (num > 1) format + 's' else format).append(" ago").toString()
    }

    /**
     * 秒数格式化为 分:秒
     */
    fun secondFormatMinuteSecond(durationInSeconds: Long): String {
        val minute = 60
        val time = durationInSeconds
        // Minutes are not capped at 60: 125 gives "02:05" and 3725 gives "62:05".
        val minTime = time / minute
        val secTime = time % minute

        return String.format("%02d:%02d", minTime, secTime)
    }

    /**
     * 秒数格式化为 时:分:秒，不足一小时为 分:秒
     */
    fun secondFormatHourMinuteSecond(durationInSeconds: Long): String {
        val hour = 3600
        val minute = 60
        val time = durationInSeconds
        // 3725 seconds gives 1 hour, 2 minutes, 5 seconds, so "01:02:05"; 125 seconds has no hour
        // part and gives "02:05".
        val hourTime = time / hour
        val minTime = time % hour / minute
        val secTime = time % minute

        return if (hourTime > 0)
            String.format("%02d:%02d:%02d", hourTime, minTime, secTime)
        else
            String.format("%02d:%02d", minTime, secTime)
    }

    /**
     * 小于五分钟
     *
     * @param d1
     * @param d2
     * @return
     */
    fun inFiveMinute(d1: String, d2: String): Boolean {
        val twoTimeBetween = twoTimeBetween(d1, d2)
        // Strictly under 300,000 ms, so a gap of exactly five minutes returns false.
        return twoTimeBetween < FIVE_MINUTE
    }

    /**
     * 两个时间之间差距
     *
     * @param dateTime1
     * @param dateTime2
     * @return 毫秒
     */
    fun twoTimeBetween(dateTime1: String, dateTime2: String): Long {
        // The order of the arguments does not matter because of abs; null or empty strings count
        // as 0.
        return Math.abs(getMilliTime(dateTime1) - getMilliTime(dateTime2))
    }

    /**
     * 将时间字符串转换为毫秒时间戳
     *
     * @return
     */
    fun getMilliTime(dateTime: String?): Long {
        var millis: Long = 0
        if (dateTime != null && dateTime.isNotEmpty()) {
            // Parses with the default locale; a ParseException from a malformed non-empty string
            // reaches the caller.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date: Date? = sdf.parse(dateTime)
            if (date != null) {
                millis = date.time
            }
        }
        return millis
    }

}
