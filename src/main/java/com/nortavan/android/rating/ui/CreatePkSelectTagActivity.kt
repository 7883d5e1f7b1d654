/*
 * Second step of creating a PK: the user types a title, picks tags from a flexbox list, and posts.
 * The title length and the tag selection feed checkPost, which both styles the post button and
 * decides whether a post may start. On post, the local image paths are uploaded off the main
 * thread. The resulting URLs, the title and the selected tag ids then go to the view model's
 * pkAdd, and a non-null result opens the preview route, broadcasts PostPkSuccessEvent and closes
 * the page. Leaving by back icon or system back asks for confirmation once a title or a postable
 * tag selection exists.
 */
package com.nortavan.android.rating.ui

import android.content.DialogInterface
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.api.DRouter
import com.google.android.flexbox.FlexboxLayoutManager
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.eventbus.PostPkSuccessEvent
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.ext.md5
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.Constants
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.ActivityCreatePkSelectTagBinding
import com.nortavan.android.rating.adapter.PkTagAdapter
import com.nortavan.android.rating.repository.CreatePkRequest
import com.nortavan.android.rating.repository.ItemPk
import com.nortavan.android.rating.repository.RatingPkViewModel
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import com.welrozo.moscow.Moscow
import com.nortavan.android.common.ext.showToast

/**
 * 创建PK页 - 下一步
 */
class CreatePkSelectTagActivity : BaseViewBindingActivity<ActivityCreatePkSelectTagBinding>() {

    val viewModel: RatingPkViewModel by viewModels()

    /**
     * Read lazily, once, from the "mediaList" intent extra; null when the extra is absent.
     */
    val localImageList: ArrayList<LocalMedia>? by lazy {
        intent.getParcelableArrayListExtra<LocalMedia>("mediaList")
    }

    /**
     * Holds the tag selection state that getSelectedId, isCanPost and selectedNotify read or
     * change.
     */
    private val mPkTagItemAdapter: PkTagAdapter by lazy {
        PkTagAdapter()
    }

    override fun getViewBinding(): ActivityCreatePkSelectTagBinding =
        ActivityCreatePkSelectTagBinding.inflate(layoutInflater)

    /**
     * The adapter and layout manager are attached before labels are requested, so the first
     * emission lands in a ready list.
     */
    override fun initView() {
        super.initView()
        initUi()
        loadInterestLabel()
        initListener()
    }

    private fun initUi() {
        val manager = FlexboxLayoutManager(this)
        binding.recyclerTag.layoutManager = manager
        binding.recyclerTag.adapter = mPkTagItemAdapter
    }

    /**
     * 获取话题
     */
    private fun loadInterestLabel() {
        // Observed with the activity lifecycle; each emission replaces the adapter list, and a
        // null response passes null through it?.dataList.
        viewModel.getInterestLabels().observe(this) {
            mPkTagItemAdapter.setList(it?.dataList)
        }
    }

