/*
 * Runs the screen for composing a rating post, holding title, body, labels, a scoring checkbox and
 * picked media. initView first reads a saved draft and the picked media from the intent, then
 * fills the views, then attaches listeners. Posting uploads the media on the IO dispatcher, builds
 * a PostRatingRequest on the main thread from the fields as they stand then, and submits it
 * through the view model; success opens the detail route and broadcasts an event. Tapping an image
 * instead saves the form into the draft, broadcasts it with the tapped position and closes.
 */
package com.nortavan.android.rating.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.api.DRouter
import com.hjq.toast.Toaster
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarInput
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.launchTryCatch
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.util.LengthLimitFilter
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.util.SoftKeyBoardListener
import com.nortavan.android.games.databinding.RatingActivityPostRatingBinding
import com.nortavan.android.pk.adapter.PkPostLabelAdapter
import com.nortavan.android.pk.data.LabelBean
import com.nortavan.android.rating.adapter.PostImageAdapter
import com.nortavan.android.rating.repository.PostRatingBean
import com.nortavan.android.rating.repository.PostRatingRequest
import com.nortavan.android.rating.repository.RatingPkViewModel
import com.nortavan.android.rating.repository.ResourceBean
import com.nortavan.android.resource.R
import com.welrozo.moscow.Moscow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import java.io.File

