/*
 * Drives a user profile page: it reads the user id, role and an entry flag from arguments, loads
 * account info through HomeViewModel, and fills the header, follow buttons and a ViewPager2 of
 * content tabs from the result. initView runs setup in a fixed order: register the notification
 * callback, configure views from arguments, subscribe to profile-update events, load data, then
 * attach click handlers. updateInfo writes userId-related state such as isOwner, followStatus,
 * userName and balance, which the follow, chat, tab and drawer code later read. The notification
 * callback added during setup is removed in onDestroy.
 */
package com.nortavan.android.user.userCenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.NortavanBaseViewBindingFragment
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.setRightDrawable
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.showDebugToast
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.dp2px
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.NumberFormatUtil
import com.nortavan.android.common.util.StatusBarUtils
import com.nortavan.android.common.util.TextUtils
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.HoorTabLayout
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.common.viewpager2.PostIndicatorDrawerFactory
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.games.R
import com.nortavan.android.games.data.UserTab
import com.nortavan.android.games.tab.UserTabLayoutItemCreator
import com.nortavan.android.home.ui.dialog.TeenModeBottomDialog
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.manager.UserManager
import com.nortavan.android.message.bean.NotificationCountBean
import com.nortavan.android.message.util.NotificationQueryWork
import com.nortavan.android.resource.R as ResourceR
import com.nortavan.android.user.databinding.UserFragmentUserInfoBinding
import com.nortavan.android.user.userCenter.ui.view.SettingDrawerPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 用户主页
 */
class UserInfoFragment : NortavanBaseViewBindingFragment<UserFragmentUserInfoBinding>() {
    /**
     * Fragment-scoped view model; every request here returns LiveData observed with this fragment
     * as lifecycle owner.
     */
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Filled from arguments in initUi; each request falls back to "USER" when it is null.
     */
    private var userRole: String? = null
    /**
     * When null, getUserInfo, followOther, getDialogueId and the follow/fans list clicks all do
     * nothing.
     */
    private var userId: String? = null
    private var adapter: HoorFragmentStateAdapter? = null
    /**
     * Stays null until the first account load; checks compare with == true or == false, so null
     * matches neither and both owner-only and visitor-only views stay hidden.
     */
    private var isOwner: Boolean? = null
    /**
     * Coin count handed to the settings drawer; 0 until account info arrives.
     */
    private var balance: Int = 0
    /**
     * Holds one of FOLLOWED, FOLLOWED_ME, FOLLOW_EACH_OTHER, NOT_FOLLOWING or a server value;
     * followOther and setFollowStatus both read it.
     */
    private var followStatus: String? = null
    /**
     * Sent as role_name when opening the chat screen.
     */
    private var userName: String? = null

