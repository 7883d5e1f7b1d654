package com.nortavan.android.games.rate.dialog

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/** Opens the soft keyboard for view, which sits in this window. */
fun Window.showSoftInput(view: View) {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the soft keyboard that view, in this window, opened. */
fun Window.hideSoftInput(view: View) {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("showSoftInputOf")
fun showSoftInput(window: Window, view: View) = window.showSoftInput(view)

@JvmName("hideSoftInputOf")
fun hideSoftInput(window: Window, view: View) = window.hideSoftInput(view)
