/*
 * A bottom popup with one text field for a custom label. When the keyboard reports the done
 * action, it passes the text with a leading "#" to the caller's callback and then closes itself.
 */
package com.nortavan.android.pk.ui.dialog

import android.content.Context
import android.text.InputFilter

import com.hjq.toast.Toaster
import com.nortavan.android.common.util.LengthLimitFilter
import com.nortavan.android.games.databinding.PkBottomDialogAddCustomLabelBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 添加自定义标签
 */
class AddLabelEditPopup(context: Context, private val onDoneListener: (String) -> Unit) :
    BottomPopupView(context) {
    private val vb by lazy { PkBottomDialogAddCustomLabelBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = com.nortavan.android.games.R.layout.pk_bottom_dialog_add_custom_label
    override fun onCreate() {
        super.onCreate()
        // The filter gets the limit 12 and a callback that shows the matching 12-word tip as a
        // toast.
        vb.editText.filters = arrayOf<InputFilter>(LengthLimitFilter(12) {
            Toaster.show(context.getString(com.nortavan.android.resource.R.string.tips_input_12_words))
        })
        // 6 = EditorInfo.IME_ACTION_DONE
        vb.editText.setOnEditorActionListener { _, it, _ ->
            if (it == 6) {
                // Example: typing abc hands "#abc" to the callback, and an empty field still
                // yields "#".
                onDoneListener("#" + vb.editText.text)
                dismiss()
                true
            } else {
                // Returning false leaves every other editor action to the default handling.
                false
            }
        }
    }
}
