/*
 * Collects an email address for a password reset, checks it locally, then asks AccountViewModel to
 * send a code and opens the verification screen on success. The field can be prefilled from the
 * "email" intent extra. Any edit clears the error and the end icon that verify() may have set.
 * Tapping next runs verify() before sendCode, so a failed local check never reaches the view
 * model.
 */
package com.nortavan.android.user.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.extensions.canProceedToNextStep
import com.nortavan.android.common.extensions.clearError
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.user.R
import com.nortavan.android.user.account.repository.AccountViewModel
import com.nortavan.android.user.databinding.UserForgotPwdLayoutBinding
import com.didi.drouter.api.DRouter

class ForgotPwdActivity : AppCompatActivity() {

    lateinit var binding: UserForgotPwdLayoutBinding
    private val handler = Handler(Looper.getMainLooper())
    private val viewModel: AccountViewModel by viewModels()

    /**
     * Holds the intent extra, or an empty string when it is missing; later reads use the field
     * text instead.
     */
    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = UserForgotPwdLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.setLeftOnClick { finish() }

        email = intent.getStringExtra("email") ?: ""

        binding.etEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Resets the error or verified state on every edit, so a stale tick or message never
            // outlives the text it judged.
            override fun afterTextChanged(s: Editable) {
                binding.mTextInputLayout.clearError()
                binding.mTextInputLayout.setEndIconDrawable(null)
            }

        })

        // Runs after the watcher is attached, so the prefill also triggers afterTextChanged, which
        // only clears state here.
        if (email.isNotEmpty()) {
            binding.etEmail.setText(email)
        }

        binding.tvNext.canProceedToNextStep(true)

        binding.tvNext.onClick {
            if (verify()) {
                // The first callback shows its string as the field error, and the second opens the
                // verification screen with the current field text.
                viewModel.sendCode(this, binding.etEmail.text.toString(),{
                    binding.mTextInputLayout.error = it
                    binding.mTextInputLayout.setErrorIconDrawable(R.drawable.ic_edit_text_un_verify)
                },{
                    DRouter.build("verification_activity")
                        .putExtra("email", binding.etEmail.text.toString())
                        .start(this)
                })
            }
        }
    }

    /**
     * Only checks for an "@" anywhere, so "a@b" passes and "ab" fails; a pass shows the check
     * icon.
     */
    private fun verify(): Boolean {
        if (!binding.etEmail.text.toString().contains("@")) {
            binding.mTextInputLayout.error = "Please enter a valid email."
            binding.mTextInputLayout.setErrorIconDrawable(R.drawable.ic_edit_text_un_verify)
            return false
        }else{
            binding.mTextInputLayout.setEndIconDrawable(R.drawable.ic_edit_text_verify)
            binding.mTextInputLayout.clearError()
            return true
        }
    }

}
