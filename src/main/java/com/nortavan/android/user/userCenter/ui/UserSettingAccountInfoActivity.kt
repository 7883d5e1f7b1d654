/*
 * Shows the signed-in account's settings screen and turns taps into navigation or account actions.
 * The login type is read once when the activity is constructed, and it decides which rows and
 * labels initView shows. The change-password row opens its screen only after
 * UserManager.checkAndLogin() returns true. Log-out and delete-account each go through a
 * confirmation dialog whose positive button calls the matching UserViewModel method with this
 * activity.
 */
package com.nortavan.android.user.userCenter.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.R
import com.nortavan.android.user.UserViewModel
import com.nortavan.android.user.userViewModel
import com.nortavan.android.user.databinding.UserSettingAccountInfoActivityBinding
import kotlin.Lazy

class UserSettingAccountInfoActivity :
    BaseViewBindingActivity<UserSettingAccountInfoActivityBinding>() {
    /**
     * userViewModel() hands back a Lazy, and the getter below reads its value, so the view model
     * is resolved the first time initView or a click handler uses it.
     */
    private val userViewModelLazy: Lazy<UserViewModel> = userViewModel()
    private val userViewModel: UserViewModel
        get() = userViewModelLazy.value
    /**
     * Captured once at construction, so a login change while this screen is open does not update
     * the rows or labels set from it.
     */
    private val isThirdPart = UserManager.loginByThirdPart()
    override fun getViewBinding(): UserSettingAccountInfoActivityBinding {
        return UserSettingAccountInfoActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.mTitleView.setLeftOnClick {
            finish()
        }
        binding.llEmail.visibleOrGone(!isThirdPart)
        // The LiveData value is read once here with no observer, so later updates do not refresh
        // the row, and a missing value leaves the text empty.
        binding.settingsEmail.settingBinding.tvEndText.text =
            userViewModel.userInfoDataLiveData.value?.phone
        // For third-party logins the provider name is uppercased into the label, for example
        // loginType "google" gives "YOU HAVE CONNECTED TO GOOGLE ACCOUNT".
        binding.tvLogoutLabel.text =
            if (isThirdPart) "YOU HAVE CONNECTED TO ${UserManager.loginType?.uppercase()} ACCOUNT" else getString(
                R.string.SIGN_IN
            )
        binding.settingsChangePassword.onClick {
            if (UserManager.checkAndLogin()) {
                val context: Context = this@UserSettingAccountInfoActivity
                val intent = Intent(context, UserSettingChangePasswordActivity::class.java)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
        binding.settingsLogOut.onClick {
            // The first lambda configures the builder's buttons, and the second receives the built
            // AlertDialog so the button colors can be set. getButton can return null, which the
            // safe calls allow for.
            showMaterialDialog(this,
                getString(R.string.Log_Out_ASK),
                getString(R.string.Log_Out_Tip),
                {
                    it.setPositiveButton(getString(R.string.Log_Out), { dialogInterface, _ ->
                        userViewModel.logout(this)
                        dialogInterface.dismiss()
                    })
                    it.setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                }, { dialog: AlertDialog ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        ?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_red))
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        ?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
                })
        }

        binding.tvDelete.onClick {
            showMaterialDialog(this,
                getString(R.string.Delete_Account_Ask),
                getString(R.string.Delete_Account_Tip),
                {
                    it.setPositiveButton(getString(R.string.confirm_delete_account), { dialogInterface, _ ->
                        userViewModel.delAccount(this)
                        dialogInterface.dismiss()
                    })
                    it.setNegativeButton(
                        getString(R.string.cancel)
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                }, { dialog: AlertDialog ->
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        ?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_red))
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        ?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
                })
        }
    }
}
