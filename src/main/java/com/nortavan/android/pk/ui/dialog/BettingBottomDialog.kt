/*
 * A bottom sheet for placing a bet. It shows the bean's coin total and price list and lets the
 * user choose at most one price. On confirm it hands the auto-confirm switch state and the chosen
 * price to the caller's callback, then closes. Each tap on the list keeps the selection single and
 * calls setConfirmStatus, which enables and colours the confirm button only while a price is
 * chosen. A sheet rebuilt from saved state closes itself, because its bean and callback are only
 * defaults.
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
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.PkBottomDialogBettingBinding
import com.nortavan.android.pk.adapter.BettingPriceAdapter
import com.nortavan.android.pk.data.PkBettingInfoBean

/**
 * 投注
 */
class BettingBottomDialog(
    private val bean: PkBettingInfoBean,
    private val onConfirmListener: (Boolean, String) -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * The system recreates a sheet it restores through this constructor. The caller's bean and
     * callback are gone then, so onCreate closes the sheet.
     */
    constructor() : this(PkBettingInfoBean(), { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    private var binding: PkBottomDialogBettingBinding? = null
    /**
     * Attached to the list in onViewCreated. Its items are the bean's priceList entries, and their
     * isChoose flags hold the selection.
     */
    private val adapter by lazy { BettingPriceAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return PkBottomDialogBettingBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        val window = dialog!!.window
        window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.background = ContextCompat.getDrawable(requireContext(),
            com.nortavan.android.resource.R.drawable.shape_solid_container_lowest_top_radius_16dp_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvAllPrice.text(bean.coin.toString())
            recyclerPrice.adapter = adapter
            adapter.submitList(bean.priceList)
            // Sets the button for the starting list, so a price already marked as chosen in the
            // bean starts with the button enabled.
            setConfirmStatus()
            tvConfirmBetting.onClick {
                val autoConfirm = switchSetting.isChecked
                onConfirmListener.invoke(autoConfirm,
                    (adapter.items.first { it.isChoose == true }.price).orEmpty())
                dismissAllowingStateLoss()
            }
            // 单选：选中新项时取消之前选中的项
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.items[position]
                // Tapping the item that is already chosen clears it, which leaves nothing selected
                // and the button disabled.
                if (item.isChoose == true) {
                    item.isChoose = false
                } else {
                    // Example: with item 1 chosen and item 3 tapped, this clears and re-sets item
                    // 1, then item 3 is marked below, so only one item stays chosen.
                    adapter.items.find { it.isChoose == true }?.let {
                        val index = adapter.items.indexOf(it)
                        if (index != -1) {
                            it.isChoose = false
                            adapter.set(index, it)
                        }
                    }
                    item.isChoose = true
                }
                adapter.set(position, item)
                setConfirmStatus()
            }
        }
    }

    private fun setConfirmStatus() {
        binding?.apply {
            // isChoose may be null, and comparing with true counts null as not chosen.
            val hasChoose = adapter.items.any { it.isChoose == true }
            tvConfirmBetting.isEnabled = hasChoose
            val btnBg = if (hasChoose) com.nortavan.android.resource.R.color.brand_green
            else com.nortavan.android.resource.R.color.surface_container5
            val textColor = if (hasChoose) com.nortavan.android.resource.R.color.system_gray10
            else com.nortavan.android.resource.R.color.system_white9
            tvConfirmBetting.setBackgroundColor(ContextCompat.getColor(requireContext(), btnBg))
            tvConfirmBetting.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        }
    }
}
