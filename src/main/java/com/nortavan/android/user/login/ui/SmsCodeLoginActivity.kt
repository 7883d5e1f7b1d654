/*
 * Runs an SMS-code login screen, where the user types a phone number, requests a code, types it in
 * and logs in through LoginViewModel. Text watchers on both fields keep the clear icons, the
 * get-code button and the login button in step with what is typed. The isCodeBusy flag is shared
 * between the code request, its 60-second countdown and the phone watcher, so the get-code button
 * stays disabled until the countdown ends or the request fails. Both action buttons first require
 * the agreement checkbox, showing a reusable bottom dialog otherwise.
 */
package com.nortavan.android.user.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarTransparent
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.user.databinding.BbsLoginActivitySmsCodeBinding
import com.nortavan.android.user.login.ui.dialog.AgreementBottomDialog
import com.nortavan.android.user.login.ui.span.LoginLinkedSpan
import com.nortavan.android.user.login.viewmodel.LoginViewModel

class SmsCodeLoginActivity : BaseViewBindingActivity<BbsLoginActivitySmsCodeBinding>() {
    /**
     * Countdown after a code was sent; kept so that a new request and onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * True from the moment a code is requested until the request fails or the countdown ends;
     * while true, typing a phone number must not re-enable the get-code button.
     */
    private var isCodeBusy = false
    private val viewModel: LoginViewModel by viewModels()
    private var agreementDialog: AgreementBottomDialog? = null
    override fun getViewBinding(): BbsLoginActivitySmsCodeBinding {
        return BbsLoginActivitySmsCodeBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: initUi sets the starting state of the login button before the watchers
     * that later update it are attached.
     */
    override fun initView() {
        super.initView()
        initUi()
        setViewListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate, and finish sets the matching exit
        // animation.
        overridePendingTransition(
            com.nortavan.android.resource.R.anim.activity_bottom_in,
            com.google.android.material.R.anim.abc_fade_out
        )
        super.onCreate(savedInstanceState)
    }

    private fun login() {
        val phoneStr = binding.editPhoneNumber.text?.toString()?.trim() ?: ""
        val codeStr = binding.editVerifyCode.text?.toString()?.trim() ?: ""
        // A non-null callback value is shown as a toast and the screen stays open; null means
        // success and closes the screen.
        viewModel.phoneLogin(this, phoneStr, codeStr) {
            if (it != null) {
                showToast(it)
            } else {
                finish()
            }
        }
    }

    private fun getVerifyCode() {
        val phoneStr = binding.editPhoneNumber.text?.toString()?.trim() ?: ""
        // The button shows a busy label and is disabled before the request so that repeated taps
        // cannot send more requests.
        binding.tvGetCode.text("获取中..")
        isCodeBusy = true
        setVerifyViewEnable(false)
        viewModel.phoneLoginCode(phoneStr).observe(this) {
            // Null from the request means no code was sent, so the label, the flag and the button
            // are restored at once and no countdown starts.
            if (it == null) {
                binding.tvGetCode.text("获取验证码")
                isCodeBusy = false
                setVerifyViewEnable(true)
                return@observe
            }
            // Any running countdown is cancelled first so two timers never write to the same
            // label.
            timer?.cancel()
            // Counts down 60,000 ms with 1,000 ms ticks. For example, with 42,300 ms left the
            // label shows 42s, because the integer division drops the remainder.
            timer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    isCodeBusy = false
                    setVerifyViewEnable(true)
                    binding.tvGetCode.text("重新获取")
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.tvGetCode.text("重新获取(${(millisUntilFinished / 1000).toInt()}s)")
                }
            }.start()
        }
    }

    /**
     * Cancelling the timer stops further ticks from updating views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.google.android.material.R.anim.abc_fade_in,
            com.nortavan.android.resource.R.anim.activity_bottom_out
        )
    }

    /**
     * Colour and enabled state change together, so the get-code button is green only when it can
     * be tapped.
     */
    fun setVerifyViewEnable(enable: Boolean) {
        val color = if (enable)
            ContextCompat.getColor(this, com.nortavan.android.resource.R.color.brand_green)
        else
            ContextCompat.getColor(this, com.nortavan.android.resource.R.color.system_white8)
        binding.tvGetCode.setTextColor(color)
        binding.tvGetCode.isEnabled = enable
    }

    /**
     * Both fields are trimmed, so a field holding only spaces counts as empty and keeps login
     * disabled.
     */
    private fun setLoginEnable() {
        val phone = binding.editPhoneNumber.text?.toString()?.trim()
        val code = binding.editVerifyCode.text?.toString()?.trim()
        val isEnable =
            phone.isNullOrEmpty().not() &&
                    code.isNullOrEmpty().not()
        val textColor =
            if (isEnable) com.nortavan.android.resource.R.color.system_gray10 else com.nortavan.android.resource.R.color.system_white9
        val bgColor =
            if (isEnable)
                com.nortavan.android.resource.R.color.brand_green
            else
                com.nortavan.android.resource.R.color.surface_container5
        binding.tvConfirmLogin.setTextColor(
            ContextCompat.getColor(
                binding.tvConfirmLogin.context,
                textColor
            )
        )
        binding.tvConfirmLogin.setBackgroundColor(
            ContextCompat.getColor(
                binding.tvConfirmLogin.context,
                bgColor
            )
        )

        binding.tvConfirmLogin.isEnabled = isEnable
    }

    private fun initUi() {
        setAgreementView(binding.tvAgreement)
        setLoginEnable()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBarTransparent()
    }

    private fun setViewListener() {
        binding.editPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivPhoneClear.visibleOrGone(binding.editPhoneNumber.text.isNullOrEmpty().not())
                // Skipped while a request or countdown runs; otherwise an edit to the phone number
                // would re-enable the button mid-countdown.
                if (!isCodeBusy) setVerifyViewEnable(binding.editPhoneNumber.text.isNullOrEmpty().not())
                setLoginEnable()
            }
        })
        binding.editVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivCodeClear.visibleOrGone(binding.editVerifyCode.text.isNullOrEmpty().not())
                setLoginEnable()
            }
        })

        binding.tvGetCode.onClick {
            // This check uses the untrimmed text, unlike the trimmed values used by setLoginEnable
            // and getVerifyCode.
            if (binding.editPhoneNumber.text.toString().isNotEmpty()) {
                if (binding.checkboxAgreement.isChecked) {
                    getVerifyCode()
                } else {
                    // Type 0 marks that the dialog came from the get-code button, and type 1 marks
                    // the login button. Accepting in the dialog only ticks the checkbox, so the
                    // user taps again to continue.
                    showAgreementDialog(0)
                }
            }
        }
        binding.tvConfirmLogin.onClick {
            if (binding.checkboxAgreement.isChecked) {
                login()
            } else {
                showAgreementDialog(1)
            }
        }
        binding.ivBack.onClick {
            finish()
        }
        binding.ivPhoneClear.onClick {
            binding.editPhoneNumber.setText("")
        }
        binding.ivCodeClear.onClick {
            binding.editVerifyCode.setText("")
        }
    }

    /**
     * One dialog instance is created lazily and reused. Its type and listener are refreshed on
     * each call, so it reflects the latest button pressed.
     */
    private fun showAgreementDialog(type: Int) {
        if (agreementDialog == null) {
            agreementDialog = AgreementBottomDialog(type)
        }
        agreementDialog?.type = type
        agreementDialog?.show(supportFragmentManager, this::class.java.simpleName)
        agreementDialog?.setListener {
            binding.checkboxAgreement.isChecked = true
        }
    }

    /**
     * Builds the agreement sentence from a plain prefix and two link parts, each span covering its
     * whole part. The exclusive flags keep the spans from extending over text appended next to
     * them.
     */
    private fun setAgreementView(tvAgreement: TextView) {
        val part1Text = "我已阅读并同意"
        val part2Text = " 用户协议 "
        val part3Text = " 隐私协议 "
        val agreement = SpannableString(part1Text)
        val userProtocol = SpannableString(part2Text)
        val privacyProtocol = SpannableString(part3Text)
        val userUrl = "https://www.app.example/policies/user.html"
        val privacyUrl = "https://www.app.example/privacy.html"
        userProtocol.setSpan(
            LoginLinkedSpan.Builder()
                .setUrl(userUrl)
                .setColor(ContextCompat.getColor(this, com.nortavan.android.resource.R.color.system_white1))
                .build(), 0, userProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacyProtocol.setSpan(
            LoginLinkedSpan.Builder()
                .setUrl(privacyUrl)
                .setColor(ContextCompat.getColor(this, com.nortavan.android.resource.R.color.system_white1))
                .build(), 0, privacyProtocol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvAgreement.text = SpannableStringBuilder()
            .append(agreement)
            .append(userProtocol)
            .append("和")
            .append(privacyProtocol)
        // LinkMovementMethod makes the TextView pass taps to clickable spans in its text. Without
        // it the link spans would only change the colour of the text.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
}
