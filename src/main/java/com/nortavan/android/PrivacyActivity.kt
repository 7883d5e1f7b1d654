/*
 * Shows the privacy dialog when the stored flag asks for it. Otherwise only the bound layout is
 * displayed.
 */
package com.nortavan.android

import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.databinding.ActivityPrivacyLayoutBinding
import com.nortavan.android.user.PrivacyDialog

class PrivacyActivity : BaseViewBindingActivity<ActivityPrivacyLayoutBinding>() {
	override fun getViewBinding(): ActivityPrivacyLayoutBinding {
		return ActivityPrivacyLayoutBinding.inflate(layoutInflater)
	}

	override fun initView() {
		super.initView()
		// The dialog is only shown when this flag is true.
		if(FirstTipsHelper.spIsShowPrivacyDialog) {
			init()
		}
	}

	private fun init() {
		PrivacyDialog.init(this)
	}
}
