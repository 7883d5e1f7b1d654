/*
 * A user profile screen shows the avatar, nickname, notification badge and coin balance, plus a
 * side drawer of settings entries that route to activities, web pages or toasts. User data reaches
 * the views through three observers bound to the view lifecycle: the activity-scoped user view
 * model, the login-state LiveData and a login-success event on LiveEventBus. Both user-info
 * sources feed updateUserInfo. Notification counts come through a callback registered with
 * NotificationQueryWork in initView and removed in onDestroy. The coin balance is requested again
 * by onFragmentVised through loadCoin, so it can refresh whenever the page becomes visible.
 */
package com.nortavan.android.user.userCenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.didi.drouter.api.DRouter
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.ext.no
import com.nortavan.android.common.ext.showDebugToast
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.Constants
import com.nortavan.android.common.util.DataReportUtils
import com.nortavan.android.common.util.TextUtils
import com.nortavan.android.manager.UserManager
import com.nortavan.android.message.bean.NotificationCountBean
import com.nortavan.android.message.util.NotificationQueryWork
import com.nortavan.android.user.R
import com.nortavan.android.user.UserViewModel
import com.nortavan.android.user.account.repository.CoinDetailsViewModel
import com.nortavan.android.user.databinding.UserCenterFragmentBinding
import com.nortavan.android.user.userCenter.ui.UserSettingContactUsActivity
import com.nortavan.android.user.userCenter.ui.UserSettingEditProfileActivity
import com.nortavan.android.user.userCenter.ui.UserSettingsAndPrivacyActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nortavan.android.data.init.InitData
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.resource.R as ResR

@Deprecated("旧版我的页面")
class UserCenterFragment : NortavanBaseViewBindingFragment<UserCenterFragmentBinding>() {

    /**
     * Scoped to the host activity, so user info is shared with other screens of that activity,
     * while the coin view model below belongs to this fragment alone.
     */
    private val userViewModel: UserViewModel by activityViewModels()
    private val viewModel: CoinDetailsViewModel by viewModels()

