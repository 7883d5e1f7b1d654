/*
 * Helpers for Context and FragmentActivity: launching activities and browser intents, fetching
 * ViewModels, showing toasts, chaining Boolean branches, and showing or hiding one loading dialog
 * per activity. showLoading and hideLoading share state through a tag on the window's decor view.
 * showLoading stores the dialog there, and hideLoading clears the tag and dismisses the dialog.
 * Both do their UI work inside lifecycleScope.launchMain. The top-level functions at the end
 * forward to these extensions, taking the receiver as the first argument.
 */
package com.nortavan.android.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.R
import com.nortavan.android.common.databinding.DialogLoadingBinding
import com.nortavan.android.common.extensions.dpInt
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.util.LogUtil

/**
 * The block runs before launch, so callers can add extras or flags to the intent.
 * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because Android requires it when
 * starting an activity from outside an activity.
 */
inline fun <reified T : Activity> Context.startActivity(block: (Intent) -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    block.invoke(intent)
    startActivity(intent)
}

/**
 * Uses the activity's own store, default factory and creation extras, so repeated calls on the
 * same activity return the same VM instance until that store is cleared.
 */
inline fun <reified VM : ViewModel> FragmentActivity.getViewModel(): VM {
    return ViewModelProvider(
        this.viewModelStore,
        this.defaultViewModelProviderFactory,
        this.defaultViewModelCreationExtras,
    )[VM::class.java]
}

/**
 * The block gets the toast before show(), so it can adjust it before it appears.
 */
fun Context.showToast(msg: String, during: Int = Toast.LENGTH_SHORT, block: (Toast) -> Unit = {}) {
    Toast.makeText(this, msg, during).apply {
        block.invoke(this)
    }.show()
}

fun Context.showToast(msgId: Int, during: Int = Toast.LENGTH_SHORT, block: (Toast) -> Unit = {}) {
    Toast.makeText(this, getString(msgId), during).apply {
        block.invoke(this)
    }.show()
}

fun Context.showDebugToast(msg: String, during: Int = Toast.LENGTH_SHORT, block: (Toast) -> Unit = {}) {
}


// if(){}.yes{}.no{}
inline infix fun Boolean.yes(block: () -> Unit) = this.apply {
    // apply returns the receiver unchanged, so in true.yes { a() }.no { b() } only a() runs.
    if (this) {
        block()
    }
}

inline infix fun Boolean.no(block: () -> Unit) = this.apply {
    if (!this) {
        block()
    }
}

fun Context.openExternalBrowser(url: String?) {
    // Both null and "" show the empty-URL toast and return without firing any intent.
    if (url.isNullOrEmpty()) {
        this.showToast(R.string.common_web_url_empty)
        return
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

// The shown dialog is kept as a tag on the decor view so that it is shown only once
fun FragmentActivity.showLoading() {
    val hasShow = window.decorView.getTag(R.id.id_activity_show_loading)

    // While a dialog is stored in the tag, further calls return here, so the dialog is shown once
    // until hideLoading clears the tag.
    if (hasShow is AlertDialog) {
        LogUtil.d("showLoading hasShow:$hasShow ," + (hasShow is AlertDialog))
        return
    }
    lifecycleScope.launchMain {
        val b = DialogLoadingBinding.inflate(layoutInflater)
        val alertDialog = MaterialAlertDialogBuilder(this@showLoading)
            .setBackgroundInsetBottom(0)
            .setBackgroundInsetStart(0)
            .setBackgroundInsetEnd(0)
            .setBackgroundInsetTop(0)
            .setBackground(ContextCompat.getDrawable(this@showLoading, com.nortavan.android.resource.R.drawable.shape_radius8))
            .setView(b.root)
            .setCancelable(false)
            .create()
        // The tag is set inside the launched block, and hideLoading reads it in its own launched
        // block on the same lifecycleScope.
        window.decorView.setTag(R.id.id_activity_show_loading, alertDialog)
        alertDialog.show()
        // Size changes are made after show() on the dialog's window attributes.
        alertDialog.window?.attributes?.apply {
            width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                (windowManager.currentWindowMetrics.bounds.width() * 0.4).toInt()
            } else {
                (windowManager.defaultDisplay.width * 0.4).toInt()
            }
            width = 100.dpInt(this@showLoading)
            height = 100.dpInt(this@showLoading)
            // Assigning the attributes back through the window setter is what applies the new size
            // to the window.
            alertDialog.window?.attributes = this
        }
    }
}

fun FragmentActivity.hideLoading() {
    lifecycleScope.launchMain {
        // The tag is cleared before dismiss, so a later showLoading builds a new dialog. Any
        // exception is printed and swallowed.
        val tag = window.decorView.getTag(R.id.id_activity_show_loading)
        runCatching {
            LogUtil.d("hideLoading:$tag ," + (tag is AlertDialog))
            if (tag is AlertDialog) {
                window.decorView.setTag(R.id.id_activity_show_loading, null)
                tag.dismiss()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }
}

// The same helpers in the form some callers use, with the receiver passed first: yes(ok) { },
// hideLoading(activity), showToast(context, msg).

@JvmName("yesOf")
inline fun yes(condition: Boolean, block: () -> Unit) = condition.yes(block)

@JvmName("noOf")
inline fun no(condition: Boolean, block: () -> Unit) = condition.no(block)

@JvmName("showLoadingOf")
fun showLoading(activity: FragmentActivity) = activity.showLoading()

@JvmName("hideLoadingOf")
fun hideLoading(activity: FragmentActivity) = activity.hideLoading()

@JvmName("showToastOf")
fun showToast(context: Context, msg: String) = context.showToast(msg)

@JvmName("showDebugToastOf")
fun showDebugToast(context: Context, msg: String) = context.showDebugToast(msg)

