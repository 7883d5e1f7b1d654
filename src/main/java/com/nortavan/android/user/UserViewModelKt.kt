/*
 * Gives a lazily created UserViewModel scoped to the activity's ViewModelStore, built with its
 * default factory and creation extras on first access.
 */
@file:JvmName("UserViewModelKt")

package com.nortavan.android.user

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy

fun FragmentActivity.userViewModel(): Lazy<UserViewModel> {
    val factory by lazy { defaultViewModelProviderFactory }
    return ViewModelLazy(UserViewModel::class, { viewModelStore }, { factory }, { defaultViewModelCreationExtras })
}
