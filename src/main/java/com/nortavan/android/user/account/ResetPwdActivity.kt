/*
 * Screen where a user sets a new password, using an email and a token taken from the launching
 * intent. onCreate wires up the views: an icon that shows or hides the password, a text watcher
 * that checks the length after every edit and enables the next button, and a click handler that
 * sends the reset through AccountViewModel. On failure, the server message appears under the field
 * in red. On success, the login screen opens with the email and this screen closes. binding must
 * be assigned before initText or isValid run, since both use it.
 */
package com.nortavan.android.user.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.extensions.canProceedToNextStep
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.LogUtil
import com.nortavan.android.resource.R
import com.nortavan.android.user.account.repository.AccountViewModel
import com.nortavan.android.user.databinding.UserResetPasswordLayoutBinding

class ResetPwdActivity : AppCompatActivity() {

    private val viewModel by viewModels<AccountViewModel>()
    lateinit var binding: UserResetPasswordLayoutBinding
    var email = ""
    var passToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = UserResetPasswordLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called only after binding is inflated, because initText reads binding.titleView.
        initText()
        // getStringExtra gives null for a missing extra, and Kotlin's toString on null yields the
        // text "null", so email and passToken are never null.
        email = intent.getStringExtra("email").toString()
        passToken = intent.getStringExtra("passtoken").toString()
        binding.titleView.setLeftOnClick {
            finish()
        }
        // Starts masked, which matches the toggle's initial unselected state.
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        // Toggles between hidden and visible password text
        binding.ivPromt.onClick {
            // Unselected means masked text and selected means plain text, so each tap switches
            // between the two.
            it.isSelected = !it.isSelected
            if (!it.isSelected) {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Re-validates on every edit, so the button state always follows the current text;
                // for example, a 7-character entry shows the red hint and passes false.
                binding.tvNext.canProceedToNextStep(isValid(s.toString()))
            }
        })
        binding.etPassword.setOnFocusChangeListener { v, hasFocus ->
            LogUtil.d("hasFocus:" + hasFocus)
        }
        binding.tvNext.onClick {
            // Sends whatever text the field holds at click time. onSuccess opens the
            // "login_activity" route with the email, then finishes this screen.
            viewModel.resetPwd(
                this,
                email,
                binding.etPassword.text.toString(),
                passToken,
                onFail = {
                    binding.line.isSelected = true
                    binding.tvValidDesc.visible()
                    binding.tvValidDesc.text = it
                    binding.tvValidDesc.setTextColor(ContextCompat.getColor(this, R.color.brand_red))
                },
                onSuccess = {
                    DRouter.build("login_activity").putExtra("email", email).start(this)
                    finish()
                }
            )
        }
    }

    /**
     * Accepts lengths from 8 to 20 inclusive (8 and 20 pass, 7 and 21 fail) and updates the hint
     * and underline as a side effect.
     */
    private fun isValid(password: String): Boolean {
        when {
            password.length < 8 -> {
                binding.tvValidDesc.visibility = View.VISIBLE
                binding.line.isSelected = true
                binding.tvValidDesc.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.brand_red
                    )
                )
                binding.tvValidDesc.text = "The number of characters must be greater than 8"
                return false
            }
            password.length > 20 -> {
                binding.tvValidDesc.visibility = View.VISIBLE
                binding.line.isSelected = true
                binding.tvValidDesc.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.brand_red
                    )
                )
                binding.tvValidDesc.text = "The number of characters must be 20 or less"
                return false
            }
            else -> {
                // Clearing the selected state and using INVISIBLE rather than GONE hides the hint
                // while keeping its layout space.
                binding.line.isSelected = false
                binding.tvValidDesc.visibility = View.INVISIBLE
                return true
            }
        }
    }

    fun initText() {
        binding.titleView.setLeftOnClick {
            finish()
        }
    }
}
