/*
 * A bottom sheet with cancel and download actions. The caller supplies the download action through
 * setListener before showing it. onCreateView inflates the binding, onViewCreated wires the
 * clicks, and onStart replaces the sheet container's background every time the dialog starts.
 */
package com.nortavan.android.chat.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.games.databinding.BbsBottomDialogChatImageBinding

class ChatImagePreviewBottomDialog : BottomSheetDialogFragment() {
    private var binding: BbsBottomDialogChatImageBinding? = null

    /**
     * May never be assigned; the click handler checks isInitialized before calling it.
     */
    private lateinit var downloadClick : () -> Unit

    /**
     * Returns this so the call can be chained when the dialog is built.
     */
    fun setListener(useVirtualClick: () -> Unit) : ChatImagePreviewBottomDialog {
        this.downloadClick = useVirtualClick
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BbsBottomDialogChatImageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds; with no window
        // yet, styling is skipped.
        val dialog = dialog as BottomSheetDialog
        val window = dialog.window ?: return
        // Material's bottom sheet container view, whose background is swapped for the app
        // drawable.
        val bottomSheet =
            window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.background = ContextCompat.getDrawable(
            requireContext(),
            com.nortavan.android.resource.R.drawable.shape_solid_container_low_top_radius_16dp_bg
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvCancel?.onClick {
            // dismissAllowingStateLoss avoids the exception dismiss throws once the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }
        binding?.tvDownload?.onClick {
            // The callback runs before the sheet closes; without a listener, the button only
            // dismisses.
            if (::downloadClick.isInitialized) downloadClick()
            dismissAllowingStateLoss()
        }
    }
}
