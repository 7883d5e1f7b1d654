/*
 * Does two-operand arithmetic on doubles through BigDecimal, going via toString() so each input
 * keeps its printed decimal digits rather than its binary expansion. The result is then rounded to
 * a fixed scale and converted back to Double.
 */
package com.nortavan.android.common.util

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.jvm.JvmStatic

object BigDecimalUtils {

    const val DECIMAL_POINT_NUMBER = 2


    @JvmStatic
    fun add(d1: Double, d2: Double): Double {
        // ROUND_DOWN truncates toward zero: 1.239 + 0 gives 1.23, and -1.239 + 0 gives -1.23.
        return BigDecimal(d1.toString()).add(BigDecimal(d2.toString())).setScale(
            DECIMAL_POINT_NUMBER,
            BigDecimal.ROUND_DOWN
        ).toDouble()
    }


    @JvmStatic
    fun sub(d1: Double, d2: Double): Double {
        return BigDecimal(d1.toString()).subtract(
            BigDecimal(d2.toString())
        ).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
    }


    @JvmStatic
    fun mul(d1: Double, d2: Double, decimalPoint: Int = DECIMAL_POINT_NUMBER, roundingMode: RoundingMode = RoundingMode.DOWN): Double {
        return BigDecimal(d1.toString()).multiply(BigDecimal(d2.toString())).setScale(decimalPoint, roundingMode).toDouble()
    }

    @JvmStatic
    fun div(
        d1: Double,
        d2: Double,
        decimalPoint: Int = DECIMAL_POINT_NUMBER,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): Double {
        // A zero divisor throws ArithmeticException. With the defaults, 1 / 3 gives 0.33 and 2 / 3
        // rounds half up to 0.67.
        return BigDecimal(d1.toString()).divide(
            BigDecimal(d2.toString()),
            decimalPoint,
            roundingMode
        ).toDouble()
    }
}
