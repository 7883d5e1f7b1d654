/*
 * Shows a contact screen whose social rows open links from the app's init data, and whose e-mail
 * line can be copied to the clipboard. Each social row reads InitDataManager.initDataLiveData's
 * current value only when tapped, so it uses whatever data has arrived by then. The e-mail text is
 * read once in initView and is not updated if the init data changes later.
 */
package com.nortavan.android.user.userCenter.ui

import android.content.ClipData
import android.content.ClipboardManager
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.openExternalBrowser
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.user.R
import com.nortavan.android.user.databinding.UserSettingContactUsActivityBinding

class UserSettingContactUsActivity : BaseViewBindingActivity<UserSettingContactUsActivityBinding>() {

    override fun getViewBinding() = UserSettingContactUsActivityBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        binding.mTitleView.setLeftOnClick {
            finish()
        }

        binding.settingsFacebook.onClick {
            // Any null along the chain (no init data yet, no contactUs, no facebook entry) gives a
            // null url to openExternalBrowser; the same holds for the other three rows.
            val facebook = InitDataManager.initDataLiveData.value?.contactUs?.facebook
            openExternalBrowser(url = facebook)
        }
        binding.settingsInstagram.onClick {
            val ins = InitDataManager.initDataLiveData.value?.contactUs?.ins
            openExternalBrowser(url = ins)
        }
        binding.settingsX.onClick {
            val x = InitDataManager.initDataLiveData.value?.contactUs?.x
            openExternalBrowser(url = x)
        }
        binding.settingsThreads.onClick {
            val threads = InitDataManager.initDataLiveData.value?.contactUs?.threads
            openExternalBrowser(url = threads)
        }

        // Fall back to the bundled address when init data has no contact e-mail
        binding.tvContact.text = InitDataManager.initDataLiveData.value?.contactUs?.email ?: getString(R.string.contact_us_email)

        binding.tvContact.onClick {
            // Copies the displayed text rather than re-reading init data, so the bundled fallback
            // address is copied when it is the one shown.
            val textToCopy = binding.tvContact.text.toString()
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("email", textToCopy)
            clipboard.setPrimaryClip(clip)
            // Provide feedback to the user
            showToast("Copied to your cilpboard.")
        }

        binding.tvContact.setOnLongClickListener {
            // Get the text to copy
            val textToCopy = binding.tvContact.text.toString()

            // Copy to clipboard
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("email", textToCopy)
            clipboard.setPrimaryClip(clip)
            // Provide feedback to the user
            showToast("Copied to your cilpboard.")
            // Returning true consumes the long press, so the tap handler does not also run and
            // show a second toast.
            true
        }
    }
}
