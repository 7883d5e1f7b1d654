/*
 * Lets the user edit their nickname. The field is prefilled from the "user_nickname" extra and the
 * keyboard opens. The save button and a character counter follow the text as it changes. Saving
 * sends only the nickname through HomeViewModel.editUserInfo. On a non-null result it updates the
 * cached user via UserManager, posts the name on the event bus and closes the screen.
 */
package com.nortavan.android.user.userCenter.ui.profile

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.util.LengthLimitFilter
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.UserActivityEditNicknameBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.util.KeyboardUtils

class EditNickNameActivity : BaseViewBindingActivity<UserActivityEditNicknameBinding>() {
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Stays false until the text watcher sees an edit, so saving is blocked while the name is
     * unchanged.
     */
    private var isChanged = false
    private val nickname by lazy { intent.getStringExtra("user_nickname") }

    override fun getViewBinding(): UserActivityEditNicknameBinding {
        return UserActivityEditNicknameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        loadData()
        initUi()
        // The listeners are attached after initUi calls setText. Prefilling the field therefore
        // does not set isChanged, and the save button starts disabled.
        setViewListener()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(R.color.surface_container1)
    }

    private fun initUi() {
        binding.editNickname.setText(nickname)
        KeyboardUtils.showSoftInput(binding.editNickname)
        setPostStatus()
    }

    private fun setViewListener() {
        binding.ivBack.onClick {
            finish()
        }
        // This 24 should match the "/24" counter in setPostStatus, so change both together.
        binding.editNickname.filters = arrayOf<InputFilter>(LengthLimitFilter(24) {
            Toaster.show("昵称最多输入24个字")
        })

        binding.editNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    isChanged = true
                    setPostStatus()
                }
            }
        })

        binding.save.onClick {
            editUserInfo(
                nickname = binding.editNickname.text.toString()
            )
        }
    }

    private fun loadData() {

    }

    private fun editUserInfo(
        birthday: String? = null,
        avatar: String? = null,
        nickname: String? = null,
        intro: String? = null,
        gender: String? = null,
        bgImg: String? = null,
    ) {
        // Every argument except nickname stays null, since the save button passes only the
        // nickname.
        viewModel.editUserInfo(    birthday,
            avatar,
            nickname,
            intro,
            gender,
            bgImg).observe(this) {
            // Here nickname is the parameter, which shadows the intent-extra property. A non-null
            // response counts as success.
            if (it != null && nickname != null) {
                KeyboardUtils.hideSoftInput(binding.editNickname)
                UserManager.update { userInfoData ->
                    userInfoData.nickname = nickname
                }
                // Observers of this key receive the new nickname string.
                LiveEventBus.get<Any>("update_user_profile_success_event").post(nickname)
                finish()
            } else {
                showToast("${it?.message}.")
            }
        }
    }

    private fun setPostStatus() {
        // Blankness is checked on the trimmed text, but the counter uses the raw length. For
        // example, " Al " shows "4/24", while "  " hides the counter and disables save even after
        // an edit.
        val nickname: String? = binding.editNickname.text?.toString()?.trim()
        val isEnable = !nickname.isNullOrEmpty() && isChanged
        if (nickname.isNullOrBlank()) {
            binding.tvNameNumber.gone()
        } else {
            binding.tvNameNumber.visible()
            binding.tvNameNumber.text("${binding.editNickname.text?.length}/24")
        }
        // Disabled uses surface_container5 with system_white9 text. Enabled uses brand_green with
        // system_gray10 text.
        val bgColorRid = if (!isEnable) R.color.surface_container5 else R.color.brand_green
        val tvColorRid = if (!isEnable) R.color.system_white9 else R.color.system_gray10
        binding.save.apply {
            setTextColor(ContextCompat.getColor(context, tvColorRid))
            setBackgroundColor(ContextCompat.getColor(context, bgColorRid))
            isEnabled = isEnable
        }
    }
}
