/*
 * Collects a birth date with a date picker, checks it, and submits it as an account edit. Tapping
 * the date opens a picker seeded from `birthday` and capped at today. The listener checks the
 * chosen date with verifyBirth, then either shows the formatted date and enables Next, or shows an
 * age message and disables it. Next submits the shown text; on success it sets hasSetBirth,
 * updates the stored user, and routes on the show-back extra, which also controls the title back
 * button and system back.
 */
package com.nortavan.android.user.account

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.extensions.canProceedToNextStep
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.UserViewModel
import com.nortavan.android.user.userViewModel
import com.nortavan.android.user.databinding.UserBirthdayLayoutBinding
import com.nortavan.android.user.util.birthDayFormat
import com.nortavan.android.user.util.dateParse
import com.nortavan.android.user.util.verifyBirth
import java.util.Calendar

class BirthdayActivity : AppCompatActivity() {

    private val userViewModelLazy: Lazy<UserViewModel> = userViewModel()
    private val userViewModel: UserViewModel by userViewModelLazy

    /**
     * Only read to seed the picker, parsed with dateParse on each tap of the date view.
     */
    private var birthday = "2006-8-01"
    lateinit var binding: UserBirthdayLayoutBinding

    private val showBackLazy = lazy {
        // Defaults to true when the extra is absent, so back navigation stays allowed unless the
        // caller passes false.
        intent.getBooleanExtra("brithday_show_back", true)
    }
    private val showBack by showBackLazy
    /**
     * Set only in the submit success callback; onDestroy reads it to decide whether to clear the
     * user.
     */
    var hasSetBirth = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar()
        binding = UserBirthdayLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!showBack) {
            binding.titleView.noLeft()
        }
        binding.titleView.setLeftOnClick {
            finish()
        }

        binding.tvNext.onClick {
            userViewModel.submitAccountEdit(this,
                changeBirth = binding.tvDate.text.toString()){
                hasSetBirth = true
                UserManager.update {
                    it.birthday = binding.tvDate.text.toString()
                    it.cert = 1
                }
                if (!showBack) {
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity.
                    finishAffinity()
                } else {
                    DRouter.build("nickNameActivity").start(this)
                }
            }
        }

        binding.tvDate.onClick {
            val instance = Calendar.getInstance().apply {
                time = birthday.dateParse()
            }
            val listener = DatePickerDialog.OnDateSetListener { view: DatePicker, i: Int, i1: Int, i2: Int ->
                Log.d(javaClass.name, "DatePickerDialog->year:$i month:$i1 dayOfMonth:$i2")
                val verifyBirth = verifyBirth(i, i1, i2)
                if (verifyBirth) {
                    val targetCalendar = Calendar.getInstance().apply {
                        set(i, i1, i2)
                    }
                    val targetTime = targetCalendar.time
                    val birthDayFormat = targetTime.birthDayFormat("yyyy-MM-dd")
                    binding.tvDate.text = birthDayFormat
                    binding.tvNext.canProceedToNextStep(true)
                    binding.tvValidDesc.text = ""
                    binding.ivPromt.visibility = View.VISIBLE
                    binding.ivPromt.isSelected = true
                } else {
                    binding.tvValidDesc.text = "Sorry, you must be at least 17 years of age."
                    binding.ivPromt.visibility = View.VISIBLE
                    binding.ivPromt.isSelected = false
                    binding.tvNext.canProceedToNextStep(false)
                }
            }
            val dialog = DatePickerDialog(this, listener,
                instance.get(Calendar.YEAR),
                instance.get(Calendar.MONTH),
                instance.get(Calendar.DATE)
            )
            // Blocks future dates; the lower age bound is enforced only by verifyBirth.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        }

        // Registering this callback takes over the back press, so when showBack is false, back
        // does nothing.
        onBackPressedDispatcher.addCallback(this) {
            if (showBack) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any destroy before a successful submit, other than for a configuration change, clears the
        // stored user, including leaving by back or the title button.
        if(!hasSetBirth && !isChangingConfigurations) {
            UserManager.clear()
        }
    }
}
