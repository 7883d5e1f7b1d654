/*
 * Shows four notification switches and a back action in the title bar, with every control wired up
 * from initView through setViewListener after the base setup runs. Each switch listener only shows
 * a toast, choosing one of two messages by the new checked state.
 */
package com.nortavan.android.user.userCenter.ui.setting

import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.user.databinding.UserActivitySettingsNotificationBinding

class UserSettingsNotificationActivity :
    BaseViewBindingActivity<UserActivitySettingsNotificationBinding>() {

    override fun getViewBinding(): UserActivitySettingsNotificationBinding {
        return UserActivitySettingsNotificationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

        setViewListener()
    }

    private fun setViewListener() {
        // The left title-bar action closes this screen.
        binding.mTitleView.setLeftOnClick { finish() }

        binding.settingsNotification.onClick {

        }

        // Android calls this for both user taps and programmatic isChecked changes, so any code
        // that later sets a switch will also show its toast.
        binding.switchPrivate.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) showToast("允许私信消息通知")
            else showToast("关闭私信消息通知")
        }

        binding.switchLike.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) showToast("打开赞同和收藏通知")
            else showToast("关闭赞同和收藏通知")
        }

        binding.switchRating.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) showToast("打开表态和评论通知")
            else showToast("关闭表态和评论通知")
        }

        binding.switchFollow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) showToast("打开新增关注通知")
            else showToast("关闭新增关注通知")
        }
    }
}
