/*
 * Lets the user finish a new rating entry from an image picked on the previous screen: the image
 * list arrives in the intent under "selectImages", a title and description are typed, and Post
 * uploads the images, then asks RatingPkViewModel to add the object. setPostStatus reuses
 * checkPost, so the Post button's look and whether a tap on it does anything follow one rule:
 * title length plus image presence. The upload runs in an IO coroutine, and the request is built
 * in a main coroutine from the first uploaded address and the UnConfronRate extra. Success is
 * posted as AddRatingObjSuccessEvent on EventBus before the screen closes, and both back paths go
 * through a confirm dialog.
 */
package com.nortavan.android.rating.ui

import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarInput
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.ext.md5
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.util.LengthLimitFilter
import com.nortavan.android.discovery.data.UnConfronRate
import com.nortavan.android.discovery.events.AddRatingObjSuccessEvent
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.ActivityAddOneRatingInfoBinding
import com.nortavan.android.rating.repository.AddRatingBeanRequest
import com.nortavan.android.rating.repository.RatingPkViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.EventBus
import com.welrozo.moscow.Moscow
import com.nortavan.android.common.ext.showToast

class AddOneRatingInfoActivity : BaseViewBindingActivity<ActivityAddOneRatingInfoBinding>() {

    /**
     * Filled from the intent, then replaced as a whole by the picker's result. Only element 0 is
     * previewed, every element is uploaded, and only the first uploaded address goes into the
     * request.
     */
    var localImageList: MutableList<LocalMedia> = mutableListOf()

    private val viewModel: RatingPkViewModel by viewModels()

    override fun getViewBinding(): ActivityAddOneRatingInfoBinding {
        return ActivityAddOneRatingInfoBinding.inflate(layoutInflater)
    }

    override fun initImmersionStatusBar() {
        immersionStatusBarInput(this)
    }

    override fun initView() {
        super.initView()
        initUi()
        initListener()
    }

    private fun initUi() {
        // The non-null assertion means the calling screen must pass a list under "selectImages".
        // An empty list leaves the preview blank and checkPost false until an image is picked.
        val images = intent.getParcelableArrayListExtra<LocalMedia>("selectImages")
        localImageList.addAll(images!!)

        if (localImageList.isNotEmpty()) {
            // Shows the first image's cropped path with a corner radius of 2 dp converted to
            // pixels.
            binding.ivRatePic.loadRoundCornerNoPlaceholder(
                localImageList[0].cutPath, 2.dp(this).toInt(), true, true, true, true
            )
        }
    }

