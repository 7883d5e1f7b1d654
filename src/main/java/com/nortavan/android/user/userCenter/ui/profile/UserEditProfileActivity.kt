/*
 * Lets the user view and edit their profile: avatar, background image, nickname, intro, gender and
 * birthday. updateUi fills the screen from UserManager and runs again whenever
 * "update_user_profile_success_event" is posted. Gender and birthday are picked in dialogs and
 * passed straight to editUserInfo, while avatar and background go from the photo picker to
 * uploadImage, then to a Moscow upload, then to editUserInfo with the returned URL. Nickname and
 * intro open other routes that carry the current text. editUserInfo sends the change through
 * HomeViewModel and, on a non-null result, writes the changed fields into UserManager and posts
 * the event, which brings control back to updateUi.
 */
package com.nortavan.android.user.userCenter.ui.profile

import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarTransparent
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.loadUrlPlaceholder
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.launchTryCatch
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.R
import com.nortavan.android.user.databinding.UserActivityEditProfileBinding
import com.nortavan.android.user.userCenter.ui.dialog.SexSelectBottomDialog
import com.welrozo.moscow.Moscow
import com.welrozo.moscow.interf.IUploadListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers

class UserEditProfileActivity : BaseViewBindingActivity<UserActivityEditProfileBinding>() {

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Rebuilt on every selectBirthday call; its custom layout buttons read this field when
     * clicked, after build has assigned it.
     */
    private var birthdayDialog: TimePickerView? = null
    /**
     * Created on first use and reused afterwards, so its selection callback is bound only once.
     */
    private var sexBottomDialog: SexSelectBottomDialog? = null

    override fun getViewBinding() = UserActivityEditProfileBinding.inflate(layoutInflater)

    /**
     * The observer is registered before the first updateUi, so an event posted while this screen
     * is alive refreshes it.
     */
    override fun initView() {
        super.initView()
        initObserver()
        updateUi()
        setViewListener()
    }

    private fun initObserver() {
        LiveEventBus.get<Any>("update_user_profile_success_event").observe(this) {
            updateUi()
        }
    }

    /**
     * Reads only cached values from UserManager and makes no network call, so it is cheap to rerun
     * after each successful edit.
     */
    private fun updateUi() {
        val avatar = UserManager.getUserAvatar()
        val nickName = UserManager.getNickName()
        val birthday = UserManager.getUserBirthday()
        val gender = UserManager.getUserGender()
        val bgImg = UserManager.getUserBgImg()
        val intro = UserManager.getUserIntro()

        binding.ivImgAvatar.loadUrlPlaceholder(avatar, com.nortavan.android.resource.R.drawable.ic_avatar_default)
        binding.ivAvatarBg.loadUrl(bgImg)
        // The photo view and the background cover show only when the matching URL is non-null and
        // non-empty.
        binding.ivPhoto.visibleOrGone(!avatar.isNullOrEmpty())
        binding.viewBgCover.visibleOrGone(!bgImg.isNullOrEmpty())

        binding.tvBirth.text(birthday)
        binding.tvNickName.text(nickName)
        binding.tvIntro.text(intro)
        // The stored gender value "未知" is shown as "保密"; showSexSelectDialog maps it back before
        // saving.
        val str = if (gender == "未知") "保密" else gender
        binding.tvSex.text(str)
    }

    /**
     * 设置沉浸式状态栏
     */
    override fun initImmersionStatusBar() {
        immersionStatusBarTransparent()
    }

    private fun setViewListener() {
        binding.frameAvatar.onClick {
            selectAvatar()
        }

        binding.relativeSex.onClick {
            showSexSelectDialog()
        }

        binding.relativeBirth.onClick {
            selectBirthday()
        }

        binding.tvUpdateBg.onClick {
            updateBackGround()
        }

        binding.relativeNickName.onClick {
            // Passes the text currently on screen, so the edit screen opens with what the user
            // sees rather than re-reading UserManager.
            DRouter.build("router_user_edit_nickname_activity")
                .putExtra("user_nickname", binding.tvNickName.text)
                .start()
        }

        binding.relativeIntro.onClick {
            DRouter.build("router_user_edit_intro_activity")
                .putExtra("user_intro", binding.tvIntro.text)
                .start()
        }

        binding.ivBack.onClick {
            finish()
        }
    }

    private fun showSexSelectDialog() {
        if (sexBottomDialog == null) {
            sexBottomDialog = SexSelectBottomDialog {
                // Reverse of the mapping in updateUi: "保密" is saved as "未知", and any other choice
                // is saved as it is. The label shows the chosen text at once, before the server
                // answers.
                val gender = if (it == "保密") "未知" else it
                binding.tvSex.text = it
                editUserInfo(gender = gender)
            }
        }
        sexBottomDialog?.show(supportFragmentManager, "UserEditProfileActivity")
    }

