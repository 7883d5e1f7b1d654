/*
 * Supplies a property delegate that reads and writes a string in the shared preferences file named
 * moscow, returning the given default when no value is stored under the key.
 */
package com.welrozo.moscow.utils

import android.content.Context
import com.welrozo.moscow.Moscow
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object DelegatesExt {
    /**
     * A string kept in Moscow's preferences file under key.
     */
    fun preference(key: String, default: String): ReadWriteProperty<Any?, String> =
        object : ReadWriteProperty<Any?, String> {
            // Opened lazily, on the first read or write, so Moscow.application must be set by then
            // or the !! throws.
            private val prefs by lazy {
                Moscow.application!!.getSharedPreferences("moscow", Context.MODE_PRIVATE)
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): String =
                prefs.getString(key, default) ?: default

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
                // apply writes to disk in the background, but the new value is readable from the
                // same preferences object at once.
                prefs.edit().putString(key, value).apply()
            }
        }
}
