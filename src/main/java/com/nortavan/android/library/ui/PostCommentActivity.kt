/*
 * Collects a star rating, a written review and up to three picked images for the library item
 * passed in the intent, then posts them as a review. initView reads the item, fills the header and
 * wires the listeners. The post button uploads any images on an IO coroutine through Moscow, then
 * calls HomeViewModel.postReview and observes the result. The item's userPoints, which star clicks
 * update, and the image adapter's items are shared state: they decide whether posting is enabled,
 * whether the add-image tile shows, and whether backing out asks for confirmation.
 */
package com.nortavan.android.library.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.launchTryCatch
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.view.quick.QuickAdapterCommonProxyHelper
import com.nortavan.android.games.databinding.LibraryActivityPostCommentBinding
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.home.data.ResourceBean
import com.nortavan.android.home.viewmodel.HomeViewModel
import com.nortavan.android.library.adapter.FootImageAdapter
import com.nortavan.android.library.adapter.ReviewImgAdapter
import com.nortavan.android.library.ui.dialog.ExitCommentDialog
import com.nortavan.android.library.ui.dialog.SelectWorkBottomDialog
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R
import com.welrozo.moscow.Moscow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import java.io.File
import kotlinx.coroutines.Dispatchers

class PostCommentActivity : BaseViewBindingActivity<LibraryActivityPostCommentBinding>() {

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Read from the intent in loadData; while it is null, the header stays unfilled and postReview
     * does nothing.
     */
    private var detailBean: LibraryDetailBean? = null
    /**
     * Holds one placeholder entry, so it shows a single tile that opens the image picker.
     */
    private val footAdapter: FootImageAdapter by lazy { FootImageAdapter() }
    /**
     * Created on first use and kept, so the work-selection dialog is reused on later clicks.
     */
    private var workBottomDialog: SelectWorkBottomDialog? = null
    /**
     * Picked images live in the content adapter; the concat adapter also hosts footAdapter, which
     * is added or removed after it.
     */
    internal val mAdapterProxy: QuickAdapterCommonProxyHelper<ReviewImgAdapter> by lazy {
        QuickAdapterCommonProxyHelper.Builder(ReviewImgAdapter())
            .setEnableTrailingLoadMore(false)
            .setTrailingLoadMoreAction { }
            .build()
    }

