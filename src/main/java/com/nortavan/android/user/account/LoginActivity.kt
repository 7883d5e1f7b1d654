/*
 * Runs an email-and-password sign-in screen. Text watchers on the two fields call checkName and
 * checkPwd, which update the validity flags and the email and pwd fields, and enable the next
 * button only while both flags are true. Pressing next passes email and pwd to
 * AccountViewModel.emailLogin. Its callback either shows the returned error text under the
 * password field or closes the task's activities on success. initData reads binding throughout, so
 * it has to run after the inflate in onCreate.
 */
package com.nortavan.android.user.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.extensions.canProceedToNextStep
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.user.account.repository.AccountViewModel
import com.nortavan.android.user.databinding.UserLoginLayoutBinding

class LoginActivity : AppCompatActivity() {

    lateinit var binding : UserLoginLayoutBinding
    /**
     * Last name-field text that contained "@"; this, not the raw field text, is what the next
     * button submits.
     */
    private var email: String? = null
    private val viewModel: AccountViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = UserLoginLayoutBinding.inflate(layoutInflater)
        // A missing extra becomes an empty string, so email is not null after onCreate.
        email = intent.getStringExtra("email") ?: ""
        setContentView(binding.root)
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.v("LoginActivity", "onNewIntent")
        initData()
    }


    /**
     * checkName and checkPwd both read these flags; the next button is enabled only when both are
     * true.
     */
    private var valideNick = false
    private var validePwd = false

    /**
     * Keeps the last non-empty password; clearing the field leaves it unchanged and only clears
     * validePwd.
     */
    private var pwd: String = ""

    private fun initData() {
        val spanned = Html.fromHtml("Welcome back to HOO<font color='#00F290'>RAH</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tvTitleDesc.text = spanned
        binding.titleView.setLeftOnClick { finish() }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkName(s.toString())
            }

        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkPwd(s.toString())
            }

        })

        if (email != null) {
            binding.etName.setText(email)
        }

        binding.tvForgetPwd.onClick {
            // Sends whatever the name field currently holds, even text without "@".
            DRouter.build("forget_password_activity")
                .putExtra("email", binding.etName.text.toString()).start(this)
        }
        binding.ivEtVisible.onClick {
            // Selected means plain text and unselected means masked.
            it.isSelected = !it.isSelected
            if (!it.isSelected) { // 密文
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else { // 明文
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }

        }

        binding.tvNext.onClick {
            // A non-null callback value is an error message, shown under the password with line2
            // highlighted. Null means success, and finishAffinity closes this activity and those
            // below it with the same affinity.
            viewModel.emailLogin(this, email ?: "", pwd) {
                if (it != null) {
                    binding.tvPwdValidDesc.visibility = View.VISIBLE
                    binding.line2.visible()
                    binding.line2.isSelected = true
                    binding.tvPwdValidDesc.text = it
                } else {
                    binding.tvPwdValidDesc.visibility = View.GONE
                    binding.line2.gone()
                    binding.line2.isSelected = false
                    finishAffinity()
                }
            }
        }


    }


    /**
     * The only validity rule is containing "@". For example, "abc" shows the error text and
     * highlights the line, "" hides both the prompt and the error, and "x@y" selects the prompt
     * and copies the text into email.
     */
    private fun checkName(nickName: String) {
        binding.ivPromt.visibleOrGone(nickName.isNotEmpty())
        binding.tvNickValidDesc.visibleOrGone(nickName.isNotEmpty() && !nickName.contains("@"))
        binding.line.isSelected = nickName.isNotEmpty() && !nickName.contains("@")
        if (nickName.contains("@")) {
            binding.ivPromt.isSelected = true
            valideNick = true
            email = nickName
        } else {
            binding.ivPromt.isSelected = false
            valideNick = false
        }

        if (valideNick && validePwd) {
            binding.tvNext.canProceedToNextStep(true)
        } else {
            binding.tvNext.canProceedToNextStep(false)
        }

    }

    private fun checkPwd(pwd: String) {
        // Any edit clears the error highlight left by a failed login.
        binding.line2.isSelected = false
        if (pwd.isNotEmpty()) {
            validePwd = true
            this.pwd = pwd
        } else {
            validePwd = false
        }
        if (valideNick && validePwd) {
            binding.tvNext.canProceedToNextStep(true)
        } else {
            binding.tvNext.canProceedToNextStep(false)
        }

    }

}
