/*
 * A bottom sheet that runs the caller's callback once when its round background view is tapped,
 * then closes. onCreateView inflates the layout and keeps its binding, onStart gives the sheet's
 * container a rounded background, and onViewCreated wires the tap. A sheet rebuilt from saved
 * state closes itself in onCreate, because it only has the empty default callback.
 */
package com.nortavan.android.pk.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.PkBottomDialogAddPkObgBinding

class AddPkBottomDialog(private val onConfirmListener: () -> Unit) : BottomSheetDialogFragment() {

    /**
     * The system recreates a sheet it restores through this constructor. The caller's callback
     * is gone then, so onCreate closes the sheet.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    private var binding: PkBottomDialogAddPkObgBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return PkBottomDialogAddPkObgBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        val window = dialog!!.window
        // design_bottom_sheet is the Material container that wraps this layout, so this drawable
        // replaces the container's default background.
        window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.background = ContextCompat.getDrawable(requireContext(),
            com.nortavan.android.resource.R.drawable.shape_solid_container_lowest_top_radius_16dp_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewRoundBg.onClick {
                onConfirmListener.invoke()
                // The callback runs before the dismissal. Allowing state loss lets the dismissal
                // go through even after the fragment's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
