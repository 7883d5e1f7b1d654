/*
 * Edits the user's intro text and saves it through HomeViewModel. The field starts with the
 * "user_intro" intent extra, and the save button is enabled only after an edit leaves non-blank
 * text. A successful save updates the cached user in UserManager, posts the new intro on
 * LiveEventBus and closes the screen.
 */
package com.nortavan.android.user.userCenter.ui.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.util.LengthLimitFilter
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.UserActivityEditUserIntroBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.util.KeyboardUtils

class EditUserIntroActivity : BaseViewBindingActivity<UserActivityEditUserIntroBinding>() {

    /**
     * Set by the text watcher, which is attached after initUi fills the field, so the prefilled
     * intro never sets it and save stays disabled until the user edits.
     */
    private var isChanged = false
    /**
     * Read lazily from the intent; if the extra is absent this is null and the field starts empty.
     */
    private val userIntro: String? by lazy { intent.getStringExtra("user_intro") }

    private val viewModel: HomeViewModel by viewModels()

    override fun initView() {
        super.initView()

        loadData()
        // initUi must run before setViewListener so that the initial setText does not trigger the
        // watcher.
        initUi()
        setViewListener()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(this, R.color.surface_container1)
    }

    private fun loadData() {

    }

    private fun initUi() {
        binding.editNickname.setText(userIntro)
        KeyboardUtils.showSoftInput(binding.editNickname)
        setPostStatus()
    }

    private fun setViewListener() {
        // Caps input at 30 characters, and the callback shows a toast when the limit is reached.
        binding.editNickname.filters = arrayOf(LengthLimitFilter(30) {
            Toaster.show("昵称最多输入30个字")
        })

        binding.editNickname.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit counts as a change, even one that restores the original text.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    isChanged = true
                    setPostStatus()
                }
            }
        })

        binding.ivBack.onClick {
            finish()
        }

        binding.save.onClick {
            // Only the intro is sent; every other field stays at its null default.
            editUserInfo(intro = binding.editNickname.text.toString())
        }
    }

    private fun editUserInfo(
        birthday: String? = null,
        avatar: String? = null,
        nickname: String? = null,
        intro: String? = null,
        gender: String? = null,
        bgImg: String? = null
    ) {
        // A non-null response with a non-null intro hides the keyboard, updates UserManager, posts
        // the new intro and finishes. Otherwise ok stays null and the response message is shown as
        // a toast with a trailing period.
        viewModel.editUserInfo(birthday, avatar, nickname, intro, gender, bgImg).observe(this) { response ->
            val ok = response?.let { resp ->
                intro?.let { target ->
                    KeyboardUtils.hideSoftInput(binding.editNickname)
                    UserManager.update {
                        it.intro = target
                    }
                    LiveEventBus.get<Any>("update_user_profile_success_event").post(target)
                    finish()
                }
            }
            if (ok == null) {
                showToast("${response?.message}.")
            }
        }
    }

    private fun setPostStatus() {
        // Whitespace-only text such as "  " trims to empty, so the button stays disabled even
        // after an edit.
        val isButtonEnabled = !binding.editNickname.text?.toString()?.trim().isNullOrEmpty() && isChanged
        // The counter uses the untrimmed length, so "hi " shows "3/30".
        binding.tvNameNumber.text("${binding.editNickname.text?.length}/30")
        val textColor = if (isButtonEnabled) R.color.system_gray10 else R.color.system_white9
        val backgroundColor = if (isButtonEnabled) R.color.brand_green else R.color.surface_container5

        binding.save.setTextColor(ContextCompat.getColor(binding.save.context, textColor))
        binding.save.setBackgroundColor(ContextCompat.getColor(binding.save.context, backgroundColor))
        binding.save.isEnabled = isButtonEnabled
    }

    override fun getViewBinding() = UserActivityEditUserIntroBinding.inflate(layoutInflater)

}
