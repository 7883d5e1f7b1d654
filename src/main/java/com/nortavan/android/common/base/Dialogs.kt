/*
 * Builds and shows non-cancelable dialogs for a FragmentActivity with MaterialAlertDialogBuilder
 * and a rounded background drawable. The custom variant inflates a layout binding, fills title and
 * message, and passes the binding, the builder and the created dialog to caller hooks in that
 * order before showing it. Its confirm and cancel views only hand the dialog to their callbacks,
 * so any closing is up to those callbacks. The plain variant uses the dark style with the standard
 * title and message, and a top-level overload takes the activity first and forwards to it.
 */
package com.nortavan.android.common.base

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.R
import com.nortavan.android.common.databinding.CommentDialogLayoutBinding
import com.nortavan.android.common.extensions.onClick

fun FragmentActivity.showCustomMaterialDialog(
    title: String,
    message: String,
    onViewCreate: (CommentDialogLayoutBinding) -> Unit = {},
    onDialogBuilder: (MaterialAlertDialogBuilder) -> Unit = {},
    onDialogCreate: (Dialog) -> Unit = {},
    onConfirmClick: (Dialog) -> Unit = {},
    onCancelClick: (Dialog) -> Unit = {}
) {
    val context: Context = this
    val binding = CommentDialogLayoutBinding.inflate(LayoutInflater.from(context))
    // Runs before the title and message are set, so any text this hook puts into tvTitle or
    // tvMessage is overwritten.
    onViewCreate.invoke(binding)
    binding.tvTitle.text = title
    binding.tvMessage.text = message

    val builder = MaterialAlertDialogBuilder(context).setView(binding.root)
        .setCancelable(false)
        .setBackground(ContextCompat.getDrawable(context, com.nortavan.android.resource.R.drawable.shape_radius14))

    // Runs after the defaults, so the hook can still change the cancelable flag, the background or
    // add buttons.
    onDialogBuilder.invoke(builder)
    val dialog = builder.create()
    // Called before show, unlike the plain variant where the dialog is already showing when its
    // hook runs.
    onDialogCreate.invoke(dialog)

    binding.tvConfirm.onClick {
        onConfirmClick.invoke(dialog)
    }

    binding.tvCancel.onClick {
        onCancelClick.invoke(dialog)
    }

    dialog.show()
}

fun FragmentActivity.showMaterialDialog(
    title: String,
    message: String,
    onDialogBuilder: (MaterialAlertDialogBuilder) -> Unit = {},
    onDialogCreate: (AlertDialog) -> Unit = {}
) {
    val context: Context = this
    val builder = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogDark)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setBackground(ContextCompat.getDrawable(context, com.nortavan.android.resource.R.drawable.shape_radius14))

    onDialogBuilder.invoke(builder)
    val dialog = builder.create()
    dialog.show()
    // Runs after show, so the callback gets a dialog that is already displayed.
    onDialogCreate.invoke(dialog)
}

/**
 * showMaterialDialog in the form some callers use, with the activity passed first.
 */
@JvmName("showMaterialDialogOf")
fun showMaterialDialog(
    activity: FragmentActivity,
    title: String,
    message: String,
    init: (MaterialAlertDialogBuilder) -> Unit = {},
    onCreate: (AlertDialog) -> Unit = {}
) = activity.showMaterialDialog(title, message, init, onCreate)

