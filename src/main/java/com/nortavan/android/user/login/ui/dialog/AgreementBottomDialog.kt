/*
 * Shows a bottom sheet that asks the user to accept the service and privacy agreements, with both
 * agreement names drawn as tappable links. The caller creates it with a type and registers a
 * callback through setListener before showing it. onViewCreated picks the confirm button's label
 * from that type. Tapping confirm passes the same type back to the callback and closes the sheet.
 * onStart replaces the sheet container's background with a drawable, and onCreate closes any sheet
 * the system restores from saved state.
 */
package com.nortavan.android.user.login.ui.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.BbsLoginBottomDialogUserAgreementBinding
import com.nortavan.android.user.login.ui.span.LoginLinkedSpan

class AgreementBottomDialog(var type: Int) : BottomSheetDialogFragment() {

    /**
     * The system recreates a sheet it restores through this constructor. The caller's listener is
     * gone then, so onCreate closes the sheet.
     */
    constructor() : this(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    private var binding: BbsLoginBottomDialogUserAgreementBinding? = null
    /**
     * Must be set through setListener before the confirm button is tapped, because reading an
     * unset lateinit property throws.
     */
    private lateinit var confirmClick: (Int) -> Unit

    fun setListener(confirmClick: ((Int) -> Unit)) {
        this.confirmClick = confirmClick
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BbsLoginBottomDialogUserAgreementBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: BottomSheetDialog = getDialog() as BottomSheetDialog
        // The container is looked up by the Material library's design_bottom_sheet id inside the
        // dialog window; if the window or view is missing, the default background stays.
        val sheet = dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_solid_container_low_top_radius_16dp_bg
        );
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            setAgreementView(it.tvAgreement)

            // A type of 0 and a type of 1 each select their own label string; any other value
            // keeps the text the layout gives the button. The type is still passed to the callback
            // unchanged.
            when (type) {
                0 -> {
                    it.tvConfirmRead.text(getString(R.string.read_and_agree))
                }

                1 -> {
                    it.tvConfirmRead.text(getString(R.string.agree_and_login))
                }
            }

            it.tvConfirmRead.onClick {
                confirmClick.invoke(type)
                // dismissAllowingStateLoss lets the sheet close even when the host has already
                // saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setAgreementView(tvAgreement: TextView) {
        val head = SpannableString("为了更好的使用服务，请先同意")
        // The spaces around each link name pad it off from the neighbouring words; each span
        // covers the whole padded string, spaces included.
        val service = SpannableString(" 用户协议 ")
        val privacy = SpannableString(" 隐私协议 ")

        service.setSpan(
            LoginLinkedSpan
                .Builder()
                .setUrl("https://www.app.example/policies/user.html")
                .setColor(ContextCompat.getColor(requireContext(), R.color.system_white1))
                .build(),
            0,
            service.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        privacy.setSpan(
            LoginLinkedSpan
                .Builder()
                .setUrl("https://www.app.example/privacy.html")
                .setColor(ContextCompat.getColor(requireContext(), R.color.system_white1))
                .build(),
            0,
            privacy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The result reads head, service link, a joining character, then privacy link. The spans
        // keep their positions because SpannableStringBuilder carries every appended span over
        // with its text.
        val spannableStringBuilder = SpannableStringBuilder()
            .append(head)
            .append(service)
            .append("和")
            .append(privacy)

        tvAgreement.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, so the
        // links would be drawn but would not open.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

}
