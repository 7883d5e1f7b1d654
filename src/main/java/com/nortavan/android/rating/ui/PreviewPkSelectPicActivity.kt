/*
 * Shows a PK with two options for the pk id passed in the intent, lets the user vote by tapping
 * either image, and offers sharing, link copying and saving a poster of the screen. Data from the
 * view model's getPkInfo is stored in mPkItemBean, and initUi draws the title, vote total, image
 * alpha and progress bars through updateProgressBar. A vote tap goes through joinPk, which sets
 * whichClick and re-runs initUi so that updateScale animates the chosen image and then updates the
 * local counts and userOptionId before recomputing progress. The share and save handlers capture
 * linearPoster once into posterBitmap and reuse that bitmap on later taps.
 */
package com.nortavan.android.rating.ui

import android.Manifest
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.eventbus.ClickPkReportSuccessEvent
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.BitmapUtil
import com.nortavan.android.common.util.Constants
import com.nortavan.android.common.util.CopyUtils
import com.nortavan.android.common.util.ShareUtils
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.discovery.data.PkOptionBean
import com.nortavan.android.games.databinding.ActivityPreviewPkSelectPicBinding
import com.nortavan.android.rating.repository.JoinPkRequest
import com.nortavan.android.rating.repository.RatingPkViewModel
import com.nortavan.android.resource.R
import com.nortavan.android.util.ShareInsHelper
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PreviewPkSelectPicActivity : BaseViewBindingActivity<ActivityPreviewPkSelectPicBinding>() {

    /**
     * Read lazily on first access; a missing extra gives 0 rather than null, so initData still
     * sends a request, with pkId 0.
     */
    private val mPkId: Int? by lazy { intent?.getIntExtra(Constants.INTENT_PK_ID, 0) }
    /**
     * Stays null until getPkInfo delivers a non-null value; every click handler checks it, so taps
     * before the data arrives do nothing.
     */
    private var mPkItemBean: PkItemBean? = null
    private val viewModel: RatingPkViewModel by viewModels()

    // 当前的 posterBitmap
    private var posterBitmap: Bitmap? = null

    // 记录选中的是否为左边的 Img
    private var isFirstSelect = true

    override fun getViewBinding(): ActivityPreviewPkSelectPicBinding {
        return ActivityPreviewPkSelectPicBinding.inflate(layoutInflater)
    }

    /**
     * initData only starts the request, so the listeners set up next can fire before mPkItemBean
     * is filled and must tolerate null.
     */
    override fun initView() {
        super.initView()

        // 加载Pk数据
        initData()

        // 初始化点击事件
        initListener()
    }

    /**
     * 初始化数据 UI
     */
    private fun initData() {
        // The observer runs on every emission; each non-null value replaces mPkItemBean and
        // redraws the whole screen.
        mPkId?.let { pkId ->
            viewModel.getPkInfo(hashMapOf<String, Any>("pkId" to pkId)).observe(this) { data ->
                data?.let {
                    mPkItemBean = it
                    initUi(data)
                }
            }
        }
    }

    /**
     * The header total sums totalCount over all options, e.g. counts 3 and 5 show "8 Votings" and
     * a sum of 0 shows "Go Voting". Only the first two options get images, alpha and animation,
     * and with fewer than two these steps are skipped while updateProgressBar still runs.
     */
    private fun initUi(item: PkItemBean) {
        val options = item.options
        var optionCount = 0
        options?.forEach { optionBean ->
            optionCount += optionBean.totalCount
        }
        binding.tvPkTitle.text = item.title

        binding.tvPkNumber.text = if (optionCount > 0) {
            "$optionCount Votings"
        } else {
            "Go Voting"
        }

        // 更新进度
        updateProgressBar(item)
        // 设置 Img 的预览图
        if (options != null && options.size > 1) {
            val optionItem = options[0]
            val optionItemLast = options[1]

            // 封面预览
            binding.ivImageFirst.loadUrl(optionItem.img)
            binding.ivImageSecond.loadUrl(optionItemLast.img)

            val userOptionId = item.userOptionId
            val itemOptionId = optionItem.optionId
            val itemOptionIdLast = optionItemLast.optionId

            // The chosen side keeps alpha 1 and the other drops to 0.5; with no vote, or an id
            // matching neither image, both stay at 1. The poster handlers later read this alpha
            // back to tell which side was chosen.
            if (userOptionId != null && userOptionId == itemOptionId) {
                setAlpha(binding.ivImageFirst, 1f, binding.ivImageSecond, 0.5f)
            } else if (userOptionId != null && userOptionId == itemOptionIdLast) { //选中右边
                setAlpha(binding.ivImageFirst, 0.5f, binding.ivImageSecond, 1f)
            } else {
                setAlpha(binding.ivImageFirst, 1f, binding.ivImageSecond, 1f)
            }

            // 1 点击左边 2 点击右边
            item.whichClick?.let { whichClick ->
                when (whichClick) {
                    // whichClick is set only by joinPk, and updateScale resets it to 0 at its end,
                    // so a later initUi call does not replay the animation or count the vote
                    // twice.
                    1 -> updateScale(binding.ivImageFirst, binding.ivImageSecond,
                        true, item)
                    2 -> updateScale(binding.ivImageSecond, binding.ivImageFirst,
                        false, item)
                    else -> {}
                }
            }
        }

    }

    /**
     * Runs two chained 330 ms animations: the tapped image grows to 105 percent and then shrinks
     * back. Only after the second finishes does it add one to that option's local totalCount, set
     * userOptionId and redraw the progress, e.g. counts 3 and 5 become 4 and 5 after a left tap,
     * without fetching again.
     */
    private fun updateScale(
        firstView: View, secondView: View,
        isFirst: Boolean, item: PkItemBean,
    ) {

        // The growing image is raised above its neighbour, and the VS picture is raised after it
        // so the badge stays on top of the enlarged image.
        firstView.bringToFront()
        binding.ivVsPic.bringToFront()

        // The pivot sits on the outer edge (x 0 for the left image, x width for the right one), so
        // each image grows toward the middle of the screen.
        val centerX = if (isFirst) 0f else firstView.width.toFloat()
        firstView.pivotX = centerX
        firstView.pivotY = firstView.height / 2f

        firstView.animate()
            .withStartAction {
                // 设置第二个View的透明度
                updateAlpha4(secondView)
            }
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(330)
            .withEndAction {
                // 第一个View放大结束后，缩回原大小
                firstView.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(330)
                    .withEndAction {
                        // 动画执行结束的操作
                        item.whichClick = 0

                        val options = item.options
                        if (options != null) {
                            // Indexing 0 or 1 relies on initUi reaching updateScale only inside
                            // its check for more than one option.
                            options[if (isFirst) 0 else 1].totalCount += 1 // 总票数添加
                            item.userOptionId = options[if (isFirst) 0 else 1].optionId

                            updateProgressBar(item)
                        }
                    }
                    .start()
            }
            .start()
    }

    /**
     * Fades the other image to 0.5 over the same 330 ms, matching the static alpha setAlpha gives
     * an unchosen side.
     */
    private fun updateAlpha4(view: View) {
        view.animate().alpha(0.5F).setDuration(330).start()
    }


    /**
     * Looks up the option whose id equals userOptionId and sets isJoin from it; isJoin needs a
     * matching option, and a userOptionId of 0 never counts as joined. The status overlay and both
     * bars follow isJoin and the current counts.
     */
    private fun updateProgressBar(item: PkItemBean) {
        // 更新进度条ui
        var selectOption: PkOptionBean? = null
        val options = item.options

        if (options != null) {
            for (option in options) {
                if (option.optionId == item.userOptionId) {
                    selectOption = option
                    break
                }
            }

            item.isJoin =
                (item.userOptionId == null || item.userOptionId != 0) && selectOption != null

            // 隐藏显示
            if (item.isJoin == true) {
                // Brought to the front so the percentages stay above images raised by updateScale.
                binding.linearPkStatus.visible()
                binding.linearPkStatus.bringToFront()
            } else {
                binding.linearPkStatus.gone()
            }

            var optionCount = 0
            options.forEach { optionBean ->
                optionCount += optionBean.totalCount
            }

            if (options.size > 1) {
                val optionItem = options[0]
                val optionItemLast = options[1]

                // 防止0除
                if (optionCount != 0) {
                    // Percentages use the total over all options and are cut to whole numbers,
                    // e.g. 4 and 5 of 9 give 44.4 and 55.5, shown as 44% and 55%, so the two
                    // labels can add up to less than 100.
                    val firstTotalCount = optionItem.totalCount.toDouble()
                    val lastTotalCount = optionItemLast.totalCount.toDouble()

                    // 左边
                    val firstPer = firstTotalCount / optionCount.toDouble() * 100.0
                    // 右边
                    val lastPer = lastTotalCount / optionCount.toDouble() * 100.0

                    val firstInt = firstPer.toInt()
                    val perCentFirst = "$firstInt%"
                    binding.tvFirstPkCount.text = perCentFirst

                    val lastInt = lastPer.toInt()
                    val perCentLast = "$lastInt%"
                    binding.tvSecondPkCount.text = perCentLast


                    val first: Int
                    val last: Int

                    // The leading side, with ties going to the first image, always gets the first
                    // progress drawable and the trailing side the second, so the drawables swap
                    // when the lead changes.
                    if (firstPer >= lastPer) {
                        first = R.drawable.layer_list_pk_first_progress_bar
                        last = R.drawable.layer_list_pk_second_progress_bar
                    } else {
                        first = R.drawable.layer_list_pk_second_progress_bar
                        last = R.drawable.layer_list_pk_first_progress_bar
                    }

                    // 使用两个进度条对象
                    binding.progressFirst.progressDrawable =
                        ContextCompat.getDrawable(this@PreviewPkSelectPicActivity, first)

                    binding.progressSecond.progressDrawable =
                        ContextCompat.getDrawable(this@PreviewPkSelectPicActivity, last)

                    // Bars animate from their current progress to the truncated percentages
                    // through setProgressSmooth.
                    setProgressSmooth(binding.progressFirst, firstPer.toInt())
                    setProgressSmooth(binding.progressSecond, lastPer.toInt())
                }
            }
        }
    }

    private fun setAlpha(
        firstImage: ImageView,
        firstAlpha: Float,
        secondImage: ImageView,
        secondAlpha: Float,
    ) {
        firstImage.alpha = firstAlpha
        secondImage.alpha = secondAlpha
    }

    private fun initListener() {
        binding.ivCancel.onClick {
            finish()
        }

        //INS分享
        binding.linearShareIns.onClick {
            // The link is copied on every tap, whether or not a poster already exists.
            mPkItemBean?.let {
                val share = it.share
                if (!share?.url.isNullOrEmpty()) {
                    CopyUtils.putTextToClipboard(this, share?.url ?: "")
                    Toast.makeText(this, "Link Copied!", Toast.LENGTH_SHORT).show()
                }
                // The poster is captured only once; later taps reuse it even if the vote or counts
                // have changed since. Before capture the percentages are hidden and the dimmed
                // image is set to full alpha, then both are restored afterwards.
                if (posterBitmap == null) {
                    // With no vote both images are at 1, so this reads true, but isJoin is false
                    // then and nothing is changed.
                    isFirstSelect = binding.ivImageFirst.alpha == 1f
                    if (it.isJoin == true) {
                        binding.linearPkStatus.gone() // 隐藏百分比
                        if (isFirstSelect) {
                            binding.ivImageSecond.alpha = 1f
                        } else {
                            binding.ivImageFirst.alpha = 1f
                        }
                    }

                    // The capture must sit between the hide and restore steps so the poster shows
                    // both images at full alpha without percentages.
                    posterBitmap = binding.linearPoster.getBitmap()  // 用于后续保存和分享

                    if (it.isJoin == true) {
                        binding.linearPkStatus.visible() // 恢复显示百分比
                        if (isFirstSelect) {
                            binding.ivImageSecond.alpha = 0.5f
                        } else {
                            binding.ivImageFirst.alpha = 0.5f
                        }
                    }

                }
                posterBitmap?.let {
                    ShareInsHelper.showShareInsDialog(this, it)
                }
            }
        }

        //系统分享
        binding.linearShareMore.onClick {
            // System share runs only when the share url is non-empty; otherwise the tap does
            // nothing.
            mPkItemBean?.let { mPkItemBean ->
                val share = mPkItemBean.share
                if (!share?.url.isNullOrEmpty()) {
                    ShareUtils.shareLinkToSystem(this, mPkItemBean.share?.url ?: "")
                }
            }
        }

        //保存图片
        binding.linearShareSaveImage.onClick {
            mPkItemBean?.let {
                // Same one-time capture as the Instagram share, writing the same posterBitmap
                // field, so whichever action is used first decides the poster for both.
                if (posterBitmap == null) {
                    // The chosen image keeps alpha 1 and the other sits at 0.5, so read the side
                    // from the current alpha.
                    isFirstSelect = binding.ivImageFirst.alpha == 1f
                    if (it.isJoin == true) {
                        if (isFirstSelect) {
                            binding.ivImageSecond.alpha = 1f
                        } else {
                            binding.ivImageFirst.alpha = 1f
                        }
                        binding.linearPkStatus.gone() // 隐藏百分比
                    }

                    posterBitmap = binding.linearPoster.getBitmap()  // 用于后续保存和分享

                    if (it.isJoin == true) {
                        binding.linearPkStatus.visible() // 恢复显示百分比
                        if (isFirstSelect) {
                            binding.ivImageSecond.alpha = 0.5f
                        } else {
                            binding.ivImageFirst.alpha = 0.5f
                        }
                    }
                }
                posterBitmap?.let {
                    // The bitmap is saved only after the storage permission check succeeds.
                    checkPermission(it)
                }
            }
        }

        // 复制链接
        binding.linearShareCopyLink.onClick {
            mPkItemBean?.let {
                val share = it.share
                if (!share?.url.isNullOrEmpty()) {
                    CopyUtils.putTextToClipboard(this, share?.url ?: "")
                    showToast("Link Copied!")
                }
            }
        }

        // 左边选择 pk img
        binding.ivImageFirst.onClick {
            mPkItemBean?.let {
                // Once joined, image taps are ignored, so no second joinPk request is sent.
                if (it.isJoin == true) return@onClick
                val options = it.options
                if (options != null) {
                    // Indexes options[0] directly; the right image handler does the same with
                    // options[1].
                    val optionItem = options[0]
                    joinPk(JoinPkRequest(it.pkId, optionItem.optionId), true)
                }
            }
        }


        // 右边选择 pk img
        binding.ivImageSecond.onClick {
            mPkItemBean?.let {
                if (it.isJoin == true) return@onClick
                val options = it.options
                if (options != null) {
                    val optionItemLast = options[1]
                    joinPk(JoinPkRequest(it.pkId, optionItemLast.optionId), false)
                }
            }
        }
    }

    /**
     * Requests both storage permissions and saves only when all are granted; otherwise a toast
     * lists the denied ones.
     */
    private fun checkPermission(bitmap: Bitmap) {
        PermissionX.init(this).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ).request { allGranted, _, deniedList ->
            if (allGranted) {
                saveImg(bitmap)
            } else {
                showToast("These permissions are denied: $deniedList")
            }
        }
    }

    /**
     * The file name is the current time in milliseconds followed by "_capture.jpg". The write runs
     * on the IO dispatcher inside lifecycleScope, and the success toast switches back to Main.
     */
    private fun saveImg(bitmap: Bitmap) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                val fileName: String = System.currentTimeMillis().toString() + "_capture.jpg"
                BitmapUtil.saveBitmapToAlbum2(this@PreviewPkSelectPicActivity, bitmap, fileName)
                withContext(Dispatchers.Main) {
                    showToast(getString(com.nortavan.android.games.R.string.save_success))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("save failed")
        }
    }


    // Pk加入
    private fun joinPk(joinPkRequest: JoinPkRequest, isFirst: Boolean) {
        // Each emission from joinUserPk triggers the update; the emitted value itself is not read,
        // since the inner it refers to mPkItemBean. Setting whichClick to 1 or 2 before initUi is
        // what makes initUi run updateScale on the tapped side.
        viewModel.joinUserPk(joinPkRequest).observe(this) {
            // 加入后
            // 更新Img 回执
            mPkItemBean?.let {
                it.whichClick = if (isFirst) 1 else 2
                initUi(it)
            }
            // Other screens get the pk id, or 0 if it is missing, together with which side was
            // chosen.
            EventBus.getDefault().post(ClickPkReportSuccessEvent(mPkId ?: 0, isFirst))
        }
    }

    // 增加进度条动画效果
    private fun setProgressSmooth(progressBar: ProgressBar, progress: Int) {
        // Animates the progress property from its current value to the target over one second with
        // an ease-in-out curve.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progress)
        animator.duration = 1000L // 动画时长
        animator.interpolator = AccelerateDecelerateInterpolator() // 平滑插值器
        animator.start()
    }

}
