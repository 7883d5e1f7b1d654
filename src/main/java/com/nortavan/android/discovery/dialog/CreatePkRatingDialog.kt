/*
 * Bottom sheet offering two choices, rating or PK, each passing to a callback given through
 * setListener and then dismissing itself. onCreateView inflates the layout, onStart restyles the
 * sheet container, and onViewCreated wires the cancel and option taps.
 */
package com.nortavan.android.discovery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.games.R

class CreatePkRatingDialog :BottomSheetDialogFragment(){
    /**
     * Both callbacks are lateinit, so setListener must run before either option is tapped, or the
     * click throws UninitializedPropertyAccessException.
     */
    private lateinit var pkClick: () -> Unit
    private lateinit var ratingClick: () -> Unit

    fun setListener(pkClick: () -> Unit, ratingClick: () -> Unit) {
        this.pkClick = pkClick
        this.ratingClick = ratingClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_create_pk_rating, container, false)
    }

    /**
     * Runs once the dialog window exists and swaps the sheet container's default background for
     * the gradient drawable; the safe calls skip this if the container is missing.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet =
            (dialog as BottomSheetDialog).window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.background =
            ContextCompat.getDrawable(requireContext(), com.nortavan.android.resource.R.drawable.shape_gradient_0a0a0d_1c1d25_radius_8800_bg)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The callback runs before dismissal; dismissAllowingStateLoss avoids an exception if
        // state was already saved.
        view.findViewById<LinearLayout>(R.id.linearRating).setOnClickListener {
            ratingClick.invoke()
            dismissAllowingStateLoss()
        }
        view.findViewById<LinearLayout>(R.id.linearPK).setOnClickListener {
            pkClick.invoke()
            dismissAllowingStateLoss()
        }
    }
}
