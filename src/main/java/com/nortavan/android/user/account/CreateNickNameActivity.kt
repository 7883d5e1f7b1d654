/*
 * Lets the user choose a nickname, checking it whenever typing pauses and then submitting it with
 * a birthday passed in the intent extra "birthday". Every text edit reschedules one check runnable
 * on a main-thread handler. That runnable calls verifyNickname and toggles the prompt icon,
 * underline, message and next button. Tapping next submits the edit. On success it stores the
 * nickname in UserManager and closes this activity and those below it with the same affinity.
 */
package com.nortavan.android.user.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.extensions.canProceedToNextStep
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.UserViewModel
import com.nortavan.android.user.userViewModel
import com.nortavan.android.user.databinding.UserCreateNicknameLayoutBinding

class CreateNickNameActivity : AppCompatActivity() {

    internal lateinit var binding: UserCreateNicknameLayoutBinding
    private val userViewModel: UserViewModel by userViewModel()
    /**
     * Bound to the main looper, so the check runnable runs on the UI thread and can touch the
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read lazily on first access; null when the extra is absent, and passed on unchanged.
     */
    private val birthDay by lazy { intent.getStringExtra("birthday") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar()
        binding = UserCreateNicknameLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        binding.titleView.setLeftOnClick {
            finish()
        }
        binding.tvNext.onClick {
            userViewModel.submitAccountEdit(this, changeNickname = binding.etName.text.toString(), changeBirth = birthDay, onSuccess = {
                UserManager.update {
                    // The field is read again here, so the saved nickname is whatever the field
                    // holds when the call succeeds.
                    it.nickname = binding.etName.text.toString()
                }
                finishAffinity()
            })
        }
    }

    private fun initData() {
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Debounce: verify the nickname only after typing has paused for 500 ms
            override fun afterTextChanged(s: Editable?) {
                // Cancelling the pending check means that typing "abc" within 500 ms triggers a
                // single verification, for "abc".
                handler.removeCallbacks(checkNicknameRunnable)
                handler.postDelayed(checkNicknameRunnable, 500)
            }
        })
    }

    /**
     * Property initializers run at construction, before onCreate, so this runnable already exists
     * when the listener first fires.
     */
    private val checkNicknameRunnable = Runnable {
        val name = binding.etName.text.toString()
        // The two outcomes set the selected states in opposite ways. On failure the icon is
        // unselected and the line selected, and on success the reverse.
        userViewModel.verifyNickname(
            this, name,
            onFail = {
                binding.ivPromt.visibility = View.VISIBLE
                binding.ivPromt.setSelected(false)
                binding.line.setSelected(true)
                binding.tvValidDesc.text = it
                binding.tvValidDesc.visibility = View.VISIBLE
                binding.tvNext.canProceedToNextStep(false)
            },
            onSuccess = {
                binding.ivPromt.visibility = View.VISIBLE
                binding.ivPromt.setSelected(true)
                binding.line.setSelected(false)
                binding.tvValidDesc.text = ""
                binding.tvNext.canProceedToNextStep(true)
            }
        )
    }
}
