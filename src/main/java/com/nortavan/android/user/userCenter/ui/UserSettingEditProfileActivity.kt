/*
 * A profile editing screen for the avatar, nickname and birthday. It seeds its fields from the
 * user view model and lets the user change each one. Nicknames are checked by the view model after
 * a short pause in typing, birthdays are chosen in a date picker, and avatars come back as cropped
 * images. Each accepted change is kept in its own field, and the shared saveEnable flag turns the
 * title bar's right button on or off. Tapping that button sends all three fields to
 * submitAccountEdit.
 */
package com.nortavan.android.user.userCenter.ui

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.clearError
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.LogUtil
import com.nortavan.android.user.databinding.UserSettingEditProfileActivityBinding
import com.nortavan.android.user.userCenter.PickPictureResultContract
import com.nortavan.android.user.userViewModel
import com.nortavan.android.user.util.birthDayFormat
import com.nortavan.android.user.util.dateParse
import com.nortavan.android.user.util.verifyBirth
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Calendar

@Deprecated("旧版编辑个人信息")
class UserSettingEditProfileActivity : BaseViewBindingActivity<UserSettingEditProfileActivityBinding>() {

    /**
     * Pending edits passed to submitAccountEdit; null means the value is unchanged or failed its
     * check, and is reset to null on a later failed check.
     */
    private var changeNickname: String? = null
    private var changeAvatar: String? = null
    private var changeBirth: String? = null

    /**
     * Drives the enabled state and opacity of the save button; it starts false, so the button
     * starts disabled.
     */
    private val saveEnable = MutableLiveData<Boolean>(false)
    private var avatar = ""
    /**
     * Placeholder values; initData overwrites them from the view model before they are shown.
     */
    private var nickname: String? = "木木"
    private var birthday = "2006-8-01"