    companion object {
        /**
         * The argument keys written here must match the ones initUi reads back.
         */
        @JvmStatic
        fun newInstance(userRole: String? = null, userId: String? = null, isMineTab: Boolean) =
            UserInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("user_role", userRole)
                    putString("user_id", userId)
                    // isMineTab is stored under "source_from"; true means the page is shown as the
                    // user's own tab, so initUi shows the drawer and message entry instead of the
                    // back button.
                    putBoolean("source_from", isMineTab)
                }
            }
    }

    //获取消息数量更新UI
    private val messageCallBack: (NotificationCountBean?) -> Unit = { notificationCountBean ->
        notificationCountBean?.content?.let {
            // A null bean or null content falls to the run branch, which hides both the count
            // badge and the red dot.
            updateNotificationViews(it.majorCount, it.otherCount)
        } ?: run {
            binding.tvMessageCount.gone()
            binding.viewRedDot.gone()
        }
    }

    /**
     * Height is recomputed on every resume because the top bar and scroll view sizes are only
     * reliable after layout.
     */
    override fun onResume() {
        super.onResume()
        // 在 onResume 中安全地计算高度
        updateContainerHeight()
    }

    /**
     * Returns the top bar height, which is 0 before the bar has been laid out.
     */
    private fun getTopMargin(): Int {
        return binding.constraintBar.height
    }

    /**
     * Sizes clContainer to the scroll view height minus the top bar height, so the tab area fills
     * the space under the bar; e.g. a 2000px scroll view and 200px bar give a 1800px container. If
     * layout is not finished yet, the same calculation runs once from a layout listener.
     */
    private fun updateContainerHeight() {
        val scrollView = binding.scrollView

        // 先检查 scrollView 是否已经完成测量和布局
        if (scrollView.isLaidOut && !scrollView.isLayoutRequested) {
            // 如果 scrollView 已经布局完成，直接计算高度
            val container = binding.clContainer
            val params = container.layoutParams as ConstraintLayout.LayoutParams
            params.height = scrollView.height - getTopMargin()
            container.layoutParams = params
        } else {
            // 如果 scrollView 还未布局完成，等待布局完成
            scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener fire only once, so later layout
                    // passes do not keep resetting the height.
                    v.removeOnLayoutChangeListener(this)
                    val container = binding.clContainer
                    val params = container.layoutParams as ConstraintLayout.LayoutParams
                    params.height = v.height - getTopMargin()
                    container.layoutParams = params
                }
            })

        }
    }

    /**
     * Priority is major count, then other count: majorCount 150 shows "99+", majorCount 0 with
     * otherCount 3 shows only the red dot, and both 0 hides everything.
     */
    private fun updateNotificationViews(majorCount: Int, otherCount: Int) {
        when {
            majorCount > 0 -> {
                binding.tvMessageCount.visible()
                binding.viewRedDot.gone()
                binding.tvMessageCount.text =
                    if (majorCount > 99) "99+" else majorCount.toString()
            }

            otherCount > 0 -> {
                binding.tvMessageCount.gone()
                binding.viewRedDot.visible()
            }

            else -> {
                binding.tvMessageCount.gone()
                binding.viewRedDot.gone()
            }
        }
    }

    override fun getViewBinding(): UserFragmentUserInfoBinding {
        // Inflated without a parent, so the base class attaches the root view.
        return UserFragmentUserInfoBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Order matters: initUi fills userId and creates the adapter before initData's request, and
     * the response uses that adapter in initTabData.
     */
    override fun initView() {
        setMessageStatus()
        initUi()
        initObserver()
        initData()
        setViewListener()
    }

    private fun setMessageStatus() {
        // Paired with removeCallback in onDestroy using the same lambda instance held in the
        // field.
        NotificationQueryWork.addCallback(messageCallBack)
    }

    private fun initUi() {
        StatusBarUtils.setViewHeightStatus(binding.viewStatusBar1)
        userId = arguments?.getString("user_id")
        userRole = arguments?.getString("user_role")
        // With null arguments this is null, so both == false and == true fail and the back button,
        // drawer and message entry are all hidden.
        val sourceFrom = arguments?.getBoolean("source_from", false)
        //禁用上拉加载；sourceFrom 为 false 时显示返回按钮，为 true 时显示抽屉和消息入口
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        // Opened from elsewhere (false) shows a back button; opened as a tab (true) shows drawer
        // and message entry.
        binding.ivBack.visibleOrGone(sourceFrom == false)
        binding.ivOpenDrawer.visibleOrGone(sourceFrom == true)
        binding.frameMessage.visibleOrGone(sourceFrom == true)
        // Created once here; initTabData replaces its item list after each account load.
        adapter = HoorFragmentStateAdapter(this)
        // With at most three tabs, a limit of 3 keeps all tab pages alive while swiping.
        binding.vp2.offscreenPageLimit = 3
        binding.vp2.orientation = ViewPager2.ORIENTATION_HORIZONTAL // 开启水平滑动
        binding.vp2.isUserInputEnabled = true // 开启手动滑动
        binding.vp2.adapter = adapter
        binding.tabLayoutBottom.config {
            mode = HoorTabLayout.Config.Mode.FILL
            indicatorDrawerFactory = PostIndicatorDrawerFactory(binding.tabLayoutBottom)
            registerItemViewCreator(
                UserTab::class.java, UserTabLayoutItemCreator(
                    requireContext(), dp2px(CillApplication.instance, 18f)
                )
            )
        }
        // Binding after config lets the tab layout use the registered item creator and indicator.
        binding.tabLayoutBottom.bind(binding.vp2)
        // At the bottom the toolbar is fully opaque, at the top fully transparent, and in between
        // it fades with scroll distance.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val scrollView = binding.scrollView
            // 根据滚动位置计算toolbar_bg的alpha值，范围0-1：
            // 无法向下滚动时完全显示，无法向上滚动时隐藏，
            // 其余按ClContainer与顶部栏的距离差计算
            val alpha = if (!scrollView.canScrollVertically(1)) {
                1f
            } else if (!binding.scrollView.canScrollVertically(-1)) {
                0f
            } else {
                // The end distance is how far clContainer sits below the top bar, so the toolbar
                // becomes opaque when the container reaches the bar.
                getScrollOffsetYRadio(scrollY, binding.clContainer.top - getTopMargin())
            }
            binding.toolbarBg.alpha = alpha
            // The small avatar appears only once the toolbar is fully opaque.
            binding.ivTopAvatar.visibleOrGone(alpha >= 1f)
            // The top follow button also requires a loaded, non-owner profile.
            binding.tvFollow.visibleOrGone(isOwner == false && alpha >= 1f)
        })

    }

    /**
     * Returns startY/endY clamped to 0..1; e.g. scrollY 150 with endY 300 gives 0.5, scrollY 400
     * gives 1, scrollY 0 gives 0. Division only happens when 0 < startY < endY, so endY is never 0
     * there; an endY of 0 or less yields 0 or 1.
     */
    private fun getScrollOffsetYRadio(startY: Int, endY: Int): Float {
        val radio = if (startY < endY) {
            if (startY <= 0) 0.0 else startY * 1.0 / endY
        } else 1.0
        return radio.toFloat()
    }

    private fun initObserver() {
        // Any post to this event reloads the profile while the fragment is active.
        LiveEventBus.get<String>("update_user_profile_success_event").observe(this) {
            getUserInfo()
        }
    }

    private fun initData() {
        // Also called by pull-to-refresh, so every refresh reloads account info and rebuilds the
        // tabs.
        getUserInfo()
    }


    /**
     * Sends 1 to follow when not currently following, otherwise 0 to unfollow, then updates the
     * status locally without reloading: FOLLOWED becomes NOT_FOLLOWING, FOLLOWED_ME becomes
     * FOLLOW_EACH_OTHER, FOLLOW_EACH_OTHER becomes FOLLOWED_ME, and anything else becomes
     * FOLLOWED.
     */
    fun followOther() {
        val follow = followStatus != "FOLLOWED" &&
                followStatus != "FOLLOW_EACH_OTHER"
        userId?.let {
            viewModel.followAdd(it, userRole ?: "USER", if (follow) 1 else 0).observe(this) {
                // A null response leaves followStatus and the buttons unchanged.
                it?.let {
                    followStatus = when (followStatus) {
                        "FOLLOWED" -> "NOT_FOLLOWING"
                        "FOLLOWED_ME" -> "FOLLOW_EACH_OTHER"
                        "FOLLOW_EACH_OTHER" -> "FOLLOWED_ME"
                        else -> "FOLLOWED"
                    }
                    setFollowStatus(followStatus)
                }
            }
        }
    }

    /**
     * Builds the tab list; the lambdas create each page fragment only when the adapter asks for
     * it, passing type 0, 1 or 2. The owner gets three tabs, everyone else gets two, with the
     * second tab left out.
     */
    private fun initTabData(isMine: Boolean, collectionDataAccess: Boolean?) {
        val tabList = ArrayList<Item>()

        val userTab1 = UserTab().apply {
            code = "1"
            name = "发布"
            link = "link"
        }
        val userTab2 = UserTab().apply {
            code = "2"
            name = "表态"
            link = "link"
        }
        val userTab3 = UserTab().apply {
            code = "3"
            name = "收藏"
            link = "link"
            // The lock icon shows only when collections are private and the viewer is not the
            // owner.
            showLock = collectionDataAccess == false && isOwner == false
        }
        tabList.add(Item(userTab1) {
            UserNewRatingListFragment.newInstance(
                0, userRole, userId,
                false, isOwner
            )
        })//发布
        if (isMine) {
            tabList.add(Item(userTab2) {
                UserNewRatingListFragment.newInstance(
                    1, userRole, userId,
                    false, isOwner
                )
            })//表态
        }
        tabList.add(Item(userTab3) {
            UserNewRatingListFragment.newInstance(
                2,
                userRole,
                userId,
                showLock = collectionDataAccess == false, isOwner = isOwner
            )
        })//收藏
        // Replaces the whole list, so each reload rebuilds the pages.
        adapter?.setFragmentList(tabList)
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        userId?.let {
            viewModel.getAccountInfo(it, userRole ?: "USER").observe(this) {
                // The refresh spinner is stopped on every response, success or failure.
                binding.mSmartRefreshLayout.finishRefresh()
                val userBean = it?.data
                if (userBean != null) {
                    updateInfo(userBean)
                } else {
                    // On failure, shows the response message followed by a period.
                    requireContext().showToast("${it?.message}.")
                }
            }
        }
    }

    private fun updateInfo(userBean: UserInfoData) {
        // Recomputed here because the header content just changed.
        updateContainerHeight()
        isOwner = userBean.isOwner
        balance = userBean.coin
        //头部数据

        initTabData(userBean.isOwner == true, userBean.collectionDataAccess)
        //H币
        binding.linearHCoin.visibleOrGone(userBean.isOwner == true)
        //编辑信息
        binding.tvEditInfo.visibleOrGone(userBean.isOwner == true)
        //第三方的主页
        binding.tvBottomFollow.visibleOrGone(userBean.isOwner == false)
        binding.tvLetter.visibleOrGone(userBean.isOwner == false)
        binding.tvUserDesc.visibleOrGone(!userBean.intro.isNullOrEmpty())
        binding.viewBgCover.visibleOrGone(!userBean.bgImg.isNullOrEmpty())
        //数据
        binding.tvUserDesc.text(userBean.intro)
        // Shows the coin count through TextUtils formatting; the raw number stays in balance for
        // the drawer.
        binding.tvCoinsNum.text(TextUtils.getSplitTotalCoins(userBean.coin))
        binding.ivAvatarBg.loadUrl(userBean.bgImg)
        binding.ivImgAvatar.loadUrl(userBean.avatar)
        binding.ivTopAvatar.loadUrl(userBean.avatar)
        userName = userBean.nickname
        binding.tvUserName.text(userBean.nickname)
        // Official accounts get a label drawable; others have it cleared, since the view is reused
        // on reload.
        if (userBean.isOfficial == true)
            binding.tvUserName.setRightDrawable(R.drawable.icon_official_account_label);
        else
            binding.tvUserName.setRightDrawable(null);

        binding.tvUserId.text(
            if (userBean.isOfficial) {
                getString(R.string.nortavan_official_account)
            } else {
                ("ID: " + userBean.userId)
            }
        )
        // Only the two exact gender strings show an icon; any other value, including null, hides
        // it.
        when (userBean.gender) {
            "男" -> {
                binding.ivSex.visible()
                binding.ivSex.setImageResource(R.drawable.icon_sex_male)
            }

            "女" -> {
                binding.ivSex.visible()
                binding.ivSex.setImageResource(R.drawable.icon_sex_female)
            }

            else -> {
                binding.ivSex.gone()
            }
        }
        //完全没有性别年龄和所在地是隐藏布局
        if (userBean.age == null && userBean.ipLocation.isNullOrEmpty()) {
            binding.linearSexAge.gone()
        } else {
            binding.linearSexAge.visible()
        }
        binding.tvUserSexAge.visibleOrGone(userBean.age != null)
        // Text is set even when age is null; the view is hidden in that case.
        binding.tvUserSexAge.text("${userBean.age}岁")
        binding.tvUserAddress.visibleOrGone(!userBean.ipLocation.isNullOrEmpty())
        binding.tvUserAddress.text("IP属地: ${userBean.ipLocation}")
        binding.tvFollowNum.text(NumberFormatUtil.formatNewNumber(userBean.followCount))
        binding.tvFansNum.text(NumberFormatUtil.formatNewNumber(userBean.fansCount))
        //关注状态
        followStatus = userBean.followStatus
        setFollowStatus(userBean.followStatus)
    }

    private fun setFollowStatus(followStatus: String?) {
        // null, NOT_FOLLOWING and unknown values all show the plain follow label.
        val inputText = when (followStatus) {
            "FOLLOWED" -> getString(ResourceR.string.has_follow)
            "FOLLOW_EACH_OTHER" -> getString(ResourceR.string.follow_each_other)
            "FOLLOWED_ME" -> getString(ResourceR.string.back_follow)
            else -> getString(ResourceR.string.follow)
        }
        val textColor: Int
        val bgColor: Int
        // States where the viewer already follows get muted colors; the rest get the brand green
        // call to action.
        if (followStatus == "FOLLOWED" ||
            followStatus == "FOLLOW_EACH_OTHER"
        )  {
            textColor = ResourceR.color.system_white1
            bgColor = ResourceR.color.surface_container5
        }else{
            textColor = ResourceR.color.system_gray10
            bgColor = ResourceR.color.brand_green
        }

        // 遍历设置样式
        listOf(binding.tvBottomFollow, binding.tvFollow).forEach { textView ->
            textView.run {
                text(inputText)
                setTextColor(ContextCompat.getColor(context, textColor))
                setBackgroundColor(ContextCompat.getColor(context, bgColor))
            }
        }
    }

    private fun setViewListener() {
        false.yes {
            binding.ivImgAvatar.setOnLongClickListener {
                UserManager.clear()
                LiveEventBus.get<String>("logout_success_event").post("")
                requireContext().showDebugToast("清空信息成功.")
                return@setOnLongClickListener true
            }
        }
        binding.tvBottomFollow.onClick {
            // Follow, message and conversation actions first check login and run only when it
            // returns true.
            UserManager.checkAndLogin().yes {
                followOther()
            }
        }
        binding.tvFollow.onClick {
            UserManager.checkAndLogin().yes {
                followOther()
            }
        }
        binding.tvLetter.onClick {
            UserManager.checkAndLogin().yes {
                getDialogueId()
            }
        }
        binding.tvEditInfo.onClick {
            // Edit profile opens by route; the return comes back through the profile-update event
            // observed in initObserver.
            DRouter.build("router_user_edit_profile_activity").start()
        }
        binding.ivOpenDrawer.onClick {
            showDrawPop()
        }
        binding.frameMessage.onClick {
            UserManager.checkAndLogin().yes {
                DRouter.build("conversation_list_activity").start()
            }
        }
        // Follow and fans lists share one route; follow_or_fans true opens follows, false opens
        // fans.
        binding.linearFollow.onClick {
            userId?.let {
                DRouter.build("router_user_follow_fans_list_activity")
                    .putExtra("user_id", it)
                    .putExtra("user_role", userRole)
                    .putExtra("follow_or_fans", true)
                    .start()
            }
        }
        binding.linearHCoin.onClick {
            // Sends the formatted coin text shown on screen, not the numeric balance.
            DRouter.build("router_coin_detail")
                .putExtra("user_balance", binding.tvCoinsNum.text.toString())
                .start()
        }
        binding.linearFans.onClick {
            userId?.let {
                DRouter.build("router_user_follow_fans_list_activity")
                    .putExtra("user_id", it)
                    .putExtra("user_role", userRole)
                    .putExtra("follow_or_fans", false)
                    .start()
            }
        }
        //刷新
        binding.mSmartRefreshLayout.setOnRefreshListener {
            // Refreshing reloads account info, which also stops the refresh spinner on response.
            initData()
        }

    }

    /**
     * Creates or fetches a dialogue with this user and opens the chat with its id; on a null body
     * it shows the response message instead.
     */
    fun getDialogueId() {
        userId?.let {
            viewModel.dialogueCreate(it, userRole ?: "USER")
                .observe(this) { response ->
                    response?.data?.let {
                        DRouter.build("router_chat_activity")
                            .putExtra("role_name", userName)
                            .putExtra("dialogueId", it.dialogueId)
                            .start()
                    } ?: run {
                        requireContext().showToast("${response?.message}.")
                    }
                }
        }
    }


    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        view?.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            if (pager.layoutParams.height != view.measuredHeight) {
                val layoutParams = pager.layoutParams
                layoutParams.height = view.measuredHeight
                pager.layoutParams = layoutParams // 立即应用新的布局参数，使高度变化生效
            }
        }
    }

    /**
     * 展示设置抽屉弹窗
     */
    private fun showDrawPop() {
        // The popup is destroyed on dismiss, so each drawer open builds a new one with the current
        // balance; its callback opens the teen mode dialog tagged with the current time.
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true).isViewMode(true)
            .asCustom(SettingDrawerPopup(requireContext(), balance) {
                //打开青少年模式弹窗
                TeenModeBottomDialog().show(
                    parentFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same callback added in setMessageStatus.
        NotificationQueryWork.removeCallback(messageCallBack)
    }

}
