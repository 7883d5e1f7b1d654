/*
 * Collects an email on the sign-up screen, checks it locally, then asks AccountViewModel whether
 * an account already uses it. Each text edit resets the field's icon and error and toggles the
 * Next button. Tapping Next runs validClient first and starts the remote check only when it
 * passes. A result with isExist 0 opens the "create_password" route. Any other result shows a
 * dialog offering the "login_activity" route. Both routes carry the typed email as the "email"
 * extra.
 */
package com.nortavan.android.user.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.api.DRouter
import com.google.android.material.textfield.TextInputLayout
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.canProceedToNextStep
import com.nortavan.android.common.extensions.clearError
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.user.R
import com.nortavan.android.user.account.repository.AccountViewModel
import com.nortavan.android.user.databinding.UserLoginEmailLayoutBinding

class SignUpEmailActivity : AppCompatActivity() {

    lateinit var binding: UserLoginEmailLayoutBinding

    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar()
        binding = UserLoginEmailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.etEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the end icon removes the verified mark that validClient may have set,
                // so an earlier check does not outlive an edit.
                binding.etEmailLayout.endIconDrawable = null
                binding.etEmailLayout.clearError()
                // Any non-empty text enables Next. The "@" check only happens on tap, so "abc"
                // still enables the button.
                binding.tvNext.canProceedToNextStep(s.toString().isNotEmpty())
            }
        })

        binding.tvNext.onClick {
            // validClient also sets either the error text or the verified icon, so every tap
            // updates the field even when no request is sent.
            if (validClient()) {
                // The email is read again from the field here and in each route below, rather than
                // kept from the check. An empty failure message produces no toast.
                viewModel.checkEmail(
                    activity = this,
                    email = binding.etEmail.text.toString(),
                    onFail = { message ->
                        if (message.isNotEmpty()) showToast(message)
                    },
                    onSuccess = { result ->
                        if (result.isExist == 0) {
                            // Only an isExist of exactly 0 counts as an unused email. A value such
                            // as 1 falls to the login dialog.
                            DRouter.build("create_password")
                                .putExtra("email", binding.etEmail.text.toString())
                                .start(this)
                        } else {
                            showMaterialDialog(
                                this,
                                title = "Tips",
                                message = "This email is already connected to an account. Do you want to log in instead?",
                                init = { dialog ->
                                    dialog.setPositiveButton("Log in") { di, _ ->
                                        DRouter.build("login_activity")
                                            .putExtra("email", binding.etEmail.text.toString())
                                            .start(this)
                                        // Finishing this screen after starting login means going
                                        // back from login does not return to sign-up.
                                        finish()
                                        di.dismiss()
                                    }
                                    dialog.setNegativeButton("Cancel") { di, _ ->
                                        di.dismiss()
                                    }
                                },
                                onCreate = { dialog ->
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                                        getColor(com.nortavan.android.resource.R.color.brand_blue)
                                    )
                                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                                        getColor(com.nortavan.android.resource.R.color.brand_blue)
                                    )

                                }
                            )
                        }
                    }
                )
            }
        }

        // The title bar keeps only its left action, which closes the screen.
        binding.titleView.apply {
            noRight()
            noTitle()
            setLeftOnClick {
                finish()
            }
        }
    }


    /**
     * The only test is whether the text contains "@". "a@" passes and gets the verified icon,
     * while "ab" gets the error message and the unverified icon.
     */
    private fun validClient():Boolean = binding.etEmail.text.toString().contains("@").also { result ->
        if (!result) {
            binding.etEmailLayout.error = "Please enter a valid email."
            binding.etEmailLayout.setErrorIconDrawable(R.drawable.ic_edit_text_un_verify)
        } else {
            // The custom end-icon mode is set first so that the layout shows the verify drawable
            // as its end icon.
            binding.etEmailLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
            binding.etEmailLayout.setEndIconDrawable(R.drawable.ic_edit_text_verify)
        }
    }

    companion object {
        /**
         * This entry point passes no extras, so the screen always starts with an empty email
         * field.
         */
        fun startSignUpEmailActivity(context: Context) {
            context.startActivity(Intent(context, SignUpEmailActivity::class.java))
        }
    }



}
