/*
 * Bottom sheet that asks the user to confirm deleting their account. The confirm button is enabled
 * only while the agreement checkbox is checked, and setDeleteStatus keeps its colours and enabled
 * state in step with that box. On confirm, the caller's callback runs and then the sheet closes.
 * onStart replaces the sheet container's background with a drawable that has rounded top corners.
 * A sheet restored by the system closes itself in onCreate.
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
import com.nortavan.android.user.databinding.BottomDialogDeleteAccountBinding

class DeleteAccountBottomDialog(
    private val onConfirmListener: () -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The system recreates a sheet it restores through this constructor. The caller's callback
     * is gone then, so onCreate closes the sheet.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The state-loss variant avoids the exception a plain dismiss can raise once state has
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Set in onCreateView; the safe calls turn every use into a no-op while it is null.
     */
    private var binding: BottomDialogDeleteAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogDeleteAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The cast depends on BottomSheetDialogFragment building a BottomSheetDialog; by onStart
        // the window and its design_bottom_sheet view exist.
        val d = dialog as BottomSheetDialog
        val bottomSheet =
            d.window?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as View?
        bottomSheet?.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_solid_container_lowest_top_radius_16dp_bg)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are ignored, because setDeleteStatus rereads isChecked itself.
        binding?.checkboxAgreement?.setOnCheckedChangeListener { _, _ ->
            setDeleteStatus()
        }

        binding?.tvConfirm?.onClick {
            // The callback runs before dismiss, while the sheet is still attached.
            onConfirmListener.invoke()
            dismiss()
        }

        // Applies the starting look before any check event. An unchecked box gives system_white9
        // text on surface_container5 with the button disabled; a checked one gives system_gray10
        // on brand_green, enabled.
        setDeleteStatus()
    }

    private fun setDeleteStatus() {
        binding?.apply {

            val enable = checkboxAgreement.isChecked
            val textColor = if (enable) R.color.system_gray10 else R.color.system_white9
            val backgroundColor = if (enable) R.color.brand_green else R.color.surface_container5
            tvConfirm.setTextColor(
                ContextCompat.getColor(tvConfirm.context, textColor)
            )
            tvConfirm.setBackgroundColor(
                ContextCompat.getColor(tvConfirm.context, backgroundColor)
            )
            tvConfirm.isEnabled = enable

        }
    }


}
