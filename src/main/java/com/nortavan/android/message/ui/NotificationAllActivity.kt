/*
 * Shows the notification hub, with badge counts for likes and for rates and comments plus a
 * preview of the latest system notification, refreshed every time the screen resumes. onResume
 * calls loadData, which observes the view model's message-count result and fills the badges
 * through updateVisibilityAndText. When the response or its content is null, the screen falls back
 * to a default "no new messages" layout. Tapping a row opens the matching detail screen by its
 * DRouter path.
 */
package com.nortavan.android.message.ui

import android.widget.TextView
import androidx.activity.viewModels
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.invisibility
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.ActivityNotificationAllBinding
import com.nortavan.android.message.repository.MessageViewModel

class NotificationAllActivity : BaseViewBindingActivity<ActivityNotificationAllBinding>() {
    private val viewModel : MessageViewModel by viewModels<MessageViewModel>()

    override fun getViewBinding(): ActivityNotificationAllBinding {
        return ActivityNotificationAllBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        initUi()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not in initView, refreshes the badges and red dot when the user comes
        // back from a detail screen.
        loadData()
    }

    private fun loadData() {
        viewModel.getMessageCount().observe(this) {
            // Tracks whether any content arrived, so the fallback below runs only when nothing
            // usable came back.
            var hasData = false
            it?.content?.let { content ->
                // 更新点赞数
                updateVisibilityAndText(binding.tvLikeCount, content.likesCount)
                // 更新评分数
                updateVisibilityAndText(binding.tvRatesCount, content.ratesAndCommentCount)

                // 更新系统通知
                content.systemNotification?.let { systemNotification ->
                    hasData = true
                    binding.linearTimeRead.visible()
                    // The publisher name prefixes the title when present, so "Team" and "Update"
                    // show as "Team: Update"; otherwise the title is shown alone.
                    val textTitle = systemNotification.publishName?.let { "$it: ${systemNotification.title}" }
                        ?: "${systemNotification.title}"
                    binding.tvSystemSubTitle.text = textTitle
                    // The raw time is multiplied by 1000 before formatting, so a value of 5
                    // reaches the formatter as 5000.
                    binding.tvSystemTime.text = DateFormatUtil.getSystemMessageTime(systemNotification.time * 1000)

                    // Only readStatus 0 counts as unread and shows the dot; every other value
                    // hides it.
                    if (systemNotification.readStatus == 0) {
                        binding.viewRedDot.visible()
                    } else {
                        binding.viewRedDot.invisibility()
                    }
                }

                if (!hasData) {//没数据，则设置默认布局
                    binding.linearTimeRead.gone()
                    binding.tvSystemSubTitle.text = getString(R.string.no_new_messages_yet)
                }
                // Content was present here, so the outer fallback, which also hides both badges,
                // is skipped even when there was no system notification.
                hasData = true
            }
            if (!hasData) {
                //点赞和评分信息缺失，则置为默认布局
                binding.tvLikeCount.gone()
                binding.tvRatesCount.gone()
                binding.linearTimeRead.gone()
                binding.tvSystemSubTitle.text = getString(R.string.no_new_messages_yet)
            }

        }
    }

    /**
     * Null or non-positive counts hide the badge, 1 to 99 are shown as is, and anything larger
     * caps at "99+", so 150 displays "99+".
     */
    private fun updateVisibilityAndText(textView: TextView, count: Int?) {
        if (count != null && count > 0) {
            textView.visible()
            textView.text = if (count > 99){
                "99+"
            }else {
                count.toString()
            }
        } else {
            textView.gone()
        }
    }



    private fun initListener() {
        binding.ivBack.onClick {
            finish()
        }

        binding.relativeLike.onClick {
            DRouter.build("notification_likes_activity").start()
        }

        binding.relativeRates.onClick {
            DRouter.build("notification_rates_comments_activity").start()
        }

        binding.relativeSystem.onClick {
            DRouter.build("notification_system_activity").start()
        }
    }

    private fun initUi() {
    }
}
