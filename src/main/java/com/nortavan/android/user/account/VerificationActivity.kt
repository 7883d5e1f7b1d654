/*
 * Shows a code-entry screen for the email given in the launching intent. From it the user can
 * request a code again or submit the typed code. Both actions go through AccountViewModel, and
 * their callbacks update the screen. The second callback of checkCode opens the reset-password
 * route with the email and the value it receives. tvNext is switched by canProceedToNextStep
 * according to whether the field holds text.
 */
package com.nortavan.android.user.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.canProceedToNextStep
import com.nortavan.android.common.extensions.clearError
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.user.R
import com.nortavan.android.user.account.repository.AccountViewModel
import com.nortavan.android.user.databinding.UserSendCodeLayoutBinding

class VerificationActivity : AppCompatActivity() {
    lateinit var binding : UserSendCodeLayoutBinding
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Set in onCreate from the "email" extra before any click listener is attached, then reused by
     * both the resend and check calls.
     */
    var email: String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar()
        binding = UserSendCodeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setLeftOnClick { finish() }
        //获取mail
        email=intent.getStringExtra("email").toString()

        //ET code
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Any edit drops an error left by a failed check, so a stale message does not stay
                // while the user retypes.
                binding.mTextInputLayout.clearError()
                // For example, deleting the last character leaves "", so tvNext gets false.
                if(s.toString().isNotEmpty()){
                    binding.tvNext.canProceedToNextStep(true)
                }else{
                    binding.tvNext.canProceedToNextStep(false)
                }
            }
        })

        //Send Verification code
        binding.tvResend.onClick {
            // Both callbacks show their message as a toast, so the screen reacts the same
            // whichever one the view model calls.
            viewModel.sendCode(this,email,{showToast(it)},{ showToast(it)})
        }

        //next
        binding.tvNext.onClick {
            viewModel.checkCode(this,email,binding.etCode.text.toString(),{
                // The first callback puts the message under the field along with the unverified
                // icon.
                binding.mTextInputLayout.error=it
                binding.mTextInputLayout.setErrorIconDrawable(R.drawable.ic_edit_text_un_verify)
            },{
                // The second callback's value becomes the passtoken extra for the reset-password
                // screen, sent with the same email.
                binding.mTextInputLayout.setEndIconDrawable(R.drawable.ic_edit_text_verify)
                binding.mTextInputLayout.clearError()
                DRouter.build("resetpwd_activity")
                    .putExtra("email",email)
                    .putExtra("passtoken",it)
                    .start(this)
            })
        }
    }
}
