/*
 * Shows the settings and privacy screen. initView hides the login-only rows when no user is logged
 * in, puts the app version on the about row, and then wires the click listeners. Most rows open
 * other settings activities. Logout asks for confirmation in a dialog before calling
 * userViewModel.logout. Account deletion goes through a bottom dialog that is created on first use
 * and reused after that.
 */
package com.nortavan.android.user.userCenter.ui.setting

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.R
import com.nortavan.android.user.userViewModel
import com.nortavan.android.user.databinding.UserActivitySettingsAndPrivacyNewBinding
import com.nortavan.android.user.userCenter.ui.dialog.DeleteAccountBottomDialog

//设置和隐私
class UserSettingsAndPrivacyNewActivity : BaseViewBindingActivity<UserActivitySettingsAndPrivacyNewBinding>() {

    override fun getViewBinding(): UserActivitySettingsAndPrivacyNewBinding {
        return UserActivitySettingsAndPrivacyNewBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the first delete tap; after that the same dialog instance, with its
     * delAccount callback, is shown on every later tap.
     */
    private var deleteBottomDialog: DeleteAccountBottomDialog? = null
    private val userViewModel by userViewModel()

    override fun initView() {
        super.initView()
        // hasLogin() is read only here, so the four login-only rows keep their visibility until
        // initView runs again, even if the login state changes while the screen is open.
        binding.settingsPrivacy.visibleOrGone(UserManager.hasLogin())
        binding.settingsPersonalList.visibleOrGone(UserManager.hasLogin())
        binding.settingsDeleteAccount.visibleOrGone(UserManager.hasLogin())
        binding.tvLogout.visibleOrGone(UserManager.hasLogin())
        // Flags 0 asks only for basic info about this app's own package; a versionName of 1.2.0,
        // for example, shows as "版本 1.2.0".
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        binding.settingsAboutUs.settingBinding.tvEndText.text = "版本 $versionName"
        setViewListener()
    }

    private fun setViewListener() {
        binding.mTitleView.setLeftOnClick {
            finish()
        }
        binding.settingsPrivacy.onClick {
            // The context is always this Activity, so the FLAG_ACTIVITY_NEW_TASK branch is never
            // taken and the new screen starts in the current task.
            val context: Context = this
            val intent = Intent(context, UserSettingsPrivacyActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.settingsNotification.onClick {
            val context: Context = this
            val intent = Intent(context, UserSettingsNotificationActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.settingsInterest.onClick {
            // Routed by path string rather than by class, with fromSetting set to true as an
            // extra.
            DRouter.build("follow_interesting").putExtra("fromSetting", true).start()
        }
        binding.settingsSystemAuthority.onClick {
            val context: Context = this
            val intent = Intent(context, UserSettingsSystemAuthorityActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.settingsPersonalList.onClick {
        }
        binding.settingsThirdPartyList.onClick {
        }
        binding.settingsAboutUs.onClick {
            val context: Context = this
            val intent = Intent(context, UserSettingsAboutUsActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.tvLogout.onClick {
            // The first lambda sets up the builder's buttons and the second gets the built dialog,
            // since getButton only returns buttons once the dialog exists.
            showMaterialDialog(
                getString(R.string.Log_Out_ASK),
                getString(R.string.Log_Out_Tip),
                {
                    it.setPositiveButton(getString(R.string.Log_Out)) { dialog, _ ->
                        userViewModel.logout(this@UserSettingsAndPrivacyNewActivity)
                        // The dialog is dismissed right after logout is started; it does not wait
                        // for a result.
                        dialog.dismiss()
                    }
                    it.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                },
                { dialog ->
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_red))
                    // The safe calls skip coloring if a button is missing.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
                }
            )
        }
        binding.settingsDeleteAccount.onClick {
            showDeleteAccount()
        }
    }

    private fun showDeleteAccount() {
        // This null check keeps the dialog to a single instance, and the lambda captures this
        // activity for delAccount.
        if (deleteBottomDialog == null) {
            deleteBottomDialog = DeleteAccountBottomDialog {
                userViewModel.delAccount(this)
            }
        }
        // The activity's class name serves as the fragment tag in supportFragmentManager.
        deleteBottomDialog?.show(supportFragmentManager, "UserSettingsAndPrivacyNewActivity")
    }

}