    private val userViewModel by userViewModel()
    override fun getViewBinding(): UserSettingEditProfileActivityBinding {
        return UserSettingEditProfileActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // initData runs before the text listener is attached, so filling in the stored nickname
        // does not schedule a nickname check.
        initData()
        binding.mTitleView.setLeftOnClick {
            finish()
        }
        binding.mTitleView.setRightOnClick {
            userViewModel.submitAccountEdit(
                this,
                changeNickname, changeAvatar, changeBirth
            )
        }
        binding.tvAvatarLabel.onClick {
            binding.ivAvatar.performClick()
        }
        binding.ivAvatar.onClick {
            chooseAvatar()
        }
        // Debounce: each edit cancels the pending check and posts a new one, so only the text left
        // 500 ms after the last keystroke is verified.
        binding.nickNameEditText.addTextChangedListener(afterTextChanged = {
            binding.nickNameTextInputLayout.clearError()
            binding.nickNameTextInputLayout.isHelperTextEnabled = true
            handler.removeCallbacks(checkNicknameRunnable)
            //延时校验昵称
            handler.postDelayed(checkNicknameRunnable, 500)
        })
        binding.birthEditText.onClick {
            val calendar = Calendar.getInstance()
            // The picker opens on the pending birthday if one was chosen, otherwise on the stored
            // one.
            calendar.time = (changeBirth ?: birthday).dateParse()
            val onDateSetListener =
                DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                    Log.d(
                        this::class.java.name,
                        "DatePickerDialog->year:${year} month:$month dayOfMonth:$day"
                    )
                    if (verifyBirth(year, month, day)) {
                        binding.birthTextInputLayout.clearError()
                        //17岁以上校验通过选择日期以后
                        val cal = Calendar.getInstance()
                        // DatePicker months are zero-based and Calendar.set expects the same, so
                        // the month passes through unchanged; picking 5 March 2000 arrives as
                        // (2000, 2, 5).
                        cal.set(year, month, day)
                        val bString = cal.time.birthDayFormat()
                        binding.birthEditText.setText(bString)

                        //记录日期
                        changeBirth = cal.time.birthDayFormat(pattern = "yyyy-MM-dd")
                        saveEnable.postValue(true)
                    } else {
                        // A rejected date clears any earlier valid choice and disables saving
                        // until a valid date is picked.
                        changeBirth = null
                        saveEnable.postValue(false)

                        binding.birthTextInputLayout.setErrorTextColor(
                            ColorStateList.valueOf(
                                this.getColor(com.nortavan.android.resource.R.color.brand_red)
                            )
                        )
                        binding.birthTextInputLayout.error = "Sorry, you must be at least 17 years of age."
                    }
                }
            //显示日期选择弹窗
            DatePickerDialog(
                this,
                onDateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).apply {
                // Dates after now cannot be picked.
                datePicker.maxDate = System.currentTimeMillis()
                show()
            }
        }
    }

    private fun initData() {
        // All three values are read once from the current LiveData snapshot; later updates to it
        // are not observed here.
        avatar = userViewModel.userInfoDataLiveData.value?.avatar.toString()
        nickname = userViewModel.userInfoDataLiveData.value?.nickname
        birthday = userViewModel.userInfoDataLiveData.value?.birthday ?: "2006-08-01"
        // The observer mirrors every saveEnable value onto the right title button: enabled at full
        // opacity, or disabled at half opacity.
        saveEnable.observe(this) {
            LogUtil.d("saveEnable:${it}")
            binding.mTitleView.titleBinding.flRight.isEnabled = it
            if (it) {
                binding.mTitleView.titleBinding.flRight.alpha = 1f
            } else {
                binding.mTitleView.titleBinding.flRight.alpha = 0.5f
            }
        }
        binding.ivAvatar.load(avatar) { placeholder(com.nortavan.android.resource.R.drawable.ic_avatar_default) }
        binding.birthEditText.setText(getBirthString(birthday))
        binding.nickNameEditText.setText(nickname)
    }


    /**
     * 获取处理后的生日
     */
    private fun getBirthString(birth: String): String {
        // Reformats a stored date string with birthDayFormat's default pattern for display.
        return birth.dateParse().birthDayFormat()
    }


    /**
     * 选择头像
     */
    private fun chooseAvatar() {
        // The permission depends on the platform level: READ_MEDIA_IMAGES from API 33,
        // READ_EXTERNAL_STORAGE below it. When it is missing, the request is launched first, and
        // the picker opens only on the retry after it is granted.
        when {
            Build.VERSION.SDK_INT >= 33 -> {
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission.launch(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    takePic.launch(null)
                }
            }
            else -> {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    takePic.launch(null)
                }
            }
        }
    }

    /**
     * Result launchers are registered as property initializers, so they exist before the activity
     * starts, as the Activity Result API requires. On grant this runs chooseAvatar again, which
     * now finds the permission and opens the picker; on denial nothing happens.
     */
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { res ->
        if (res) {
            chooseAvatar()
        }
    }


    /**
     * The callback is empty; the avatar is updated only from the crop result handled in
     * onActivityResult.
     */
    val takePic = registerForActivityResult(PickPictureResultContract(this)) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //裁切结果
        handleCropResult(requestCode, resultCode, data)
    }

    private fun handleCropResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful crop with returned data changes the avatar. The cropped image is shown
        // at once, and its file path becomes the pending avatar.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            val resultUri = UCrop.getOutput(data)
            binding.ivAvatar.load(resultUri)
            saveEnable.postValue(true)
            changeAvatar = File(resultUri?.path).absolutePath
        }
        // Checked separately from the success case; a crop error is logged and reported with a
        // toast, and earlier edits are left as they are.
        if (resultCode == UCrop.RESULT_ERROR && data != null) {
            val cropError = UCrop.getError(data)
            Log.d("UCrop", "error:${cropError}")
            showToast("Fail crop,try it later.")
        }
    }

    private val checkNicknameRunnable: Runnable = Runnable {
        //校验昵称
        val currentNickname = binding.nickNameEditText.text.toString()
        // The first callback handles a rejected name: it shows the message and clears the pending
        // nickname. The second handles an accepted name: it records the checked text and marks the
        // field verified.
        userViewModel.verifyNickname(this@UserSettingEditProfileActivity, currentNickname, {
            binding.nickNameTextInputLayout.isHelperTextEnabled = false
            binding.nickNameTextInputLayout.error = it
            binding.nickNameTextInputLayout.setErrorIconDrawable(com.nortavan.android.user.R.drawable.ic_edit_text_un_verify)
            changeNickname = null
            saveEnable.postValue(false)
        }, {
            binding.nickNameTextInputLayout.isHelperTextEnabled = true
            changeNickname = currentNickname
            saveEnable.postValue(true)
            binding.nickNameTextInputLayout.setEndIconDrawable(com.nortavan.android.user.R.drawable.ic_edit_text_verify)
            binding.nickNameTextInputLayout.clearError()
        })
    }
}
