/*
 * A centered confirmation popup that reuses the red confirm layout with clear-role-memory texts.
 * Confirm runs the caller's callback and then closes; cancel only closes.
 */
package com.nortavan.android.chat.ui.dialog

import android.content.Context
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.BbsCommonDialogConfirmRedBinding
import com.lxj.xpopup.core.CenterPopupView

class ClearRoleMemoryDialog(
    context: Context,
    private val onConfirmListener: () -> Unit
    ) : CenterPopupView(context) {

    override fun getImplLayoutId() = com.nortavan.android.games.R.layout.bbs_common_dialog_confirm_red

    private val vb by lazy { BbsCommonDialogConfirmRedBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // The texts are set in onCreate because the shared layout carries no strings of its own
        // for this dialog.
        vb.tvTitle.text = context.getString(com.nortavan.android.resource.R.string.clear_role_memory_title)
        vb.content.text = context.getString(com.nortavan.android.resource.R.string.clear_role_memory_content)

        vb.tvConfirm.onClick {
            // Runs before dismiss, so the action starts even while the popup is closing.
            onConfirmListener()
            dismiss()
        }
        vb.tvCancel.onClick {
            dismiss()
        }
    }
}
