/*
 * Shows a bottom sheet about teen mode with two buttons: tvOpenTeen shows a toast saying the mode
 * is on and closes the sheet, while tvKnow only closes it.
 */
package com.nortavan.android.home.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.BottomDialogTeenModeBinding

class TeenModeBottomDialog() : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; if it is null, the buttons are never wired.
     */
    private var binding: BottomDialogTeenModeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomDialogTeenModeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Gives the sheet container the same top-rounded background as the rating sheet; the cast
     * relies on BottomSheetDialogFragment creating a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).window?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.background = ContextCompat.getDrawable(
            requireContext(),
            com.nortavan.android.resource.R.drawable.shape_solid_container_lowest_top_radius_16dp_bg
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvOpenTeen.onClick {
                showToast(requireContext(), "青少年模式已开启")
                dismiss()
            }
            tvKnow.onClick {
                dismiss()
            }
        }
    }
}
