/*
 * Collects a new password for the email passed in the launching intent and submits both through
 * AccountViewModel.emailRegister. Each edit to the password field runs isValid, which checks the
 * length, shows or hides the red hint under the field, and passes the result to
 * tvNext.canProceedToNextStep. Tapping tvNext sends the current field text, and any string the
 * view model hands back is shown in that same hint.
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
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.extensions.canProceedToNextStep
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.resource.R
import com.nortavan.android.user.account.repository.AccountViewModel
import com.nortavan.android.user.databinding.UserCreatePasswordLayoutBinding

class CreatePasswordActivity : AppCompatActivity() {
    lateinit var binding: UserCreatePasswordLayoutBinding
    private val viewModel: AccountViewModel by viewModels()
    var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = UserCreatePasswordLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        email = intent.getStringExtra("email").toString()

        binding.titleView.setLeftOnClick { finish() }

        // The field starts masked, and ivPromt's selected state tracks whether it is currently
        // shown as plain text.
        binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivPromt.onClick {
            // Flipping isSelected before the check means the first tap selects the icon and
            // unmasks the text, and the next tap masks it again.
            it.isSelected = !it.isSelected
            if (!it.isSelected) {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Validation runs after every edit, so tvNext follows the latest text, such as a
                // paste or a deletion.
                val password = s.toString()
                val isValid = isValid(password)
                binding.tvNext.canProceedToNextStep(isValid)
            }
        })
        binding.tvNext.onClick {
            // The lambda receives a message string and shows it with the same line highlight and
            // brand_red hint that isValid uses for a length failure.
            viewModel.emailRegister(this, email, binding.etPassword.text.toString()) {
                binding.line.isSelected = true
                binding.line.visible()
                binding.tvValidDesc.setVisibility(View.VISIBLE)
                binding.tvValidDesc.setTextColor(getColor(R.color.brand_red))
                binding.tvValidDesc.text=it
            }
        }

    }

    /**
     * Accepts lengths from 8 to 20 inclusive and updates the hint as a side effect; for example, 7
     * characters fail the first branch, 21 fail the second, and 8 or 20 pass.
     */
    private fun isValid(password: String): Boolean {
        if(password.length<8){
            binding.line.visible()
            binding.line.isSelected = true
            binding.tvValidDesc.setVisibility(View.VISIBLE)
            binding.tvValidDesc.setTextColor(getColor(R.color.brand_red))
            binding.tvValidDesc.text="The number of characters must be greater than 8"
            return false
        } else if(password.length>20){
            binding.line.visible()
            binding.line.isSelected = true
            binding.tvValidDesc.setVisibility(View.VISIBLE)
            binding.tvValidDesc.setTextColor(getColor(R.color.brand_red))
            binding.tvValidDesc.text="The number of characters must be 20 or less"
            return false
        }
        binding.line.gone()
        // INVISIBLE hides the hint but keeps the space it takes in the layout.
        binding.tvValidDesc.setVisibility(View.INVISIBLE)
        return true
    }
}
