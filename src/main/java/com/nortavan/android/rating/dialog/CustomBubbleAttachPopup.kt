/*
 * Shows an attached bubble popup whose layout is bound on creation, with its tip text set to a
 * fixed prompt asking the user to enter a title first.
 */
package com.nortavan.android.rating.dialog

import android.content.Context
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.PopwindowUseTipBinding
import com.lxj.xpopup.core.BubbleAttachPopupView

class CustomBubbleAttachPopup (context: Context) : BubbleAttachPopupView(context) {

    private var mBinding: PopwindowUseTipBinding? = null

    override fun getImplLayoutId() = R.layout.popwindow_use_tip

    override fun onCreate() {
        mBinding = PopwindowUseTipBinding.bind(popupImplView)
        mBinding?.tvTipTxt?.text = "Please enter title firstly"
    }

}
