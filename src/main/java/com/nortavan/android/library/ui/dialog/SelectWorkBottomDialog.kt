/*
 * Bottom sheet that lists 299 generated entries and hands the tapped entry's text to
 * onConfirmListener before closing. onCreateView inflates the binding and hooks a show listener
 * that sizes the sheet. onStart restyles the sheet container. onViewCreated fills the list and
 * wires the clicks.
 */
package com.nortavan.android.library.ui.dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.games.databinding.BottomDialogSelectWorkBinding
import com.nortavan.android.library.adapter.WorksAdapter

class SelectWorkBottomDialog(private val onConfirmListener: (String) -> Unit = {}) :
    BottomSheetDialogFragment() {

    private var binding: BottomDialogSelectWorkBinding? = null

    private val worksAdapter by lazy {
        WorksAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomDialogSelectWorkBinding.inflate(inflater, container, false)
        // Runs after onCreateDialog has already built the dialog, so the show listener is attached
        // before the sheet first appears.
        handleDialogHeight()
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    private fun handleDialogHeight() {
        dialog?.setOnShowListener {
            (it as? BottomSheetDialog)?.let { bottomSheetDialog ->
                bottomSheetDialog.behavior.apply {
                    // Peek and max height are both half the display height. For example, 2400 px
                    // gives 1200 px, so the expanded sheet is capped at that height.
                    peekHeight = getScreenHeightPercent(0.5f).toInt()
                    maxHeight = getScreenHeightPercent(0.5f).toInt()
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun getScreenHeightPercent(percent: Float): Float {
        // Uses system-wide display metrics rather than this fragment's context.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        return screenHeight * percent
    }


    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).window?.apply {
            // Swaps the Material sheet container's background for the rounded-top drawable once
            // the window's views exist.
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.background = ContextCompat.getDrawable(
                requireContext(),
                com.nortavan.android.resource.R.drawable.shape_solid_container_lowest_top_radius_16dp_bg
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            recyclerWorks.adapter = worksAdapter

            val list = mutableListOf<String>()
            // The range excludes 300, so the items run from 1 through 299.
            for (i in 1 until 300) {
                list.add("第${i}话")
            }
            worksAdapter.submitList(list)
            worksAdapter.setOnDebouncedItemClick { _,_,position ->
                onConfirmListener(list[position])
                dismiss()
            }
        }
    }
}