    override fun getViewBinding(): UserCenterFragmentBinding {
        return UserCenterFragmentBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * A null bean or a bean without content hides both the count text and the red dot; otherwise
     * the two counts decide the badge.
     */
    private val messageCallBack:(b: NotificationCountBean?) -> Unit = {
            it?.content?.let { content->
                updateNotificationViews(content.majorCount, content.otherCount)
            }?:kotlin.run {
                binding.tvMessageCount.gone()
                binding.viewRedDot.gone()
            }
        }

    /**
     * Major count takes priority over other count: major 5 shows "5", major 150 shows "99+", and
     * major 0 with other 3 shows only the red dot.
     */
    private fun updateNotificationViews(majorCount: Int, otherCount: Int) {
        if (majorCount > 0) {
            binding.tvMessageCount.visible()
            binding.viewRedDot.gone()
            binding.tvMessageCount.text = if (majorCount > 99) "99+" else majorCount.toString()
        } else if (otherCount > 0) {
            binding.tvMessageCount.gone()
            binding.viewRedDot.visible()
        } else {
            binding.tvMessageCount.gone()
            binding.viewRedDot.gone()
        }
    }

    /**
     * Registers the notification callback before wiring clicks, then starts the observers and the
     * first coin load once listeners are in place.
     */
    override fun initView() {
        super.initView()
        setMessageStatus()
        binding.titleView.apply {
            // Debug-only entries, disabled in this build
            false yes {
                setTitle("调试设置")
                setTitleOnClick {
                    DRouter.build("router_debug_setting").start()
                }
            }
        }
        binding.layerAvatar.onClick {
            UserManager.checkAndLogin()
        }
        false yes {
            binding.layerAvatar.setOnLongClickListener {
                UserManager.clear()
                requireContext().showDebugToast("清空信息成功.")
                true
            }
        }

        binding.tvEditProfile.onClick {
            // checkAndLogin returns whether the user is logged in, and the edit screen opens only
            // when it returns true.
            if (UserManager.checkAndLogin()) {
                val context: Context = requireActivity()
                val intent = Intent(context, UserSettingEditProfileActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        // The conversation list opens only when checkAndLogin reports a logged-in user.
        binding.frameMessage.onClick { UserManager.checkAndLogin() yes { DRouter.build("conversation_list_activity").start() } }
        binding.settingsContactUs.onClick {
            val context: Context = requireActivity()
            val intent = Intent(context, UserSettingContactUsActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        binding.settingsFeedback.onClick {
            // Falls back to the string resource when init data has not loaded, is not an InitData,
            // or has no feedback URL.
            val url =
                (InitDataManager.initDataLiveData.value as? InitData)?.feedBackUrl ?: getString(R.string.user_feedback)
            DRouter.build("web_activity")
                .putExtra("extra_url", url)
                .start()
        }
        binding.settingsPrivacy.onClick {
            val context: Context = requireActivity()
            val intent = Intent(context, UserSettingsAndPrivacyActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        binding.clCoin.onClick {
            reportFirebase(Constants.REPORT_PAGE_ID_NORTAVAN_COINS)
            // Passes the balance as the text already shown, so the detail screen receives the
            // formatted value rather than the raw number.
            DRouter.build("router_coin_detail").putExtra("user_balance", binding.tvBalance.text.toString()).start()
        }
        binding.relativePosts.onClick { reportFirebase(Constants.REPORT_PAGE_ID_MY_POSTS); DRouter.build("user_my_posts").start()
        }
        setViewListener()

        initData()
        loadCoin()
    }

    /**
     * Reports a page-view event with the current uid on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        val params = Bundle()
        params.putString("bi","acc")
        params.putString("uid",UserManager.uid)
        DataReportUtils.getInstance(requireContext()).report("PX10300",params)
    }

    override fun onDestroy() {
        super.onDestroy()
        NotificationQueryWork.removeCallback(messageCallBack)
    }

    /**
     * Each drawer entry closes the drawer before acting, so the drawer is shut when the user
     * returns.
     */
    private fun setViewListener() {
        binding.apply {
            ivOpenDrawer.onClick {
                drawLayout.openDrawer(GravityCompat.START)
            }
            ivClose.onClick {
                drawLayout.closeDrawer(GravityCompat.START)
            }
            relativeCoinMall.onClick {
                drawLayout.closeDrawer(GravityCompat.START)
                // tvCoinsNum holds the same formatted balance as tvBalance, since loadCoin writes
                // both from one value.
                DRouter.build("router_coin_detail")
                    .putExtra("user_balance", tvCoinsNum.text.toString())
                    .start()
            }
            settingsSetting.onClick {
                drawLayout.closeDrawer(GravityCompat.START)
                val context: Context = requireActivity()
                val intent = Intent(context, UserSettingsAndPrivacyActivity::class.java)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // These entries only close the drawer and show a toast; they start no screen.
            settingsCommunity.onClick {
                drawLayout.closeDrawer(GravityCompat.START)
                this@UserCenterFragment.requireContext().showToast("即将上线～")
            }
            settingsFollow.onClick {
                drawLayout.closeDrawer(GravityCompat.START)
                this@UserCenterFragment.requireContext().showToast("即将上线～")
            }
            settingsBrowHistory.onClick {
                drawLayout.closeDrawer(GravityCompat.START)
                this@UserCenterFragment.requireContext().showToast("即将上线～")
            }
            settingsTeenMode.onClick {
                drawLayout.closeDrawer(GravityCompat.START)
                this@UserCenterFragment.requireContext().showToast("即将上线～")
            }
            settingsHelpFeedback.onClick {
                drawLayout.closeDrawer(GravityCompat.START)
                val url =
                    (InitDataManager.initDataLiveData.value as? InitData)?.feedBackUrl ?: getString(R.string.user_feedback)
                DRouter.build("web_activity")
                    .putExtra("extra_url", url)
                    .start()
            }
        }
    }

    private fun initData() {
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and no
        // callback touches a dead binding.
        userViewModel.userInfoDataLiveData.observe(viewLifecycleOwner) {
            updateUserInfo(it)
        }

        UserManager.hasLogin.observe(viewLifecycleOwner) {
            // Comparing with true treats a null login value as logged out, hiding the edit and
            // posts entries.
            binding.tvEditProfile.visibleOrGone(it == true)
            binding.relativePosts.visibleOrGone(it == true)
        }

        // A login event carries the new user info directly, so the header updates without waiting
        // for the view model.
        LiveEventBus
            .get<UserInfoData>("login_success_event")
            .observe(viewLifecycleOwner) {
                updateUserInfo(it)
            }
    }

    private fun setMessageStatus(){
        NotificationQueryWork.addCallback(messageCallBack)
    }

    /**
     * Click reports use the page id as the event name and BI_CLK as the action tag, unlike
     * onResume's page-view tag.
     */
    private fun reportFirebase(pageId: String) {
        val params = Bundle()
        params.putString("bi", Constants.BI_CLK)
        params.putString("uid", UserManager.uid)
        DataReportUtils.getInstance(requireContext()).report(pageId, params)
    }

    /**
     * A null user means logged out: the avatar shows the default placeholder and the name falls
     * back to the login string.
     */
    private fun updateUserInfo(userInfoData: UserInfoData?) {
        // InitDataManager.init runs on every user-info update, including each login event.
        InitDataManager.init()
        binding.ivAvatar.load(userInfoData?.avatar) {
            placeholder(ResR.drawable.ic_avatar_default)
        }
        // Arrow hint is shown only while logged out
        val arrow = if (userInfoData!=null) {
            null
        } else {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its intrinsic size first.
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_right)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
        binding.tvUserName.setCompoundDrawables(null, null, arrow, null)
        binding.tvUserName.text = userInfoData?.nickname ?: getString(ResR.string.login)
    }

    private fun loadCoin() {
        // Logged out hides the coin row. Logged in shows it once the balance arrives, and a null
        // result or null balance is formatted as 0.
        UserManager.hasLogin().yes {
            viewModel.getCoinBanlance().observe(viewLifecycleOwner) {
                binding.clCoin.visibility = View.VISIBLE
                binding.tvBalance.text = TextUtils.getSplitTotalCoins(it?.balance ?: 0).toString()
                binding.tvCoinsNum.text = TextUtils.getSplitTotalCoins(it?.balance ?: 0).toString()
            }
        } no {
            binding.clCoin.visibility = View.GONE
        }
    }

    /**
     * Reloading coins on each visibility change picks up a login or logout that happened while the
     * page was hidden.
     */
    override fun onFragmentVised(firstVise: Boolean) {
        super.onFragmentVised(firstVise)
        loadCoin()
    }
}