    private fun initListener() {
        binding.ivBack.onClick {
            if (isShowTipsDialog()) {
                showTipsDialog()
            } else {
                finish()
            }
        }
        binding.tvPost.onClick {
            if (checkPost()) {
                showLoading()
                // The first lambda is the failure path: it logs, hides the loading indicator and
                // toasts the error message, so an upload error ends here.
                lifecycleScope.launchIo({
                    Log.e("haha", "err:$it")
                    hideLoading()
                    showToast(it.message.orEmpty())
                }) {
                    // Picks one path per media item: the compressed path if compressed, otherwise
                    // the cropped path when non-empty, otherwise the original path; mapNotNull
                    // drops null results.
                    val imageList = localImageList?.mapNotNull {
                        if (it.isCompressed) {
                            it.compressPath
                        } else {
                            if (!TextUtils.isEmpty(it.cutPath)) {
                                it.cutPath
                            } else {
                                it.path
                            }
                        }
                    }
                    Log.e("haha", "本地图片:$imageList")
                    imageList?.let {
                        // The returned remote URLs keep the order in which uploadImage's callback
                        // appended them.
                        val uploadImage = uploadImage(it)
                        Log.e("haha", "上传后图片:$uploadImage")
                        // Switches to the main thread for reading the title, querying the adapter
                        // and observing LiveData.
                        lifecycleScope.launchMain {
                            val createPkRequest = CreatePkRequest(
                                binding.editTitle.text.toString(),
                                mPkTagItemAdapter.getSelectedId(),
                                uploadImage.map { picUrl ->
                                    ItemPk(picUrl)
                                }
                            )
                            val data = viewModel.pkAdd(createPkRequest)
                            // Only a non-null result navigates, toasts, broadcasts and finishes; a
                            // null result just hides loading and keeps the page open for another
                            // try.
                            data.observe(this@CreatePkSelectTagActivity) {
                                hideLoading()
                                if (it != null) {
                                    gotoPre(it)
                                    Toast.makeText(
                                        this@CreatePkSelectTagActivity,
                                        "create success",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    EventBus.getDefault().post(PostPkSuccessEvent())
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The adapter updates its own selection, then the post button is restyled from the new
        // state.
        mPkTagItemAdapter.setOnItemClickListener { adapter, view, position ->
            mPkTagItemAdapter.selectedNotify(position)
            setPostStatus()
        }

        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The title limit is 50 characters; at 51 or more the counter, underline and
                    // prompt icon switch to the error look, matching the length check in
                    // checkPost.
                    if (s.length > 50) {
                        binding.titleNumber.text =
                            this@CreatePkSelectTagActivity.getString(R.string.must_be_50_characters_or_less)
                        binding.titleNumber.setTextColor(
                            ContextCompat.getColor(
                                this@CreatePkSelectTagActivity,
                                R.color.red_D93A2B
                            )
                        )
                        binding.viewLine.setBackgroundColor(
                            ContextCompat.getColor(
                                this@CreatePkSelectTagActivity,
                                com.nortavan.android.resource.R.color.brand_red
                            )
                        )
                        binding.ivPromt.visible()
                    } else {
                        binding.titleNumber.text =
                            this@CreatePkSelectTagActivity.getString(R.string.up_to_50_characters)
                        binding.titleNumber.setTextColor(
                            ContextCompat.getColor(
                                this@CreatePkSelectTagActivity,
                                R.color.gray_a6a6a6
                            )
                        )
                        binding.viewLine.setBackgroundColor(
                            ContextCompat.getColor(
                                this@CreatePkSelectTagActivity,
                                R.color.gray_4d4d4d
                            )
                        )
                        binding.ivPromt.gone()
                    }
                }
                // Runs after every edit, so the button style follows the title even when it
                // crosses the limit.
                setPostStatus()
            }

        })
    }

    /**
     * 上传本地图片，返回上传后的远程图片地址；上传失败时抛出其错误
     */
    private suspend fun uploadImage(
        pathList: List<String>
    ): List<String> {

        // Pairs are built as key to local path and swapped to path to key for the upload call.
        val uploadPairs = mutableListOf<Pair<String, String>>()
        val result = mutableListOf<String>()

        pathList.forEach {
            // The file name is the md5 extension's value for the File plus ".png", so the same
            // file maps to the same name.
            val filename = String.format("%s.png", File(it).md5())

            // The date folder is formatted per path with the default locale and time zone, giving
            // keys like rating/<yyyyMMdd>/<md5>.png.
            val subDir = SimpleDateFormat("yyyyMMdd").format(Date())
            val uploadKey = "rating/$subDir/$filename"
            uploadPairs.add(uploadKey to it)
        }
        // On success the callback appends the remote URLs to result; on failure the error is
        // rethrown so it reaches the caller's launchIo failure lambda.
        Moscow.uploadImages(uploadPairs.map { it.second to it.first }, false, { result.addAll(it) }) { throw it }

        return result
    }

    /**
     * Opens the preview route with the new PK's id as the INTENT_PK_ID extra.
     */
    private fun gotoPre(pkItemBean: PkItemBean) {
        DRouter.build("preview_pk_select_pic")
            .putExtra(Constants.INTENT_PK_ID, pkItemBean.pkId)
            .start()
    }

    /**
     * 输入框以外区域点击事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a touch down outside the focused EditText's on-screen bounds, focus is cleared and
        // the keyboard hidden; the event is still passed on via super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    FirstTipsHelper.hideKeyboard(view)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Postable only with a title of 1 to 50 characters and the adapter's isCanPost true;
     * setPostStatus and the post click both depend on this.
     */
    private fun checkPost(): Boolean {
        return binding.editTitle.text.isNotEmpty() && binding.editTitle.text.length < 51
                && mPkTagItemAdapter.isCanPost()
    }

    private fun showTipsDialog() {
        showMaterialDialog(
            title = "Tips",
            message = getString(R.string.edit_rating_return_tip),
            onDialogBuilder = {
                it.setPositiveButton(
                    "Confirm"
                ) { dialog, which ->
                    finish()
                    // The activity is finished before the dialog is dismissed.
                    dialog.dismiss()
                }
                it.setNegativeButton(
                    "Cancel"
                ) { dialog, which ->
                    dialog.dismiss()
                }
            },
            onDialogCreate = { dialog ->
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_red))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
            })
    }

    /**
     * Restyles the post button (text color and background) from checkPost; it is purely visual,
     * since the click re-checks.
     */
    private fun setPostStatus() {
        if (checkPost()) {
            binding.tvPost.setTextColor(ContextCompat.getColor(this, R.color.black_080808))
            binding.tvPost.background =
                ContextCompat.getDrawable(this, com.nortavan.android.resource.R.drawable.shape_solid_00f290_radius_4dp_bg)
        } else {
            binding.tvPost.setTextColor(ContextCompat.getColor(this, R.color.gray_666666))
            binding.tvPost.background =
                ContextCompat.getDrawable(this, com.nortavan.android.resource.R.drawable.shape_solid_1c1c1c_radius_4dp_bg)
        }
    }

    /**
     * 是否需要弹tips
     */
    private fun isShowTipsDialog(): Boolean {
        // Looser than checkPost: any title text, even over 50 characters, or a postable tag
        // selection triggers the tip.
        return binding.editTitle.text.toString().isNotEmpty() || mPkTagItemAdapter.isCanPost()
    }

    /**
     * Applies the same confirmation rule as the back icon, so both exits behave alike.
     */
    override fun onBackPressed() {
        if (isShowTipsDialog()) {
            showTipsDialog()
        } else {
            super.onBackPressed()
        }
    }

}
