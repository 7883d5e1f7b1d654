/*
 * Maps three delivery levels to the integers 0, 1 and 2, each constant overriding the abstract
 * value().
 */
package com.nortavan.android.common.manager

enum class Qos {
    QOS_ZERO {
        override fun value(): Int {
            return 0
        }
    },
    QOS_ONE {
        override fun value(): Int {
            return 1
        }
    },
    QOS_TWO {
        override fun value(): Int {
            return 2
        }

    };


    abstract fun value(): Int


}
