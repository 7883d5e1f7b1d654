/*
 * Formats numbers as short strings: up to two decimals cut toward negative infinity, one decimal
 * rounded half up, and counts above 10000 shown in units of ten thousand with a 万 suffix.
 */
package com.nortavan.android.common.util

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatUtil {

    fun autoFormatAmount(number: Double): String {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(number).toString()
    }

    fun autoFormatAmount(number: Float): String {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        // Going through the string keeps the short decimal, so 2.3f formats as 2.3 instead of
        // flooring its wider double value 2.2999999523 to 2.29.
        return decimalFormat.format(number.toString().toDouble()).toString()
    }
    fun autoFormatOneAmount(number: Float): String {
        val decimalFormat = DecimalFormat("0.#")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number).toString()
    }

    /**
     * Example: 12345 becomes 1.2345 and then "1.2万"; exactly 10000 is not above the limit and
     * stays "10000".
     */
    fun formatNewNumber(number : Int):String{
        if(number > 10000){
            val float = number / 10000F
            return autoFormatOneAmount(float) + "万"
        }else{
            return number.toString()
        }


    }
}
