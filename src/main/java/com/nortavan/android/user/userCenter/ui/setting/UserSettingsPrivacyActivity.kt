/*
 * Loads privacy settings through HomeViewModel, mirrors two of them onto switches, and sends each
 * switch change back as an update of that one field. privateBean holds the last known state. It
 * stays null until the first load succeeds, and the switch listeners act only while it is
 * non-null. On a failed update, the changed field is flipped back and the switches are restored.
 */
package com.nortavan.android.user.userCenter.ui.setting

import androidx.activity.viewModels
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.home.data.SettingPrivateBean
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.user.databinding.UserActivitySettingsPrivacyBinding

class UserSettingsPrivacyActivity : BaseViewBindingActivity<UserActivitySettingsPrivacyBinding>() {

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Null before the first successful load and while a rollback redraws the switches. The
     * listeners mutate it in place.
     */
    private var privateBean: SettingPrivateBean? = null

    override fun getViewBinding(): UserActivitySettingsPrivacyBinding {
        return UserActivitySettingsPrivacyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        initData()

        setViewListener()
    }

    private fun initData() {
        viewModel.getSettingPrivate().observe(this) {
            // updateUi runs while privateBean is still null, so the listeners fired by setting
            // isChecked ignore the change and loading sends no update.
            it?.data?.let { data ->
                updateUi(data)
                privateBean = data
            } ?: showToast("${it?.message}.")
        }
    }

    private fun updateUi(bean: SettingPrivateBean) {
        // Any value other than "PUBLIC" or "ON", including null, leaves that switch off.
        binding.switchPublic.isChecked = bean.collectionAccessStatus == "PUBLIC"
        binding.switchRecommend.isChecked = bean.recommendStatus == "ON"
    }

    /**
     * Callers pass only the changed field and leave the others null.
     */
    private fun updatePrivate(
        collectionAccessStatus: String? = null,
        messageForMeStatus: String? = null,
        recommendStatus: String? = null
    ) {
        viewModel.updateSettingPrivate(
            collectionAccessStatus,
            messageForMeStatus,
            recommendStatus
        ).observe(this) {
            val bean = privateBean
            // On success the bean already holds the new value, because the listener set it before
            // calling here.
            if (it?.data != null && bean != null) updateUi(bean) else {
                showToast("${it?.message}.")
                if (bean != null) {
                    // The bean was changed before sending, so failure inverts the sent value: a
                    // sent "PUBLIC" becomes "PRIVATE", and anything else becomes "PUBLIC".
                    if (collectionAccessStatus != null) bean.collectionAccessStatus = if (collectionAccessStatus == "PUBLIC") "PRIVATE" else "PUBLIC"
                    if (recommendStatus != null) bean.recommendStatus = if (recommendStatus == "ON") "OFF" else "ON"
                    // Listeners ignore toggles while privateBean is null, so restoring the switches sends nothing.
                    privateBean = null
                    updateUi(bean)
                    // Restoring the bean after the redraw lets later toggles send updates again.
                    privateBean = bean
                }
            }
        }

    }

    private fun setViewListener() {
        binding.mTitleView.setLeftOnClick { finish() }

        binding.settingsSend.onClick {

        }

        binding.settingsBlack.onClick {

        }

        binding.switchPublic.setOnCheckedChangeListener { _, isChecked ->
            privateBean?.let {
                // The field is set before the request is sent. updatePrivate reverts it if the
                // response has no data.
                it.collectionAccessStatus = if (isChecked) "PUBLIC" else "PRIVATE"
                updatePrivate(collectionAccessStatus = it.collectionAccessStatus)
            }
        }

        binding.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
            privateBean?.let {
                it.recommendStatus = if (isChecked) "ON" else "OFF"
                updatePrivate(recommendStatus = it.recommendStatus)
            }
        }
    }

}
