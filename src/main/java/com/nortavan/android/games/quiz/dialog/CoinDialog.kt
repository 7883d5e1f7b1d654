/*
 * Shows a daily-rewards dialog that cannot be cancelled, built from an inflated view binding, and
 * the close view's click handler is the way it is dismissed here.
 */
package com.nortavan.android.games.quiz.dialog

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.CoinDailyRewardsDialogBinding
import com.nortavan.android.resource.R

fun FragmentActivity.showDailyRewardsDialog() {
    val binding = CoinDailyRewardsDialogBinding.inflate(LayoutInflater.from(this))
    // setCancelable(false) stops back-press and outside-tap dismissal, and show() returns the
    // dialog so the close handler below can dismiss it.
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .setBackground(ContextCompat.getDrawable(this, R.drawable.shape__trans_radius14))
        .show()
    binding.tvClose.onClick {
        dialog.dismiss()
    }
}
