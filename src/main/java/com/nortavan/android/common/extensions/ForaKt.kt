package com.nortavan.android.common.extensions

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Returns the fragment (if any) and activity hosting this view, or null if the view
 * is not attached to a window or no [FragmentActivity] can be found.
 */
fun View.findAttachedFragmentOrActivity(): FragmentOrActivity? {

    // A detached view yields null, so callers get no host before attach or after detach.
    if (!isAttachedToWindow) return null

    val fragmentActivity = context.getRealFragmentActivity()

    return if (fragmentActivity != null)
        FragmentOrActivity(findAttachedFragment(), fragmentActivity)
    else
        null
}

/**
 * Returns the child fragment manager of the hosting fragment, falling back to the
 * activity's support fragment manager; null if no host is found.
 */
fun View.findAttachedFragmentManager(): FragmentManager? {
    return findAttachedFragmentOrActivity()?.let {
        // The fragment's child manager comes first, so anything added is tied to the fragment
        // rather than the activity.
        it.fragment?.childFragmentManager
            ?: it.activity.supportFragmentManager
    }
}

fun View.findAttachedFragment(): Fragment? {
    return try {
        // findFragment throws if the view does not belong to a fragment.
        FragmentManager.findFragment<Fragment>(this)
    } catch (e: Exception) {
        // A view placed directly in the activity lands here, leaving fragment null.
        null
    }
}

fun Context.getRealFragmentActivity(): FragmentActivity? {
    if (this is FragmentActivity) return this
    // Unwraps wrappers such as a themed inflation context until an activity is reached; an
    // Application context ends with null.
    if (this is ContextWrapper) return this.baseContext.getRealFragmentActivity()
    return null
}

/**
 * Wraps this [Fragment] with its activity; null when the fragment has no activity.
 */
fun Fragment.createFragmentOrActivity(): FragmentOrActivity? {
    // Null while the fragment is not attached to an activity.
    val registerActivity = this.activity ?: return null
    return FragmentOrActivity(this, registerActivity)
}

/**
 * Wraps this [FragmentActivity] without a fragment.
 */
fun FragmentActivity.createFragmentOrActivity(): FragmentOrActivity =
    FragmentOrActivity(fragmentActivity = this)
