/*
 * Settings screen that shows the app version and a tappable licence line, and sends taps on its
 * rows to other screens. initView fills the views and wires every click, and setIcpTxt builds the
 * licence line. The account row opens account info only through the yes extension on
 * UserManager.checkAndLogin()'s result. The terms and privacy rows read their URLs from
 * InitDataManager's current init data at tap time and route to "web_activity". The followed-teams
 * row routes to "follow_interesting".
 */
package com.nortavan.android.user.userCenter.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.didi.drouter.api.DRouter
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.R
import com.nortavan.android.user.databinding.UserSettingsAndPrivacyActivityBinding
import com.nortavan.android.user.login.ui.span.LoginLinkedSpan

@Deprecated("旧版设置")
class UserSettingsAndPrivacyActivity : BaseViewBindingActivity<UserSettingsAndPrivacyActivityBinding>() {

    override fun getViewBinding(): UserSettingsAndPrivacyActivityBinding =
        UserSettingsAndPrivacyActivityBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.mTitleView.setLeftOnClick { finish() }
        val packageManager = this.packageManager
        // Reads this app's own package with no extra flags; only versionName is used.
        val packInfo = packageManager.getPackageInfo(this.packageName, 0)
        binding.tvVersion.text = "Version ${packInfo.versionName}"

        setIcpTxt()

        binding.settingsYourAccount.onClick {
            // The account screen opens only when the yes extension runs this block for the login
            // check's result.
            UserManager.checkAndLogin().yes {
                val context: Context = this@UserSettingsAndPrivacyActivity
                val intent = Intent(context, UserSettingAccountInfoActivity::class.java)
                // Starting outside an Activity needs a new task
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
        binding.settingsTermsUse.onClick {
            // The LiveData's current value is read at tap time; before init data has loaded it is
            // null, and the extra is then null too.
            val url = InitDataManager.initDataLiveData.value?.useProtocolUrl
            DRouter.build("web_activity").putExtra("extra_url", url).start()
        }
        binding.settingsPrivacyCookie.onClick {
            val url = InitDataManager.initDataLiveData.value?.privacy?.url
            DRouter.build("web_activity").putExtra("extra_url", url).start()
        }
        binding.settingsFollowingTeams.onClick {
            // Adds fromSetting = true as an extra for the target route.
            DRouter.build("follow_interesting").putExtra("fromSetting", true)
                .start()
        }
    }

    private fun setIcpTxt() {
        val icpStr = getString(R.string.icp_info)
        val span = SpannableString(icpStr)
        // The span carries the link target, a grey text colour and an underline.
        val options: LoginLinkedSpan = LoginLinkedSpan.Builder()
            .setUrl("https://beian.miit.gov.cn")
            .setColor(ContextCompat.getColor(this, com.nortavan.android.resource.R.color.system_gray6))
            .isNeedUserLine(true)
            .build()
        // The span covers the whole string, from 0 to its length, so a tap anywhere on the text
        // follows the link.
        span.setSpan(options, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val builder = SpannableStringBuilder()
        builder.append(span)
        binding.tvIcpInfo.text = builder
        // A TextView only sends taps to clickable spans when this movement method is set, so
        // without it the link would not respond.
        binding.tvIcpInfo.movementMethod = LinkMovementMethod.getInstance()
    }
}