class PostRatingActivity :
    BaseViewBindingActivity<RatingActivityPostRatingBinding>() {

    /**
     * Draft read from the intent; null for a fresh post, and created on the first image tap so the
     * form can be saved into it.
     */
    private var mPostBean: PostRatingBean? = null

    private val viewModel by viewModels<RatingPkViewModel>()

    /**
     * Null when the intent has no "select_media" extra; both post buttons then do nothing.
     */
    private var selectMedias: List<LocalMedia>? = null
    private val mLabelAdapter: PkPostLabelAdapter by lazy { PkPostLabelAdapter() }
    private val mImageAdapter: PostImageAdapter by lazy { PostImageAdapter() }

    override fun getViewBinding(): RatingActivityPostRatingBinding =
        RatingActivityPostRatingBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Read before initUi, which copies the draft's title, body, labels and scoring flag into
        // the views.
        mPostBean = intent?.getParcelableExtra("post_rating_bean")
        initObserver()
        loadData()
        initUi()
        setViewListener()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBarInput()
    }

    private fun initObserver() {
        // A label result replaces the whole label list rather than appending to it.
        LiveEventBus.get<List<LabelBean>>("pk_add_label_success_event").observe(this) {
            mLabelAdapter.submitList(it)
        }
    }

    private fun loadData() {
        selectMedias =
            intent.getParcelableArrayListExtra<LocalMedia>("select_media")?.also { medias ->
                medias.forEach {
                    mImageAdapter.add(it)
                }
            }
        // 图片尾巴
        mImageAdapter.add("")
    }

    private fun postRating(postRatingRequest: PostRatingRequest) {
        // Success needs both data and its subjectId to be non-null; otherwise the message is shown
        // with a trailing period, which reads "null." when the whole result is null.
        viewModel.postRating(postRatingRequest).observe(this@PostRatingActivity) {
            hideLoading()
            val data = it?.data
            if (data == null || data.subjectId == null) {
                showToast("${it?.message}.")
            } else {
                DRouter.build("router_rating_detail_activity")
                    .putExtra("subjectId", data.subjectId)
                    .start()
                // The empty string is only a signal; the payload carries nothing.
                LiveEventBus.get<String>("post_rating_success_event").post("")
                finish()
            }
        }
    }

    private fun initUi() {
        handleKeyboardListener()

        binding.recyclerImages.adapter = mImageAdapter
        binding.recyclerLabels.adapter = mLabelAdapter
        // Scrolls to the trailing empty item, e.g. index 3 when 3 media were picked.
        binding.recyclerImages.scrollToPosition(mImageAdapter.itemCount - 1)
        // Checked for a fresh post; a draft leaves it checked only when scoreAble equals
        // "SCORE_ABLE" exactly.
        binding.checkboxAgreement.isChecked = true
        mPostBean?.let {
            binding.editTitle.setText(it.title)
            binding.editContent.setText(it.description)
            mLabelAdapter.submitList(it.tagList)
            binding.checkboxAgreement.isChecked = it.scoreAble == "SCORE_ABLE"
        }
        // Needed because the text watchers are attached later, so the setText calls above do not
        // update the buttons.
        setPostStatus()
    }

    private fun setViewListener() {
        binding.constraintSelectLabel.onClick {
            // Sends a copy of the current labels, so the picker does not share the adapter's list.
            DRouter.build("router_add_pk_label_activity")
                .putParcelableArrayList("selected_pk_labels", ArrayList(mLabelAdapter.items))
                .start()
        }

        binding.tvPackUp.onClick {
            currentFocus?.let {
                FirstTipsHelper.hideKeyboard(it)
            }
        }

        // Both watchers recompute the button state after every edit; the title is the only field
        // that affects it.
        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    setPostStatus()
                }
            }
        })
        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    setPostStatus()
                }
            }
        })
        // The callback shows a toast naming the 20-character limit that the title counter also
        // uses.
        binding.editTitle.filters = arrayOf<InputFilter>(
            LengthLimitFilter(
                20
            ) {
                Toaster.show("标题最多输入20个字")
            }
        )
        binding.editContent.filters = arrayOf<InputFilter>(
            LengthLimitFilter(
                1000
            ) {
                Toaster.show("正文最多输入1000个字")
            }
        )
        binding.ivBack.onClick { finish() }
        // Any position can be tapped, including the trailing empty item; the form is copied into
        // the draft, tagList shares the adapter's current list, and scoreAble is written as
        // "SCORE_ABLE" or "UN_SCORE" from the checkbox.
        mImageAdapter.setOnItemClickListener { _, _, position ->
            if (mPostBean == null) {
                mPostBean = PostRatingBean()
            }
            mPostBean?.apply {
                title = binding.editTitle.text.toString()
                description = binding.editContent.text.toString()
                scoreAble = if (binding.checkboxAgreement.isChecked) "SCORE_ABLE" else "UN_SCORE"
                tagList = mLabelAdapter.items
            }
            LiveEventBus.get<Pair<PostRatingBean?, Int>>("rating_position_success_event")
                .post(Pair(mPostBean, position))
            finish()
        }
        // Only one of the two post buttons is visible at a time, depending on the keyboard; both
        // run the same upload.
        binding.tvPost.onClick {
            selectMedias?.let {
                uploadImagesWithVideos(it)
            }
        }
        binding.tvBottomPost.onClick {
            selectMedias?.let {
                uploadImagesWithVideos(it)
            }
        }
    }

    private fun uploadImagesWithVideos(localPath: List<LocalMedia>) {
        showLoading()
        // The work runs on Dispatchers.IO, so every callback that touches views is posted to the
        // main thread. Each media item gets a remote key of "rating" plus its file name, e.g.
        // realPath "/sdcard/a.jpg" gives "rating/a.jpg".
        lifecycleScope.launchTryCatch(block = {
            val resources: List<Pair<LocalMedia, String>> =
                localPath.map { Pair(it, "rating" + File.separator + File(it.realPath).name) }
            Moscow.uploadImagesWithVideosFirstFrame(resources, needWater = false, success = {
                MainHandler.post {
                    // Field values are read when the upload finishes, not when the button was
                    // tapped. A null resource becomes "", and labels with a null tagName are
                    // dropped.
                    PostRatingRequest(binding.editTitle.text.toString(),
                        binding.editContent.text.toString(),
                        if (binding.checkboxAgreement.isChecked) "SCORE_ABLE" else "UN_SCORE",
                        it.map { bean ->
                            return@map ResourceBean(
                                bean.resource ?: "",
                                bean.resourceType.orEmpty(),
                                bean.img,
                                bean.time
                            )
                        },
                        mLabelAdapter.items.mapNotNull { it.tagName })
                        .let {
                            postRating(it)
                        }
                }
            }, error = {
                MainHandler.post {
                    hideLoading()
                    showToast("上传失败")
                }
            })
        }, catchBlock = {
            MainHandler.post {
                hideLoading()
                showToast("上传失败")
            }
        }, dispatcher = Dispatchers.IO)
    }

    private fun handleKeyboardListener() {
        // Switches the layout between keyboard-open mode, with the top post button and the
        // collapse control, and keyboard-closed mode, with the bottom post button.
        SoftKeyBoardListener(this)
            .setOnSoftKeyBoardChangeListener(object :
                SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(h: Int) {
                    // 移动布局
                    binding.nestScroll.post {
                        // Posted so the scroll runs after layout; the focused editor is captured
                        // first and refocused after fullScroll, because scrolling to the bottom
                        // can move focus.
                        val editText = binding.nestScroll.findFocus() as? EditText
                        binding.nestScroll.fullScroll(View.FOCUS_DOWN)
                        editText?.requestFocus()
                    }
                    binding.tvBottomPost.gone()
                    binding.tvPost.visible()
                    binding.tvPackUp.visible()
                }

                override fun keyBoardHide(h: Int) {
                    // 恢复布局
                    binding.tvBottomPost.visible()
                    binding.tvPost.gone()
                    binding.tvPackUp.gone()
                }
            })
    }

    /**
     * Enables both post buttons only when the trimmed title is non-empty, which is the same test
     * as the non-blank check below. The counter shows the untrimmed length, so "  ab" enables
     * posting and shows "4/20", while "   " hides the counter and disables posting.
     */
    private fun setPostStatus() {
        val text = binding.editTitle.text?.toString()?.trim()
        val isStatus = !text.isNullOrEmpty()
        if (!text.isNullOrBlank()) {
            binding.tvTitleNumber.visible()
            binding.tvTitleNumber.text("${binding.editTitle.text.length}/20")
        } else {
            binding.tvTitleNumber.gone()
        }
        val textColor = if (isStatus) {
            // The same text colour and background pair is then applied to both buttons so they
            // always match.
            R.color.system_gray10
        } else {
            R.color.system_white9
        }
        val backGroundColor = if (isStatus) {
            R.color.brand_green
        } else {
            R.color.surface_container5
        }
        binding.tvPost.setTextColor(ContextCompat.getColor(binding.tvPost.context, textColor))
        binding.tvPost.setBackgroundColor(
            ContextCompat.getColor(
                binding.tvPost.context,
                backGroundColor
            )
        )
        binding.tvPost.isEnabled = isStatus
        binding.tvBottomPost.setTextColor(
            ContextCompat.getColor(
                binding.tvBottomPost.context,
                textColor
            )
        )
        binding.tvBottomPost.setBackgroundColor(
            ContextCompat.getColor(
                binding.tvBottomPost.context,
                backGroundColor
            )
        )
        binding.tvBottomPost.isEnabled = isStatus
    }
}