    /**
     * Each null argument means "unchanged". Callers pass one field at a time, for example
     * editUserInfo(gender = "未知"). Each call adds a new observer on the returned LiveData, scoped
     * to this activity's lifecycle.
     */
    private fun editUserInfo(
        birthday: String? = null,
        avatar: String? = null,
        nickname: String? = null,
        intro: String? = null,
        gender: String? = null,
        bgImg: String? = null
    ) {
        viewModel.editUserInfo(
            birthday = birthday,
            avatar = avatar,
            nickname = nickname,
            intro = intro,
            gender = gender,
            bgImg = bgImg
        ).observe(this) {
            // A non-null value is treated as success and a null value as failure.
            it?.let {
                // Only the fields that were passed are copied into the cached user. A nickname
                // change therefore leaves the avatar, birthday and other fields as they are.
                UserManager.update { userInfo ->
                    if (birthday != null) userInfo.birthday = birthday
                    if (avatar != null) userInfo.avatar = avatar
                    if (nickname != null) userInfo.nickname = nickname
                    if (intro != null) userInfo.intro = intro
                    if (gender != null) userInfo.gender = gender
                    if (bgImg != null) userInfo.bgImg = bgImg
                }
                // Triggers initObserver, so updateUi re-reads the updated UserManager values.
                LiveEventBus.get<Any>("update_user_profile_success_event").post("")
            } ?: run {
                showToast("修改失败")
            }
        }
    }

    //选择生日
    private fun selectBirthday() {
        //当前日期时间
        val selectedDate = Calendar.getInstance()
        //日期最小值
        val startDate = Calendar.getInstance()
        // Indexed assignment calls Calendar.set(year, month, date), and month is zero-based. This
        // bound and the one below are handed to setRangDate to limit the wheels.
        startDate[1920, 1] = 31
        // 日期最大值
        val endDate = Calendar.getInstance()
        endDate[2032, 1] = 31
        // The lambda is the picker's select callback. It fires when returnData is called from the
        // Save button and formats the date as yyyy-MM-dd before saving.
        birthdayDialog = TimePickerBuilder(this) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val birthday = sdf.format(date)
            binding.tvBirth.text(birthday)
            editUserInfo(birthday = birthday)
        }.setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.user_view_mine_birthday_wheel_view) {
                val tvCancel = it.findViewById<TextView>(R.id.tvCancel)
                val tvSave = it.findViewById<TextView>(R.id.tvSave)
                tvCancel.setOnClickListener { birthdayDialog?.dismiss() }
                tvSave.setOnClickListener {
                    // returnData delivers the wheel's current date to the builder callback;
                    // dismiss then closes the picker.
                    birthdayDialog?.returnData()
                    birthdayDialog?.dismiss()
                }
            }
            .setBgColor(ContextCompat.getColor(this, com.nortavan.android.resource.R.color.surface_container3))
            .setContentTextSize(18)
            .setTextColorCenter(ContextCompat.getColor(this, com.nortavan.android.resource.R.color.system_white1))
            .setLabel("", "月", "日", "时", "分", "秒")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLineSpacingMultiplier(1.8f)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isCenterLabel(false)
            .setDividerColor(ContextCompat.getColor(this, com.nortavan.android.resource.R.color.system_white10))
            .setOutSideColor(ContextCompat.getColor(this, com.nortavan.android.resource.R.color.black_trans_50))
            .build()
        birthdayDialog?.show()
    }

    private fun updateBackGround() {
        // Passed in the same two float slots where selectAvatar passes 1f and 1f.
        val screenW = 345f
        val screenH = 230f
        PictureManager.selectSinglePhotoGif(
            this,
            screenW,
            screenH,
            null,
            true,
            false,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result does nothing. Otherwise only the first item is used,
                    // since the picker selects a single photo.
                    result?.run {
                        if (result.size > 0) {
                            val media = result[0]
                            val localPath: String =
                                if (media.isCompressed) media.compressPath else media.realPath
                            // false sends the uploaded URL to bgImg instead of avatar.
                            uploadImage(localPath, false)
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * 从相册选择图片,只能选择一张
     */
    private fun selectAvatar() {
        PictureManager.selectSinglePhotoGif(
            this,
            1f,
            1f,
            null,
            true,
            true,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.run {
                        if (result.size > 0) {
                            val media = result[0]
                            val localPath: String =
                                if (media.isCompressed) media.compressPath else media.realPath
                            // true makes uploadImage update the avatar view and the avatar field.
                            uploadImage(localPath, true)
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Runs the upload start on Dispatchers.IO. The remote name keeps the local file name under a
     * "user" folder, for example /sdcard/a.jpg becomes user/a.jpg on Android, where File.separator
     * is "/".
     */
    private fun uploadImage(localPath: String, isAvatar: Boolean) {
        lifecycleScope.launchTryCatch({
            val localFile = File(localPath)
            val fileName = localFile.name
            val remoteFile = "user${File.separator}${fileName}"
            Moscow.uploadImage(localPath, remoteFile,
                false,
                object : IUploadListener {
                    override fun onSuccess(url: String?) {
                        // A null URL is ignored, so nothing on screen or on the server changes.
                        url?.run {
                            // The upload listener may be called off the main thread, so the view
                            // updates and the LiveData observe in editUserInfo are posted to the
                            // main thread.
                            MainHandler.post {
                                if (isAvatar) {
                                    // The new image is shown before editUserInfo confirms; if that
                                    // call fails, only a toast tells the user.
                                    binding.ivImgAvatar.loadUrl(url)
                                    editUserInfo(avatar = url)
                                } else {
                                    binding.ivAvatarBg.loadUrl(url.toString())
                                    // Shows the cover at once, because updateUi shows it only when
                                    // a background URL is cached and this may be the first upload.
                                    binding.viewBgCover.visible()
                                    editUserInfo(bgImg = url.toString())
                                }
                            }
                        }
                    }

                    override fun onFailure(errMsg: String) {
                        showToast(errMsg)
                    }

                    override fun onProgress(progress: Int) {

                    }
                })
        }, null, Dispatchers.IO)
    }

}