    private fun initListener() {
        binding.ivBack.onClick {
            showTipsDialog()
        }
        binding.tvPost.onClick {
            // Post is never disabled, only recolored, so a tap checks the same rule again before
            // anything is uploaded.
            if (checkPost()){
                showLoading()
                // The catch lambda hides the loading indicator shown just above and toasts the
                // error text, or an empty string when the message is null.
                lifecycleScope.launchIo(catch = {
                    Log.e("haha", "err:${it}")
                    hideLoading()
                    showToast(it.message.orEmpty())
                }){
                    // Prefer the compressed file, then the cropped one, then the original
                    val imageUrls: List<String> = localImageList.mapNotNull { media ->
                        when {
                            // When isCompressed is true, compressPath wins even if cutPath is also
                            // set. A null from any branch is dropped by mapNotNull, so fewer paths
                            // than images can be uploaded.
                            media.isCompressed -> media.compressPath
                            !TextUtils.isEmpty(media.cutPath) -> media.cutPath
                            else -> media.path
                        }
                    }
                    val list = uploadImage(imageUrls)
                    // View and intent reads happen here on the main coroutine. No request is sent
                    // unless the UnConfronRate extra exists and at least one address came back.
                    lifecycleScope.launchMain {
                        val tagBean = intent?.getParcelableExtra<UnConfronRate>("unConfronRate")
                        if (tagBean != null && list.isNotEmpty()){
                            // Arguments in order: title text, description text, first uploaded
                            // address, subjectId, tabId.
                            val body = AddRatingBeanRequest(
                                binding.editTitle.text.toString(),
                                binding.editDesc.text.toString(),
                                list[0],
                                tagBean.subjectId,
                                tagBean.tabId
                            )
                            ratingAddObject(body)
                        }
                    }
                }
            }

        }

        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // Example: a 51-character title switches the counter to the must-be-50 text in red,
            // turns the underline red and shows the prompt icon. 50 or fewer restores the grey
            // hint. Either way setPostStatus recomputes the button, because checkPost uses the
            // same limit (length < 51).
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 50){
                        binding.titleNumber.text = getString(R.string.must_be_50_characters_or_less)
                        binding.titleNumber.setTextColor(ContextCompat.getColor(this@AddOneRatingInfoActivity,R.color.red_D93A2B))
                        binding.viewLine.setBackgroundColor(ContextCompat.getColor(this@AddOneRatingInfoActivity,com.nortavan.android.resource.R.color.brand_red))
                        binding.ivPromt.visible()
                    }else{
                        binding.titleNumber.text = getString(R.string.up_to_50_characters)
                        binding.titleNumber.setTextColor(ContextCompat.getColor(this@AddOneRatingInfoActivity,R.color.gray_a6a6a6))
                        binding.viewLine.setBackgroundColor(ContextCompat.getColor(this@AddOneRatingInfoActivity,R.color.gray_4d4d4d))
                        binding.ivPromt.gone()
                    }
                    setPostStatus()
                }
            }
        })
        // The description is limited through LengthLimitFilter with a limit of 1000, and its
        // callback shows a toast. The description plays no part in checkPost.
        binding.editDesc.filters = arrayOf<InputFilter>(
            LengthLimitFilter(
                1000 // 最大长度限制
            ) {
                Toaster.show("Must be 1000 characters or less")
            }
        )
        binding.ivRatePic.onClick {
            // Passes the current list as selectedData, so the picker opens with the present image
            // marked.
            PictureManager.selectSinglePhoto(
                this,
                1f,
                aspectRatioY = 1f,
                selectedData = localImageList,
                callback = object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result keeps the previous image. Otherwise the whole
                        // list is replaced, then the preview and the Post look are refreshed.
                        if (result != null && result.size > 0) {
                            val localMedia = result[0]
                            localImageList.clear()
                            localImageList.addAll(result)
                            binding.ivRatePic.loadRoundCornerNoPlaceholder(localMedia.cutPath, 2.dp(this@AddOneRatingInfoActivity).toInt(), true, true, true, true)
                            setPostStatus()
                        }
                    }

                    // Cancelling leaves localImageList and the preview unchanged.
                    override fun onCancel() {

                    }
                }

            )
        }

    }
    /**
     * Observes the view model's LiveData with this activity as lifecycle owner. Each emission
     * hides the loading indicator. A non-null value is posted with the request's tabId, toasted,
     * and ends the activity. A null value only hides loading, which leaves the form open for
     * another try.
     */
    fun ratingAddObject(body: AddRatingBeanRequest) {
        viewModel.ratingAddObject(body).observe(this@AddOneRatingInfoActivity) {
            hideLoading()
            if (it != null) {
                EventBus.getDefault().post(AddRatingObjSuccessEvent(it, body.tabId))
                Toast.makeText(this, "add success", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Switches Post between two text-color and background-drawable pairs based on checkPost.
     * Called after every title edit and after each new image pick.
     */
    fun setPostStatus(){
        if (checkPost()){
            binding.tvPost.setTextColor(ContextCompat.getColor(this,R.color.black_080808))
            binding.tvPost.background = ContextCompat.getDrawable(this,com.nortavan.android.resource.R.drawable.shape_solid_00f290_radius_4dp_bg)
        }else{
            binding.tvPost.setTextColor(ContextCompat.getColor(this,R.color.gray_666666))
            binding.tvPost.background = ContextCompat.getDrawable(this,com.nortavan.android.resource.R.drawable.shape_solid_1c1c1c_radius_4dp_bg)
        }
    }
    /**
     * Example: a 50-character title with one image passes, while a 51-character or empty title
     * fails, as does an empty image list.
     */
    private fun checkPost(): Boolean {
        return (binding.editTitle.text.isNotEmpty())
                && (binding.editTitle.text.length < 51)
                && (localImageList.isNotEmpty())
    }

    /**
     * Confirm finishes the activity, then dismisses the dialog, while Cancel only dismisses. The
     * second lambda gets the AlertDialog and colors its buttons, with safe calls because getButton
     * may return null.
     */
    private fun showTipsDialog() {
        var tagActivity = this@AddOneRatingInfoActivity
        showMaterialDialog(
            "Tips",
            getString(R.string.edit_rating_return_tip),
            {
                it.setPositiveButton("Confirm") { dialog, _ ->
                    tagActivity.finish()
                    dialog.dismiss()
                }
                it.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
            }, {
                it.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_red))
                it.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
            })
    }


    /**
     * Uploads each local path under a name from the file's MD5 and today's date in the form
     * rating/yyyyMMdd/<md5>.png and returns the uploaded addresses in the input order; a failed
     * upload throws its error.
     */
    suspend fun uploadImage(pathList: List<String>): List<String> {
        // Each pair is stored as location to path and swapped to path to location when handed to
        // Moscow.uploadImages. Identical files give the same md5 and so the same location.
        var pathToUrl = arrayListOf<Pair<String, String>>()
        var remoteUrlList = arrayListOf<String>()
        for (path in pathList) {
            val md5 = File(path).md5()
            val imageName = String.format("%s.png", md5)
            // The date is read again for each path, so a run across midnight can put images under
            // different day folders.
            val sdf = SimpleDateFormat("yyyyMMdd");
            val date = Date()
            val format = sdf.format(date)
            val location = "rating/$format/$imageName"
            pathToUrl.add(location to path)
        }
        // remoteUrlList is filled only by the success lambda. The failure lambda rethrows the
        // error it receives.
        Moscow.uploadImages(pathToUrl.map { it.second to it.first }, false, { remoteUrlList.addAll(it) }) { throw it }
        return remoteUrlList
    }

    /**
     * Builds the view's full bounds from getLocationOnScreen plus its width and height, then tests
     * the event's raw screen coordinates against them.
     */
    private fun isTouchInsideView(ev: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val width = view.width
        val height = view.height
        val rect = Rect(x, y, x + width, y + height)
        return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                // getGlobalVisibleRect covers only the visible part of the field, while tvPost is
                // tested against its full bounds.
                v.getGlobalVisibleRect(outRect)
                // 判断触摸点是否在EditText范围内，如果不在且不是tvPost，则清除焦点并隐藏键盘
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt()) && !isTouchInsideView(ev, binding.tvPost)) {
                    v.clearFocus()
                    FirstTipsHelper.hideKeyboard(v)
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after focus is
        // cleared.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * System back shares the confirm dialog with the back arrow, so neither path leaves the screen
     * without Confirm.
     */
    override fun onBackPressed() {
        showTipsDialog()
    }
}
