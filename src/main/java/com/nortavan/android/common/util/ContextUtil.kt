/*
 * Finds the Activity behind a Context by walking its chain of ContextWrapper base contexts until
 * an instance of the wanted class turns up. The reified inline forms only pass T::class.java on to
 * the Class-based forms. The require variants throw IllegalArgumentException where the find
 * variants return null, and the shortcuts fix the class to AppCompatActivity, FragmentActivity or
 * Activity.
 */
package com.nortavan.android.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

inline fun <reified T : Activity> Context.requireTypedActivity(): T {
    return requireTypedActivity(T::class.java)
}

fun <T : Activity> Context.requireTypedActivity(clazz: Class<T>): T {
    // A null search result becomes an IllegalArgumentException naming both the context and the
    // wanted class.
    return findTypedActivityOrNull(clazz) ?: throw IllegalArgumentException("$this does not wrap a ${clazz.name}")
}

inline fun <reified T : Activity> Context?.findTypedActivityOrNull(): T? {
    if (this == null) return null
    return this.findTypedActivityOrNull(T::class.java)
}

fun <T : Activity> Context?.findTypedActivityOrNull(clazz: Class<T>): T? {
    // An Activity is itself a ContextWrapper, so each context is tested before it is unwrapped; a
    // null or non-wrapper receiver skips the loop and yields null.
    var isContextWrapper = this is ContextWrapper
    var context = this
    while (isContextWrapper) {
        if (clazz.isInstance(context)) {
            return clazz.cast(context)
        }

        // The cast holds because the loop only continues while the current context is a
        // ContextWrapper; the walk stops at the first base context that is not one.
        context = (context as ContextWrapper).baseContext
        isContextWrapper = context is ContextWrapper
    }
    return null
}

fun Context.requireActivity(): AppCompatActivity {
    return requireTypedActivity(AppCompatActivity::class.java)
}

fun Context.requireFragmentActivity(): FragmentActivity {
    return requireTypedActivity(FragmentActivity::class.java)
}

fun Context?.findActivityOrNull(): Activity? {
    if (this == null) return null
    return findTypedActivityOrNull(Activity::class.java)
}

fun Context?.findFragmentActivityOrNull(): FragmentActivity? {
    if (this == null) return null
    return findTypedActivityOrNull(FragmentActivity::class.java)
}
