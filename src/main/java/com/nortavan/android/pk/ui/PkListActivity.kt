/*
 * Shows a vertically paged list of two-picture PK pairs, loaded either from the general list or,
 * when the intent flag is set, from the user's own PKs for one item, read page by page with a
 * lastId cursor. It also shows the online-player avatars, a match-status banner that polls while
 * matching, and the user's coin balance when logged in. Tapping one picture of a pair sends a join
 * request through PkViewModel. The reply is written back into that adapter item; a positive coin
 * gain plays a banner slide and three coins flying to the balance, and the pager then advances to
 * the next pair. Shared state is kept in lastId, matchType and bettingBean.
 */
package com.nortavan.android.pk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.util.ScreenUtils
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.PkActivityPkListBinding
import com.nortavan.android.manager.UserManager
import com.nortavan.android.pk.adapter.OnlineAccountAdapter
import com.nortavan.android.pk.adapter.PkDetailAdapter
import com.nortavan.android.pk.data.PkBean
import com.nortavan.android.pk.data.PkBettingInfoBean
import com.nortavan.android.pk.repository.JoinPkRequest
import com.nortavan.android.pk.repository.UpdateBettingRequest
import com.nortavan.android.pk.ui.dialog.AddPkBottomDialog
import com.nortavan.android.pk.ui.dialog.BettingBottomDialog
import com.nortavan.android.pk.view.OverlapDecoration
import com.nortavan.android.pk.viewmodel.PkViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PkListActivity : BaseViewBindingActivity<PkActivityPkListBinding>() {

    private val viewModel by viewModels<PkViewModel>()
    private var addPkBottomDialog: AddPkBottomDialog? = null
    private var bettingBottomDialog: BettingBottomDialog? = null
    /**
     * Cursor for the user's own list; while it is null the next response replaces the list instead
     * of appending to it.
     */
    private var lastId: String? = null
    /**
     * Last status from getMatchStatus; only "SUCCESS" makes the match banner open the user's own
     * list.
     */
    private var matchType: String? = "MATCHING"
    private val mOnlineAccountAdapter by lazy {
        OnlineAccountAdapter()
    }

    /**
     * Page size sent to getMinePkList; a reply with fewer items than this is treated as the last
     * page.
     */
    private val size = 10

    /**
     * The load-more action picks the same source as loadData from mIsMinePkList; when the proxy
     * reports no more data it only switches the trailing state off. getPkList takes no cursor
     * argument here.
     */
    private val mAdapterProxy: QuickAdapterCommonProxyHelper<PkDetailAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(PkDetailAdapter(
            { _, _ -> },
            { _, _ -> }))
            .setEnableTrailingLoadMore(true)
            .setTrailingLoadMoreAction {
                if (mAdapterProxy.isTrailingHasMoreData()) {
                    if (mIsMinePkList) {
                        mPkItemId?.let { getMinePkList(it) }
                    } else {
                        getPkList()
                    }
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            }.build()
    }
    /**
     * Intent extras are read lazily on first use; when pk_item_id is absent, the user's own list
     * and match polling are both skipped.
     */
    private val mPkItemId by lazy {
        intent.getStringExtra("pk_item_id")
    }
    private val mPkItemImg by lazy {
        intent.getStringExtra("pk_item_img")
    }
    private val mIsMinePkList by lazy {
        intent.getBooleanExtra("is_mine_pk_list", false)
    }

    override fun getViewBinding() = PkActivityPkListBinding.inflate(layoutInflater)

    /**
     * loadData registers the LiveData observers, initUi attaches the adapters and setViewListener
     * binds the clicks.
     */
    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(com.nortavan.android.resource.R.color.surface_container1)
    }

    /**
     * Online players always load, then exactly one list source is chosen; match polling runs only
     * for the general list. The balance is fetched only when logged in, which matches linearCoin
     * being visible only then in initUi.
     */
    private fun loadData() {
        getPkOnline()
        if (mIsMinePkList) {
            mPkItemId?.let { getMinePkList(it) }
        } else {
            getPkList()
            mPkItemId?.let { getMatchStatus(it) }
        }
        if (UserManager.hasLogin()) {
            getBettingInfo()
        }

    }

    /**
     * Each non-empty page is appended and keeps load-more on; an empty page turns it off; null
     * content shows the response message as a toast with a trailing period.
     */
    private fun getPkList() {
        viewModel.getPkList().observe(this) {
            val pkList = it?.data?.content
            if (pkList != null) {
                if (pkList.isNotEmpty()) {
                    (mAdapterProxy.contentAdapter as PkDetailAdapter).addAll(pkList)
                    mAdapterProxy.setTrailingLoadMoreState(true)
                } else {
                    mAdapterProxy.setTrailingLoadMoreState(false)
                }
            } else {
                showToast("${it?.message}.")
            }
        }
    }

    private fun getPkOnline() {
        viewModel.getPkOnline().observe(this) {
            if (it != null) {
                mOnlineAccountAdapter.submitList(it.avatarList)
                // The count is shown followed by a fixed suffix, e.g. 42 gives "42人正在玩".
                binding.tvOnlineAccount.text("${it.count}人正在玩")
            }
        }
    }

    /**
     * The first page (lastId null) replaces the list through submitList, and later pages append
     * through addAll; each branch then stores the returned lastId. Load-more stays on only when a
     * cursor came back and the page was full: 10 items with lastId "a" keeps it on, while 7 items
     * or a null lastId turn it off.
     */
    private fun getMinePkList(pkItemId: String) {
        viewModel.getMinePkList(pkItemId, lastId, size).observe(this) {
            val pkList = it?.data?.content
            if (pkList != null) {
                if (lastId == null) {
                    if (pkList.isNotEmpty()) {
                        (mAdapterProxy.contentAdapter as PkDetailAdapter).submitList(pkList)
                        lastId = it?.data?.lastId
                        if (lastId == null || pkList.size < size) {
                            mAdapterProxy.setTrailingLoadMoreState(false)
                        } else {
                            mAdapterProxy.setTrailingLoadMoreState(true)
                        }
                    } else {
                        mAdapterProxy.setTrailingLoadMoreState(false)
                    }
                } else {
                    if (pkList.isNotEmpty()) {
                        (mAdapterProxy.contentAdapter as PkDetailAdapter).addAll(pkList)
                        lastId = it?.data?.lastId
                        if (lastId == null || pkList.size < size) {
                            mAdapterProxy.setTrailingLoadMoreState(false)
                        } else {
                            mAdapterProxy.setTrailingLoadMoreState(true)
                        }
                    } else {
                        mAdapterProxy.setTrailingLoadMoreState(false)
                    }
                }
            } else {
                showToast("${it?.message}.")
            }
        }
    }

    /**
     * Each reply shows the banner and stores the status in matchType. "MATCHING" schedules this
     * same call again after 5000 ms, so polling goes on until the status changes; "SUCCESS" and
     * every other status stop polling and hide the banner 5 s later.
     */
    private fun getMatchStatus(pkItemId: String) {
        viewModel.pkMatchStatus(pkItemId).observe(this) {
            if (it != null) {
                binding.constraintMatch.visible()
                binding.ivMatchImg.loadUrl(mPkItemImg)
                binding.tvMatchSubTitle.text(it.reason)
                matchType = it.status
                val title = when (it.status) {
                    "MATCHING" -> {
                        binding.progress.visible()
                        binding.ivToList.gone()
                        MainHandler.postDelay(5000) {
                            getMatchStatus(pkItemId)
                        }
                        "匹配中…"
                    }

                    "SUCCESS" -> {
                        binding.progress.gone()
                        binding.ivToList.visible()
                        MainHandler.postDelay(5000) {
                            binding.constraintMatch.gone()
                        }
                        "匹配成功"
                    }

                    else -> {
                        binding.progress.gone()
                        binding.ivToList.visible()
                        MainHandler.postDelay(5000) {
                            binding.constraintMatch.gone()
                        }
                        "匹配失败"
                    }
                }
                binding.tvMatchTitle.text(title)
            }
        }
    }

    /**
     * Holds the latest balance; joinPk adds positive coin gains to it locally,
     * rightCoinAnimalStart later copies it into tvPrice, and it must be loaded before the betting
     * dialog can open.
     */
    var bettingBean: PkBettingInfoBean? = null
    private fun getBettingInfo() {
        viewModel.getBettingInfo().observe(this) {
            val bean = it?.data
            if (bean != null) {
                bettingBean = bean
                binding.tvPrice.text(bean.coin.toString())
            } else {
                showToast("${it?.message}.")
            }
        }
    }

    /**
     * A reply with data shows the amount as a deduction, e.g. priceStr "50" shows "-50";
     * bettingBean and tvPrice are not changed here.
     */
    private fun updateBettingInfo(updateBettingRequest: UpdateBettingRequest, priceStr: String) {
        viewModel.updateBettingInfo(updateBettingRequest).observe(this) {
            if (it != null && it.data != null) {
                showToast("-" + priceStr)
            } else {
                showToast("${it?.message}.")
            }
        }
    }

    private fun initUi() {
        binding.recyclerAccount.adapter = mOnlineAccountAdapter
        // Lays the avatars over one another using a 12 dp value.
        binding.recyclerAccount.addItemDecoration(OverlapDecoration(12.dp.toInt()))

        // Snapping to one item at a time is why smoothScrollToPosition(position + 1) in joinPk
        // moves exactly one pair forward.
        val snap = PagerSnapHelper()
        snap.attachToRecyclerView(binding.recyclerPk)

        // The concat adapter is attached instead of the content adapter so the proxy's load-more
        // footer follows the items.
        binding.recyclerPk.adapter = mAdapterProxy.concatAdapter

        binding.linearCoin.visibleOrGone(UserManager.hasLogin())
    }

    /**
     * isFirst: true 是第一张图片，false是第二张图片
     */
    private fun joinPk(request: JoinPkRequest, position: Int, isFirst: Boolean) {
        // The bean is taken from the adapter before the request, and the reply mutates that same
        // object. whichClick records the side as 1 or 2, the chosen item gets the rate from the
        // result at the same index, and isUsed is set so that picDoubleClick ignores later taps.
        // set(position, …) then refreshes the row.
        val pkAdapter = mAdapterProxy.contentAdapter as PkDetailAdapter
        val pkBean = pkAdapter.items[position] as PkBean
        viewModel.joinUserPk(request).observe(this) {
            if (it != null) {
                pkBean.whichClick = if (isFirst) {
                    1
                } else {
                    2
                }
                val pkItem = pkBean.pkItemList[if (isFirst) 0 else 1]
                pkItem.isChoose = true
                pkItem.rate = it.result[if (isFirst) 0 else 1].rate
                pkBean.result = it.result
                pkBean.isUsed = true
                pkBean.isWin = it.isWin
                pkBean.coinChange = it.coinChange
                pkAdapter.set(position, pkBean)
                // Only a positive gain animates: the in-memory balance rises at once, but tvPrice
                // changes only when the animation ends. The sequence is a 600 ms wait, the
                // animation, then 2000 ms before scrolling. A null, zero or negative change only
                // waits 2000 ms before scrolling.
                if (pkBean.coinChange != null && pkBean.coinChange!! > 0) {
                    bettingBean?.coin = (bettingBean?.coin ?: 0L) + (pkBean.coinChange ?: 0L)
                    MainHandler.postDelay(600) {
                        slideViewToScreenCenter(binding.linearAnimaCoin, pkBean.coinChange ?: 0L) {
                            MainHandler.postDelay(2000) {
                                binding.recyclerPk.smoothScrollToPosition(position + 1)
                            }
                        }
                    }
                } else {
                    MainHandler.postDelay(2000) {
                        binding.recyclerPk.smoothScrollToPosition(position + 1)
                    }
                }
            }
        }
    }

    /**
     * The banner is made visible and the work is posted so that its measured height is available.
     * It then slides in from the right screen edge while fading in over 650 ms, and only after
     * that do the coins fly.
     */
    private fun slideViewToScreenCenter(view: View, coinChange: Long, endCallback: () -> Unit) {
        view.visible()

        view.post {
            binding.tvAnimaPrice.text("x$coinChange")  // UI 绘制完成，安全获取宽度
            val screenWidth = ScreenUtils.getScreenWidth(this)

            view.alpha = 0f
            view.translationX = screenWidth.toFloat()
            view.animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(650)
                .withEndAction {
                    var location = IntArray(2)
                    view.getLocationOnScreen(location)
                    // Coins start at horizontal screen centre, raised above the banner by its
                    // height plus 1.2 coin heights; a banner at y 800, 100 px tall, with 40 px
                    // coins gives startY 800 − 100 − 48 = 652.
                    val startX = screenWidth.toFloat() / 2
                    val startY = location[1] - view.height.toFloat() - (binding.ivCoin1.height * 1.2f)
                    location = IntArray(2)
                    binding.linearCoin.getLocationOnScreen(location)
                    // The target is 4 dp right of the balance view's left edge and one view-height
                    // above its top.
                    val endX = (location[0] + 4.dp).toFloat()
                    val endY = (location[1] - binding.linearCoin.height).toFloat()
                    // The three coins share the same path and are started 0, 185 and 370 ms apart.
                    val coin1Animal = createParabolaAnimation(
                        binding.ivCoin1,
                        startX,
                        startY,
                        endX,
                        endY,
                        0,
                    )
                    val coin2Animal = createParabolaAnimation(
                        binding.ivCoin2,
                        startX,
                        startY,
                        endX,
                        endY,
                        185
                    )

                    val coin3Animal = createParabolaAnimation(
                        binding.ivCoin3,
                        startX,
                        startY,
                        endX,
                        endY,
                        370
                    )

                    coin1Animal.start()
                    coin2Animal.start()
                    coin3Animal.start()

                    // The listener is on the first coin only, which has no delay and ends first,
                    // so the balance bump and the banner exit start while coins two and three are
                    // still flying.
                    coin1Animal.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            rightCoinAnimalStart()
                            // The banner rises 30 dp and fades out over 500 ms, then drops 30 dp
                            // in 10 ms so the next run starts from the same offset; only after
                            // that does endCallback run.
                            view.animate().translationYBy((-30).dp.toFloat()).alpha(0f).setDuration(500)
                                .withEndAction {
                                    view.animate().translationYBy(30.dp.toFloat()).setDuration(10).start()
                                    endCallback()
                                }.start()
                        }

                    })
                }.start()
        }
    }

    /**
     * Scale is reset to 1 first, then two 50 ms pulses to 1.15 and back take 200 ms in all. Only
     * then is the new balance written and the banner hidden.
     */
    private fun rightCoinAnimalStart() {
        val view = binding.ivRightCoin
        view.scaleX = 1f
        view.scaleY = 1f
        view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(50).withEndAction {
            view.animate().scaleX(1.0f).scaleY(1f).setDuration(50).withEndAction {
                view.animate().scaleX(1.15f).scaleY(1.15f).setDuration(50).withEndAction {
                    view.animate().scaleX(1.0f).scaleY(1f).setDuration(50)
                        .withEndAction {
                            binding.tvPrice.text(bettingBean?.coin.toString())
                            binding.linearAnimaCoin.gone()
                        }.start()
                }.start()
            }.start()
        }.start()
    }

    private fun createParabolaAnimation(
        coin: ImageView,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        startDelay: Long
    ): AnimatorSet {
        // 贝塞尔曲线路径
        coin.visible()
        // A quadratic curve whose control point sits at the horizontal midpoint, 80 px above the
        // higher endpoint (the smaller y). With startY 652 and endY 100, the control y is 20, so
        // the coin arcs over the target.
        val path = Path().apply {
            // 起点（屏幕中央）
            moveTo(startX, startY)
            // 控制点（形成抛物线拱起）
            quadTo((startX + endX) / 2, startY.coerceAtMost(endY) - 80, endX, endY)
        }

        // Moves the coin's X and Y, its top-left corner, along the path.
        val xYAnim = ObjectAnimator.ofFloat(coin, View.X, View.Y, path)
        // 透明度动画
        val alphaAnim = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            addUpdateListener { coin.alpha = it.animatedValue as Float }
        }

        val scaleAnim = ValueAnimator.ofFloat(1.2f, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                coin.scaleX = value
                coin.scaleY = value
            }
        }

        // 组合动画
        return AnimatorSet().apply {
            playTogether(xYAnim, alphaAnim ,scaleAnim)
            duration = 1100
            interpolator = LinearInterpolator()
            this.startDelay = startDelay
        }
    }

    /**
     * Actions that need an account go through UserManager.checkAndLogin() wrapped in yes.
     */
    private fun setViewListener() {
        binding.ivBack.onClick { finish() }
        binding.ivPhoto.onClick {
            yes(UserManager.checkAndLogin()) {
                showAddPkObjDialog()
            }
        }
        binding.linearCoin.onClick { }

        // The banner acts only after a "SUCCESS" status and opens this same route in own-list mode
        // for the current item.
        binding.constraintMatch.onClick {
            if (matchType == "SUCCESS") {
                DRouter.build("router_pk_list_activity")
                    .putExtra("pk_item_id", mPkItemId)
                    .putExtra("is_mine_pk_list", true)
                    .start()
            }
        }

        binding.linearOnlineAccount.onClick { }

        // Each picture id maps to its side, so the first picture sends isFirst true and the second
        // sends false.
        mAdapterProxy.contentAdapter.addOnDebouncedChildClick(R.id.ivImageFirst) { _, _, position ->
            yes(UserManager.checkAndLogin()) {
                picDoubleClick(position, true)
            }
        }
        mAdapterProxy.contentAdapter.addOnDebouncedChildClick(R.id.ivImageSecond) { _, _, position ->
            yes(UserManager.checkAndLogin()) {
                picDoubleClick(position, false)
            }
        }
        // The betting dialog opens only after getBettingInfo has stored a balance.
        mAdapterProxy.contentAdapter.addOnDebouncedChildClick(R.id.tvJoinBetting) { _, _, _ ->
            yes(UserManager.checkAndLogin()) {
                bettingBean?.let {
                    showBettingDialog(it)
                }
            }
        }
    }

    /**
     * A null isUsed counts as unused. The chosen side gives index 0 or 1 into pkItemList, and its
     * id is sent with the pair's pkId.
     */
    private fun picDoubleClick(position: Int, isFirst: Boolean) {
        val pkAdapter = mAdapterProxy.contentAdapter as PkDetailAdapter
        val pkBean = pkAdapter.items[position] as PkBean
        if (pkBean.isUsed != true) {
            val pkItemId = pkBean.pkItemList[if (isFirst) 0 else 1].pkItemId
            val request = JoinPkRequest(pkBean.pkId, pkItemId)
            joinPk(request, position, isFirst)
        }
    }

    /**
     * The dialog is built once with the bean passed on the first call; later calls reuse it, and a
     * null priceStr from its callback sends no request.
     */
    private fun showBettingDialog(bean: PkBettingInfoBean) {
        if (bettingBottomDialog == null) {
            bettingBottomDialog = BettingBottomDialog(bean) { isIncrease, priceStr ->
                if (priceStr != null) {
                    updateBettingInfo(UpdateBettingRequest(isIncrease, priceStr), priceStr)
                }
            }
        }
        bettingBottomDialog?.show(supportFragmentManager, "PkDetailActivity")
    }

    private fun showAddPkObjDialog() {
        if (addPkBottomDialog == null) {
            // After a non-empty pick, the first media item is passed to the add route and this
            // activity finishes; an empty result or a cancel leaves the screen as it is.
            addPkBottomDialog = AddPkBottomDialog {
                PictureManager.selectSinglePhotoGif(this@PkListActivity, 9f, 16f,
                    null, false, false, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            result?.let {
                                if (it.size > 0) {
                                    val selectIMage = it[0]
                                    DRouter.build("router_add_pk_obj_activity")
                                        .putExtra("selected_pk_pic", selectIMage)
                                        .start()

                                    finish()
                                }
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            }
        }
        // The dialog is created once and reused on every later tap.
        addPkBottomDialog?.show(supportFragmentManager, "PkDetailActivity")
    }
}
