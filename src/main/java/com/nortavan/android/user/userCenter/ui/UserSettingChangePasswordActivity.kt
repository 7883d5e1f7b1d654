/*
 * Runs the change-password screen: verifies the current password against the user view model and
 * submits a new one. Edits to the current password are debounced by 500 ms and then checked by
 * verifyCurrentPwdRunnable, which sets isCurrentVerify and keeps the success result in the
 * current-password layout's tag. Edits to the new password set isNewVerify whenever the text is
 * non-empty. mediatorLiveData combines both flags to enable the confirm button. Confirm checks the
 * 8–20 length range before sending the new password and the stored tag as passToken.
 */
package com.nortavan.android.user.userCenter.ui

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.extensions.clearError
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.resource.R
import com.nortavan.android.user.databinding.UserSettingChagePasswordActivityBinding
import com.nortavan.android.user.userViewModel

class UserSettingChangePasswordActivity :
    BaseViewBindingActivity<UserSettingChagePasswordActivityBinding>() {
    private val userViewModel by userViewModel()

    override fun getViewBinding(): UserSettingChagePasswordActivityBinding {
        return UserSettingChagePasswordActivityBinding.inflate(layoutInflater)
    }

    /**
     * Starts false and is set only by verifyCurrentPwdRunnable.
     */
    internal val isCurrentVerify = MutableLiveData(false)
    /**
     * Tracks only non-emptiness, so a 3-character password still counts as true; length is checked
     * on confirm.
     */
    internal val isNewVerify = MutableLiveData(false)

    // True only when both the current password is verified and a new password is entered
    private val mediatorLiveData = MediatorLiveData<Boolean>().apply {
        // Each source recomputes from both flags. If current becomes true while new is still
        // false, the result is false; when new later turns true, the second source yields true.
        addSource(isCurrentVerify) { savedPwdVerified ->
            value = if (savedPwdVerified) isNewVerify.value == true else false
        }
        addSource(isNewVerify) { newPwdVerified ->
            value = if (newPwdVerified) isCurrentVerify.value == true else false
        }
    }

    override fun initView() {
        super.initView()

        binding.mTitleView.setLeftOnClick {
            finish()
        }

        binding.tvForgot.onClick {
            DRouter.build("forget_password_activity").start()
        }

        binding.currentPwdEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.newPwdEditText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.currentPwdEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                binding.currentPwdTextInputLayout.clearError()
                // Debounce the verification of the current password
                handler.removeCallbacks(verifyCurrentPwdRunnable)
                // Typing three characters quickly reposts the runnable three times, so only one
                // verification runs, 500 ms after the last keystroke.
                handler.postDelayed(verifyCurrentPwdRunnable, 500)
            }
        })

        binding.newPwdEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // The error is cleared only at 20 characters or fewer, so the "20 or less" error
                // stays visible while the text is still too long.
                if (s.toString().length < 21){
                    binding.newPwdTextInputLayout.clearError()
                }
                // postValue delivers the change on the main thread later rather than immediately.
                isNewVerify.postValue(s.toString().isNotEmpty())
            }
        })

        binding.tvConfirm.onClick {
            verifyPwd {
                // passToken is read from the tag written by the last successful verification.
                userViewModel.submitResetPwd(
                    activity = this, password = binding.newPwdEditText.text.toString(),
                    passToken = binding.currentPwdTextInputLayout.tag.toString())
            }
        }
        // Called after all listeners are attached.
        initData()
    }

    private fun initData() {
        // Once the activity is started, the sources emit their initial false values, so the button
        // begins disabled.
        mediatorLiveData.observe(this) {
            updateConfirmButton(it)
        }
    }

    private val verifyCurrentPwdRunnable = Runnable {
        val savedPwd = binding.currentPwdEditText.text.toString()
        // Empty input makes no request and clears isCurrentVerify.
        if (savedPwd.isEmpty()) {
            isCurrentVerify.postValue(false)
            return@Runnable
        }

        // Passes this activity. On failure the message is shown under the field and the flag drops
        // to false.
        userViewModel.verifyPwd(activity = this, password = savedPwd,
            onFail = {
                binding.currentPwdTextInputLayout.error = it
                isCurrentVerify.postValue(false)
            },
            onSuccess = {
                // Keep the verified result for the reset request
                binding.currentPwdTextInputLayout.tag = it
                isCurrentVerify.postValue(true)
            })
    }

    /**
     * Rejects too-short or too-long input with an error on the new-password field. Seven
     * characters or 21 characters stop here; 8 to 20 reach the block.
     */
    private fun verifyPwd(block : (password:String) -> Unit) {
        val password = binding.newPwdEditText.text.toString()
        if (password.length < 8) {
            binding.newPwdTextInputLayout.error = "The number of characters must be greater than 8."
            return
        }
        if (password.length > 20) {
            binding.newPwdTextInputLayout.error = "The number of characters must be 20 or less."
            return
        }
        block.invoke(password)
    }

    /**
     * Sets the enabled state and the matching tint and text colour together, so the look always
     * follows the state.
     */
    private fun updateConfirmButton(result: Boolean) {
        binding.tvConfirm.isEnabled = result
        if (result) {
            binding.tvConfirm.backgroundTintList = ColorStateList.valueOf(getColor(R.color.brand_green))
            binding.tvConfirm.setTextColor(getColor(R.color.system_gray10))
        } else {
            binding.tvConfirm.backgroundTintList = ColorStateList.valueOf(getColor(R.color.surface_container_4))
            binding.tvConfirm.setTextColor(getColor(R.color.system_gray6))
        }
    }
}
