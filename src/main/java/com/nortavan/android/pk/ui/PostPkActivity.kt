/*
 * Shows a screen for starting a PK from an image passed in through the intent: it previews the
 * image, collects a title and a set of labels, then uploads the image and creates the PK. Labels
 * come back from the label screen through a LiveEventBus event and replace the adapter's contents.
 * The post button is enabled only while the title is non-empty. Posting picks a local path,
 * uploads it on the IO dispatcher, hops back to the main thread with the remote URL, and then
 * calls `addPk`. `addPk` observes the view model's result, closes this screen and opens the PK
 * list screen.
 */
package com.nortavan.android.pk.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.api.DRouter
import com.hjq.toast.Toaster
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarInput
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.launchTryCatch
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.CustomLengthFilter
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.util.SoftKeyBoardListener
import com.nortavan.android.games.databinding.PkActivityPostPkBinding
import com.nortavan.android.pk.adapter.PkPostLabelAdapter
import com.nortavan.android.pk.data.LabelBean
import com.nortavan.android.pk.viewmodel.PkViewModel
import com.nortavan.android.resource.R
import com.welrozo.moscow.Moscow
import com.welrozo.moscow.interf.IUploadListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers

/**
 * page ： 发起PK
 */
class PostPkActivity : BaseViewBindingActivity<PkActivityPostPkBinding>() {

    private val viewModel: PkViewModel by viewModels()
    /**
     * Read lazily from the "selected_pk_pic" extra; if the extra is absent this is null, and
     * tapping post then returns early.
     */
    private val mImageLocal by lazy { intent.getParcelableExtra<LocalMedia>("selected_pk_pic") }
    private val mLabelAdapter by lazy { PkPostLabelAdapter() }

    override fun getViewBinding(): PkActivityPostPkBinding {
        return PkActivityPostPkBinding.inflate(layoutInflater)
    }

    override fun initImmersionStatusBar() {
        immersionStatusBarInput(this)
    }

    /**
     * The image preview and the adapter are set up in `initUi` before the listeners attach, so the
     * label click always has an adapter to read from.
     */
    override fun initView() {
        super.initView()
        initObserver()
        loadData()
        initUi()
        setViewListener()
    }

    private fun loadData() {

    }

    private fun initObserver() {
        // Each event carries the full label list, and `submitList` replaces the shown items
        // instead of appending, so the adapter always mirrors the last list sent.
        LiveEventBus.get<List<LabelBean>>("pk_add_label_success_event").observe(this) { tags ->
            mLabelAdapter.submitList(tags)
        }
    }

    private fun initUi() {
        handleKeyboardListener()
        binding.ivImage.loadUrl(mImageLocal?.path)
        binding.recyclerLabels.adapter = mLabelAdapter
        setPostStatus()
    }

    private fun setViewListener() {
        //添加标签
        binding.constraintSelectLabel.onClick {
            // Sends the current labels so the label screen can show what is already selected;
            // `toMutableList` on the JVM yields an `ArrayList`, which is what the cast needs.
            DRouter.build("router_add_pk_label_activity")
                .putParcelableArrayList("selected_pk_labels", mLabelAdapter.items.toMutableList() as ArrayList<LabelBean>)
                .start()
        }
        //设置标题
        binding.tvTitle.onClick {
            binding.editTitle.visible()
            binding.tvTitle.gone()
            // Tapping the static title swaps it for the editor and opens the keyboard on it.
            FirstTipsHelper.showSoftKeyboard(binding.editTitle)
        }
        //标题输入
        binding.editTitle.filters = arrayOf<InputFilter>(CustomLengthFilter(30){
            Toaster.show("最多输入10个字")
        })
        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s==null) return
                // Re-evaluated on every edit, so clearing the title disables the post button
                // again.
                setPostStatus()
            }
        })

        //发起
        binding.tvPost.onClick {
            // The compressed file is preferred when one exists; for example, with `isCompressed`
            // true, `compressPath` is uploaded and `realPath` is ignored.
            var localPath = mImageLocal?.run {
                if (isCompressed) {
                    compressPath
                }else{
                    realPath
                }
            }
            Log.e("haha", "localPath: $localPath", );
            if(localPath==null){
                return@onClick
            }
            uploadImage(localPath)
        }
    }

    private fun uploadImage(localPath: String) {
        showLoading()
        launchTryCatch(lifecycleScope, {
            // The remote key is "pk" plus the file name, so "/sdcard/DCIM/a.jpg" becomes
            // "pk/a.jpg" on Unix-style separators. Two files with the same name map to the same
            // key.
            var realRemoteFilePath = "pk${File.separator}${File(localPath).name}"
            Moscow.uploadImage(localPath, realRemoteFilePath, false, object : IUploadListener {
                override fun onSuccess(url: String?) {
                    Log.e("haha", "onSuccess: $url")
                    url?.let {
                        // `addPk` reads views and observes LiveData, so it is posted to the main
                        // thread instead of running in the upload callback.
                        MainHandler.post {
                            addPk(url)
                        }
                    }
                }
                override fun onProgress(progress: Int) {}
                override fun onFailure(errMsg: String) {
                    // A failed upload ends the loading state and shows the uploader's message.
                    hideLoading()
                    showToast(errMsg)
                }
            })
        }, null, Dispatchers.IO)
    }

    /**
     * The title and labels are read when the upload finishes, so later edits still count. Labels
     * whose `tagName` is null are dropped.
     */
    internal fun addPk(imgUrl: String) {
        val title = binding.editTitle.editableText.toString()
        val labels = mLabelAdapter.items.mapNotNull { it.tagName }
        // A non-null response closes this screen and opens the list screen with the new item id
        // and the uploaded image URL.
        viewModel.addPk(title, imgUrl,labels).observe(this){ response ->
            if (response!=null) {
                hideLoading()
                finish()
                DRouter.build("router_pk_list_activity")
                    .putExtra("pk_item_id", response.data?.pkItemId)
                    .putExtra("pk_item_img", imgUrl)
                    .start()
            } else {
                hideLoading()
                showToast("${response?.message}.")
            }
        }
    }

    private fun handleKeyboardListener() {
        SoftKeyBoardListener(this)
            .setOnSoftKeyBoardChangeListener(object: SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
                override fun keyBoardShow(h: Int) {
                    // The scroll is posted so it runs after the layout has resized for the
                    // keyboard, bringing the bottom of the form into view.
                    binding.nestScroll.run {
                        this@PostPkActivity.let { activity ->
                            post {
                                activity.binding.nestScroll.fullScroll(View.FOCUS_DOWN)
                            }
                        }
                    }
                }
                override fun keyBoardHide(h: Int) {}
            })
    }

    private fun setPostStatus() {
        // Any character counts, including spaces, so a title of one space enables posting.
        val canPost = binding.editTitle.text.toString().isNotEmpty()
        binding.tvPost.isEnabled = canPost
        //更改按钮状态
        val bgColorId = if(canPost) R.color.brand_green  else R.color.surface_container5
        val textColorId = if(canPost) R.color.system_gray10  else R.color.system_white9
        val bgColor = ContextCompat.getColor(this,bgColorId)
        val textColor = ContextCompat.getColor(this,textColorId)
        binding.tvPost.run {
            setBackgroundColor(bgColor)
            setTextColor(textColor)
        }
    }

}
