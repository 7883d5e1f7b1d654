/*
 * Wraps Firebase Analytics in a lazily created shared instance so callers can log named events.
 */
package com.nortavan.android.common.util

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class DataReportUtils private constructor(context: Context){
    companion object {

        @Volatile
        private var instance: DataReportUtils? = null

        /**
         * Double-checked locking: the second check inside synchronized stops two threads building
         * two instances, and only the first call's context is used.
         */
        fun getInstance(context: Context): DataReportUtils {
            return instance ?: synchronized(this) {
                instance ?: DataReportUtils(context).also { instance = it }
            }
        }
    }

    private var mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    fun  report(key: String, value: Bundle = Bundle()){
        mFirebaseAnalytics.logEvent(key, value)
    }

}