    override fun getViewBinding() = LibraryActivityPostCommentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the slide-in-from-bottom entry animation applies to this
        // launch.
        overridePendingTransition(R.anim.activity_bottom_in, com.google.android.material.R.anim.abc_fade_out)
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(R.color.surface_container1)
    }

    override fun initView() {
        super.initView()
        // Must run before initUi, which reads detailBean.
        loadData()
        initUi()
        setViewListener()
    }

    private fun loadData() {
        detailBean = intent?.getParcelableExtra("library_detail_bean")
    }

    private fun initUi() {
        binding.recyclerImages.adapter = mAdapterProxy.concatAdapter
        detailBean?.let {
            binding.frameAvatar.visibleOrGone(!it.img.isNullOrEmpty())
            binding.ivImg.loadUrl(it.img)
            binding.tvName.text(it.name)
            binding.tvUserRate.text(it.getUserPointsTip())
            // A star tap proceeds only if the check passes, so ratings require a logged-in user.
            binding.mRateStarViewContainer.registerCanClickCheck { UserManager.checkAndLogin() }
            // updateUserPoints stores the star on the item and returns the tip text, which is
            // shown and then used to refresh the post button.
            binding.mRateStarViewContainer.registerOnClickCallback { _, star ->
                it.updateUserPoints(star).apply {
                    binding.tvUserRate.text(this)
                    setPostStatus()
                }
            }
            // Restores a rating the item already carries, so a prior score appears selected.
            binding.mRateStarViewContainer.refreshView(detailBean?.userPoints)
            setPostStatus()
        }
        // The single empty string is a placeholder item; the foot adapter shows one add tile
        // rather than data.
        footAdapter.submitList(mutableListOf(""))
        setFootStatus()
    }

    private fun setViewListener() {
        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each text change re-evaluates whether posting is allowed.
            override fun afterTextChanged(s: Editable?) {
                s?.let { setPostStatus() }
            }
        })

        // Backing out asks for confirmation only when a rating, text or image would be lost.
        binding.ivBack.onClick {
            if (hasChanged()) showExitDialog()
            else finish()
        }
        // The emptiness check guards the index before removing the tapped image; the footer is
        // then re-evaluated, since dropping from 3 to 2 brings back the add tile.
        mAdapterProxy.contentAdapter.addOnItemChildClickListener(com.nortavan.android.games.R.id.ivDelete) { _, _, position ->
            if (mAdapterProxy.contentAdapter.items.isNotEmpty()) {
                mAdapterProxy.contentAdapter.removeAt(position)
                setFootStatus()
            }
        }
        binding.tvCartoonNo.onClick { showSelectWorkDialog() }
        // Opens the picker with a limit of 3, passing current items so they stay selected; a
        // non-empty result replaces the whole list. The keyboard is hidden while picking and shown
        // again on result or cancel.
        footAdapter.setOnDebouncedItemClick { _, _, _ ->
            PictureManager.selectOnlyImages(
                this,
                3,
                mAdapterProxy.contentAdapter.items,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            if (it.isNotEmpty()) {
                                mAdapterProxy.contentAdapter.submitList(it)
                                setFootStatus()
                            }
                            KeyboardUtils.showSoftInput(binding.editTitle)
                        }
                    }

                    override fun onCancel() {
                        KeyboardUtils.showSoftInput(binding.editTitle)
                    }
                })
            KeyboardUtils.hideSoftInput(binding.editTitle)
        }
        binding.tvPost.onClick {
            KeyboardUtils.hideSoftInput(binding.editTitle)
            // The length check counts the raw text, so 16 characters including spaces pass; at 15
            // or fewer a toast is shown.
            if (binding.editTitle.text.toString().length > 15) {
                // With images, loading starts inside the upload; without, it starts here and the
                // review is posted with no resources.
                mAdapterProxy.contentAdapter.items.takeIf { it.isNotEmpty() }?.let {
                    uploadImagesWithVideos(it)
                } ?: run {
                    showLoading()
                    postReview(null)
                }
            } else showToast("点评不少于15字哦")
        }
    }

    /**
     * With 3 images (the picker limit), size is above 2 and the add tile is removed; at 0–2 it is
     * added back.
     */
    internal fun setFootStatus() {
        if (mAdapterProxy.contentAdapter.items.size > 2) {
            mAdapterProxy.concatAdapter.removeAdapter(footAdapter)
        } else mAdapterProxy.concatAdapter.addAdapter(footAdapter)
    }

    private fun uploadImagesWithVideos(localPath: List<LocalMedia>) {
        showLoading()
        lifecycleScope.launchTryCatch({
            val files = localPath.map {
                // Each file is paired with a remote path under library/ that keeps its local file
                // name, e.g. /sdcard/a.jpg becomes library/a.jpg.
                it to "library${File.separator}${File(it.realPath).name}"
            }
            // Both callbacks are posted to the main thread because they touch views and the
            // activity.
            Moscow.uploadImagesWithVideosFirstFrame(files, false, { list ->
                MainHandler.post {
                    // Missing resource values become empty strings so each ResourceBean gets a
                    // non-null path.
                    postReview(list.map { ResourceBean(it.resource ?: "", it.resourceType.orEmpty()) })
                }
            }, {
                // On upload failure, loading is cleared and a toast is shown; no review is posted.
                MainHandler.post {
                    hideLoading()
                    showToast("图片上传失败")
                }
            })

        }, {}, Dispatchers.IO)
    }

    /**
     * Requires both a library id and a rating; the review text is read from the edit field at call
     * time.
     */
    internal fun postReview(resourceList: List<ResourceBean>?) {
        detailBean?.let {
            val id = detailBean?.libraryId
            if (id.isNullOrEmpty()) return
            val rating = detailBean?.userPoints
            if (rating.isNullOrEmpty()) return
            val data = viewModel.postReview(id, rating, binding.editTitle.text.toString(), resourceList)
            // The result drives the outcome: a non-null data field counts as success, anything
            // else shows the server message.
            data.observe(this) { result ->
                hideLoading()
                val comment = result?.data
                if (comment != null) {
                    // Broadcasts the new comment so other screens can update, then closes this
                    // screen.
                    LiveEventBus.get<Any>("review_library_success_event").post(comment)
                    finish()
                } else {
                    showToast("${result?.message}.")
                }
            }
        }
    }

    /**
     * True if any one of rating, text or selected images is present.
     */
    private fun hasChanged(): Boolean {
        return !detailBean?.userPoints.isNullOrEmpty() ||
                binding.editTitle.text.toString().isNotEmpty() ||
                mAdapterProxy.contentAdapter.items.isNotEmpty()
    }

    internal fun setPostStatus() {
        // Enabled only when trimmed text is non-empty and a rating exists; e.g. text of only
        // spaces keeps it disabled.
        val isEnable = binding.editTitle.text?.toString()?.trim().isNullOrEmpty().not()
                && !detailBean?.userPoints.isNullOrEmpty()
        val textColor = if (isEnable) R.color.system_gray10 else R.color.system_white9
        val bg = if (isEnable) R.color.brand_green else R.color.surface_container5
        binding.tvPost.apply {
            setTextColor(ContextCompat.getColor(context, textColor))
            setBackgroundColor(ContextCompat.getColor(context, bg))
            isEnabled = isEnable
        }
    }

    private fun showSelectWorkDialog() {
        // The callback writes the chosen work's label into tvCartoonNo.
        if (workBottomDialog == null) workBottomDialog = SelectWorkBottomDialog {
            binding.tvCartoonNo.text(it)
        }
        workBottomDialog?.show(supportFragmentManager, "PostCommentActivity")
    }

    private fun showExitDialog() {
        // The dialog cannot be dismissed by touching outside; its confirm callback closes the
        // activity.
        XPopup.Builder(this@PostCommentActivity)
            .isDestroyOnDismiss(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(ExitCommentDialog(this) {
                finish()
            })
            .show()
    }

    override fun finish() {
        super.finish()
        // Sent on every close, including after a successful post or from the exit dialog.
        LiveEventBus.get<Any>("finish_review_success_event").post("")
        // Runs after super.finish so the fade-in and slide-down exit animation is used.
        overridePendingTransition(com.google.android.material.R.anim.abc_fade_in, R.anim.activity_bottom_out)
    }
}
