/*
 * Shows whether the app holds the storage, camera and microphone permissions, and sends the user
 * to the system settings screen to change them. initView runs initUi and then setViewListener.
 * initUi asks PermissionManager about each permission group and writes a status label into the end
 * text of the matching row. Each row's click hands the activity to
 * PermissionManager.goIntentSetting. The labels reflect the state at the moment initUi runs.
 */
package com.nortavan.android.user.userCenter.ui.setting

import android.Manifest
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.manager.PermissionManager
import com.nortavan.android.user.databinding.UserActivitySettingsSystemAuthorityBinding

class UserSettingsSystemAuthorityActivity : BaseViewBindingActivity<UserActivitySettingsSystemAuthorityBinding>() {

    override fun getViewBinding() = UserActivitySettingsSystemAuthorityBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        initUi()
        setViewListener()
    }

    private fun initUi() {
        // The album row checks the read and write storage permissions together as one group in a
        // single checkPermissions call.
        val readPermissionList = mutableListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        val cameraPermissionList =
            mutableListOf<String>(Manifest.permission.CAMERA)
        val audioPermissionList =
            mutableListOf<String>(Manifest.permission.RECORD_AUDIO)

        // Each label is "已开启" (enabled) when the check passes and "去设置" (go to settings)
        // otherwise, which also hints at what tapping the row does.
        val readPermissionResult: String =
            if (PermissionManager.checkPermissions(this, readPermissionList)) "已开启" else "去设置"
        val cameraPermissionResult: String =
            if (PermissionManager.checkPermissions(this, cameraPermissionList)) "已开启" else "去设置"
        val audioPermissionResult: String =
            if (PermissionManager.checkPermissions(this, audioPermissionList)) "已开启" else "去设置"

        binding.settingsAlbum.settingBinding.apply {
            tvEndText.text(readPermissionResult)
        }
        binding.settingsCamera.settingBinding.apply {
            tvEndText.text(cameraPermissionResult)
        }
        binding.settingsMicrophone.settingBinding.apply {
            tvEndText.text(audioPermissionResult)
        }
    }

    private fun setViewListener() {
        binding.apply {
            mTitleView.setLeftOnClick { finish() }

            // All three rows make the same call, and goIntentSetting receives only the activity,
            // so the row that was tapped does not choose the destination.
            settingsAlbum.onClick {
                PermissionManager.goIntentSetting(this@UserSettingsSystemAuthorityActivity)
            }
            settingsCamera.onClick {
                PermissionManager.goIntentSetting(this@UserSettingsSystemAuthorityActivity)
            }
            settingsMicrophone.onClick {
                PermissionManager.goIntentSetting(this@UserSettingsSystemAuthorityActivity)
            }
        }
    }
}
