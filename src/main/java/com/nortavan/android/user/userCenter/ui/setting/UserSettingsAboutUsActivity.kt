/*
 * Builds the app's about screen. On setup it shows the installed package's version name, turns a
 * registration-info string into one clickable, underlined link, and wires the title back button
 * plus two rows that open web pages through the router. initView runs the base setup first, then
 * calls both helpers, and each helper only writes to the view binding.
 */
package com.nortavan.android.user.userCenter.ui.setting

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.user.databinding.UserActivitySettingsAboutUsBinding
import com.nortavan.android.user.login.ui.span.LoginLinkedSpan

class UserSettingsAboutUsActivity : BaseViewBindingActivity<UserActivitySettingsAboutUsBinding>() {
    override fun getViewBinding() = UserActivitySettingsAboutUsBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Flag 0 requests no extra package details, since only versionName is read here.
        val versionName: String? = this
            .packageManager
            .getPackageInfo(this.packageName, 0).versionName
        binding.tvVersion.text = versionName.toString()
        setIcpTxt()
        setViewListener()
    }

    private fun setViewListener() = with(binding) {
        mTitleView.setLeftOnClick { this@UserSettingsAboutUsActivity.finish() }
        settingsUpdate.onClick {
        }
        settingsService.onClick {
            // Both rows route to the same "web_activity" target and differ only in the string
            // resource passed as "extra_url".
            DRouter.build("web_activity")
                .putExtra("extra_url", getString(com.nortavan.android.user.R.string.user_terms_of_use))
                .start()
        }
        settingsPrivacy.onClick {
            DRouter.build("web_activity")
                .putExtra("extra_url", getString(com.nortavan.android.user.R.string.user_privacy))
                .start()
        }
    }

    /**
     * 设置备案文本
     */
    private fun setIcpTxt() {
        val txtSpannable = SpannableString(getString(com.nortavan.android.user.R.string.icp_info))
        // The span runs from 0 to the full length, so the whole text acts as a single link.
        txtSpannable.setSpan(
            LoginLinkedSpan.Builder()
                .setUrl("https://beian.miit.gov.cn")
                .setColor(ContextCompat.getColor(this, com.nortavan.android.resource.R.color.system_gray6))
                .isNeedUserLine(true)
                .build(),
            0,
            txtSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val builder = SpannableStringBuilder()
            .append(txtSpannable)
        binding.tvIcpInfo.text = builder
        // Without LinkMovementMethod, the TextView would not pass taps to the clickable span.
        binding.tvIcpInfo.movementMethod = LinkMovementMethod.getInstance()
    }
}
