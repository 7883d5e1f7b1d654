/*
 * Slide-in drawer menu showing the user's coin balance with entries for the coin mall, settings,
 * browse history, teen mode and help/feedback. The binding vb attaches to popupImplView, the view
 * inflated from the layout id that getImplLayoutId returns. onCreate subscribes to the logout
 * event so the drawer closes itself, hides rows that need an account, and wires each row to a
 * DRouter route, an activity start or the caller's onShowTeenMode callback.
 */
package com.nortavan.android.user.userCenter.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.didi.drouter.api.DRouter
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.TextUtils
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.R
import com.nortavan.android.user.databinding.UserViewSettingDrawerBinding
import com.nortavan.android.user.userCenter.ui.setting.UserSettingsAndPrivacyNewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.DrawerPopupView

class SettingDrawerPopup(
    context: Context,
    private val userCoins: Int,
    private val onShowTeenMode: () -> Unit)
    : DrawerPopupView(context) {

    /**
     * Lazy so the bind happens on first use in onCreate, once the popup has inflated its layout.
     */
    private val vb by lazy { UserViewSettingDrawerBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.user_view_setting_drawer //返回布局ID
    }

    override fun onCreate() {
        super.onCreate()
        // The popup is the lifecycle owner, so the subscription lasts only as long as the drawer,
        // and a logout posted from anywhere closes it.
        LiveEventBus.get<Any>("logout_success_event").observe(this) {
            dismiss()
        }

        vb.apply {
            // The coin mall and browse history rows are visible only while UserManager reports a
            // login.
            relativeCoinMall.visibleOrGone(UserManager.hasLogin())
            settingsBrowHistory.visibleOrGone(UserManager.hasLogin())

            tvCoinsNum.text = TextUtils.getSplitTotalCoins(userCoins)

            // Debug entry is always hidden and never wired up
            settingsDebug.visibleOrGone(false)
            false.yes {
                settingsDebug.onClick { DRouter.build("router_debug_setting").start() }
            }

            ivClose.onClick { dismiss() }

            relativeCoinMall.onClick {
                // Sends the formatted label text shown in tvCoinsNum, not the raw userCoins Int,
                // as user_balance.
                DRouter.build("router_coin_detail").putExtra("user_balance", vb.tvCoinsNum.text.toString()).start()
            }
            settingsSetting.onClick {
                val intent = Intent(context, UserSettingsAndPrivacyNewActivity::class.java)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context. An Activity context keeps the settings screen in its own
                // task.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            settingsCommunity.onClick {
            }

            settingsBrowHistory.onClick { DRouter.build("router_user_brow_history_activity").start() }

            settingsTeenMode.onClick { onShowTeenMode() }

            settingsHelpFeedback.onClick {
                // Uses the server-supplied feedback URL once init data has loaded. It falls back
                // to the user_feedback string resource when the LiveData has no value yet or
                // feedBackUrl is null.
                val feedBackUrl = InitDataManager.initDataLiveData.value?.feedBackUrl
                    ?: context.getString(R.string.user_feedback)
                DRouter.build("web_activity").putExtra("extra_url", feedBackUrl).start()
            }
        }
    }
}
