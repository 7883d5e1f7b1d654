/*
 * Returns the activity's ViewModelStore, read from the activity on each call rather than when
 * built.
 */
package com.nortavan.android.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
