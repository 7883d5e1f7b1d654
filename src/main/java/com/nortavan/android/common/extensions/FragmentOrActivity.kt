/*
 * Gives access to the lifecycle-bound objects of a fragment when one is held, and of the required
 * activity otherwise. Callers can then scope coroutines, lifecycle observers, ViewModels and child
 * fragment transactions to the innermost host without checking which kind they have.
 */
package com.nortavan.android.common.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Holds an optional [Fragment] together with its [FragmentActivity].
 *
 * The accessors prefer the [fragment] and fall back to the activity.
 */
class FragmentOrActivity constructor(
    val fragment: Fragment? = null,

    private val fragmentActivity: FragmentActivity
) {

    val lifecycleScope: LifecycleCoroutineScope
        get() = fragment?.lifecycleScope ?: fragmentActivity.lifecycleScope

    val lifecycle: Lifecycle
        get() = fragment?.lifecycle ?: fragmentActivity.lifecycle

    /**
     * Fragment and FragmentActivity both implement LifecycleOwner and ViewModelStoreOwner, so
     * either side of the elvis fits this type.
     */
    val lifecycleOwner: LifecycleOwner
        get() = fragment ?: fragmentActivity

    val viewModelStoreOwner: ViewModelStoreOwner
        get() = fragment ?: fragmentActivity

    val activity: FragmentActivity
        get() = fragmentActivity

    /**
     * Fragment.childFragmentManager throws if the fragment is not attached to a host.
     */
    val fragmentManager: FragmentManager
        get() = fragment?.childFragmentManager ?: fragmentActivity.supportFragmentManager
}
