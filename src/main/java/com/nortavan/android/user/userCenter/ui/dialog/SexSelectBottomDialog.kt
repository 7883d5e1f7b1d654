/*
 * Bottom sheet that offers three fixed choices and a cancel row. Each choice closes the sheet and
 * then passes its own string literal to the caller's callback; cancel only closes the sheet.
 * onStart gives the sheet container a background with rounded top corners. A sheet restored by the
 * system closes itself in onCreate, because the callback is lost.
 */
package com.nortavan.android.user.userCenter.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.UserBottomDialogSexSelectBinding

class SexSelectBottomDialog(
    private val onConfirmListener: (sex: String) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The system recreates a sheet it restores through this constructor. The caller's callback
     * is gone then, so onCreate closes the sheet.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The state-loss variant avoids the exception a plain dismiss can raise after state
            // has been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Set in onCreateView; every use goes through a safe call.
     */
    private var binding: UserBottomDialogSexSelectBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserBottomDialogSexSelectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The cast depends on the fragment's dialog being a BottomSheetDialog, and the
        // design_bottom_sheet view exists by onStart.
        val d = dialog as BottomSheetDialog
        val bottomSheet =
            d.window?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as View?
        bottomSheet?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_solid_container_lowest_top_radius_16dp_bg)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvCancel.onClick {
                // Cancel closes the sheet without calling the callback, so the caller gets no
                // value.
                dismiss()
            }

            tvMale.onClick {
                // Here dismiss comes before the callback, so the caller's code runs after the
                // sheet has started to close.
                dismiss()
                // The caller receives exactly this literal for this row; the other two rows each
                // pass their own literal.
                onConfirmListener.invoke("男")
            }

            tvFeMale.onClick {
                dismiss()
                onConfirmListener.invoke("女")
            }

            tvNoKnow.onClick {
                dismiss()
                onConfirmListener.invoke("保密")
            }
        }
    }


}
