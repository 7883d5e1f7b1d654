/*
 * Shows one rating subject as a collapsing header over a ViewPager2 of tabs, one list fragment per
 * tab, and handles sharing it. In onCreate the tab data from the view model is observed; each
 * non-null value is stored in ratingDetailData, fills the header, rebuilds the pages in initData
 * and reports a page event. A separate observer keeps the rating list, and the share dialog can
 * only be built once both values have arrived. From that dialog, the Instagram path may first run
 * a four-step tutorial driven by mStep and nextGif, and the save path asks for storage permissions
 * before writing posterBitmap on an IO coroutine.
 */
package com.nortavan.android.discovery

import android.Manifest
import android.graphics.Bitmap
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.loadGifWithCorner
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.dp2px
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.BitmapUtil
import com.nortavan.android.common.util.Constants
import com.nortavan.android.common.util.CopyUtils
import com.nortavan.android.common.util.DataReportUtils
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.util.ShareUtils
import com.nortavan.android.common.viewpager2.DefaultIndicatorDrawerFactory
import com.nortavan.android.common.viewpager2.HoorFragmentStateAdapter
import com.nortavan.android.common.viewpager2.HoorTabLayout
import com.nortavan.android.common.viewpager2.Item
import com.nortavan.android.discovery.data.RatingDetailData
import com.nortavan.android.discovery.data.UnConfronRate
import com.nortavan.android.discovery.data.UnConfronRatingListData
import com.nortavan.android.discovery.repository.DiscoveryHomeViewModel
import com.nortavan.android.games.R
import com.nortavan.android.games.data.LiveTab
import com.nortavan.android.games.databinding.DialogShareInsTutorialBinding
import com.nortavan.android.games.databinding.GeneralRatingLayoutBinding
import com.nortavan.android.games.tab.RatingTabLayoutItemCreator
import com.nortavan.android.manager.UserManager
import com.nortavan.android.rating.dialog.ShareBottomDialog
import com.permissionx.guolindev.PermissionX

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeneralRatingActivity : AppCompatActivity() {
    /**
     * Exposed as a plain field to Java callers; it always refers to this activity and serves
     * wherever a Context is needed below.
     */
    @JvmField
    var context: Context = this
    private lateinit var binding: GeneralRatingLayoutBinding
    private val viewModel: DiscoveryHomeViewModel by viewModels()
    /**
     * Null until the first non-null emission of the tab data, and while it is null every share
     * handler does nothing.
     */
    var ratingDetailData: RatingDetailData? = null
    /**
     * Read lazily from the launching intent, so it is only read once the activity exists; it is 0
     * when the extra is missing.
     */
    private val subjectId: Int by lazy { intent.getIntExtra("subjectId", 0) }
    private var adapter: HoorFragmentStateAdapter? = null
    /**
     * Created on the first share click that finds both the detail and the rating list loaded, then
     * reused for later clicks.
     */
    var bottomDialog: ShareBottomDialog? = null
    private var ratingList: UnConfronRatingListData? = null
    /**
     * Filled from the share dialog the first time saving or Instagram sharing needs it; later
     * calls reuse the same bitmap.
     */
    var posterBitmap: Bitmap? = null
    private var insShareDialog: AlertDialog? = null
    /**
     * Current tutorial step, from 1 to 4. Only the step buttons set it back, so reopening the
     * tutorial resumes at the last step shown.
     */
    private var mStep = 1
    /**
     * Inflated once; its root is the single view of insShareDialog, which is built only once as
     * well.
     */
    private val dialogBinding: DialogShareInsTutorialBinding by lazy {
        DialogShareInsTutorialBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Sends the page-view event (BI_ACC) with the title as "et", the subject id as "eid" and the
     * current user id. It runs on every non-null emission of the tab data, so a re-emission
     * reports again.
     */
    private fun reportFirebase(subjectId: Int, bundleTitle: String?) {
        val bundle = Bundle()
        bundle.putString("bi", Constants.BI_ACC)
        bundle.putString("et", bundleTitle)
        bundle.putInt("eid", subjectId)
        bundle.putString(
            "uid",
            UserManager.uid
        )
        val dataReportUtils: DataReportUtils =
            DataReportUtils.getInstance(this)
        dataReportUtils.report(Constants.REPORT_PAGE_ID_RATING_LIST, bundle)
    }

    /**
     * Same bundle as reportFirebase but marked BI_CLK and sent under the page id the caller
     * passes, which is the Instagram or the system share id.
     */
    fun reportShareFirebase(pageID:String,subjectId: Int, bundleTitle: String?) {
        val bundle = Bundle()
        bundle.putString("bi", Constants.BI_CLK)
        bundle.putString("et", bundleTitle)
        bundle.putInt("eid", subjectId)
        bundle.putString(
            "uid",
            UserManager.uid
        )
        val dataReportUtils: DataReportUtils =
            DataReportUtils.getInstance(this)
        dataReportUtils.report(pageID, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = GeneralRatingLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null emissions are ignored. A new value replaces the stored detail and rebuilds the tab
        // list from scratch.
        viewModel.getRatingTabs(subjectId).observe(this) {
            if (it != null) {
                ratingDetailData = it
                binding.topView.setDataGeneral(it)
                initData()
                reportFirebase(it.subjectId, it.title)
            }
        }
        viewModel.ratingLiveData.observe(this) {
            ratingList = it
        }
        binding.ivBack.onClick {
            finish()
        }

        // LiveData delivers only once the activity is started, so the adapter exists before
        // initData runs; without it, setFragmentList would be skipped by the safe call and no
        // pages would appear.
        adapter = HoorFragmentStateAdapter(this)
        binding.viewpageMatch?.apply {
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            isUserInputEnabled = true
            adapter = this@GeneralRatingActivity.adapter
        }
        binding.indicatorMatch?.config {
            mode = HoorTabLayout.Config.Mode.FILL
            indicatorDrawerFactory = DefaultIndicatorDrawerFactory(binding.indicatorMatch)
            // Tab views for LiveTab items come from this creator, with a size of 18dp converted to
            // pixels.
            registerItemViewCreator(
                LiveTab::class.java,
                RatingTabLayoutItemCreator(context, dp2px(CillApplication.getInstance(), 18.0f))
            )
        }

        binding.indicatorMatch?.bind(binding.viewpageMatch)
        binding.viewpageMatch?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

        })
        binding.mAppBar.addOnOffsetChangedListener { appBarLayout, i ->
            Log.d("tag_scroll", "recycler_view current offset: $i")
            // The offset is 0 when the app bar is fully expanded and negative while collapsing.
            // For example, with 44dp equal to 132 px, an offset of -66 gives 0.5. min only caps
            // the upper end at 1.
            var alpha = -i.toFloat() / 44.dp(this)
            binding.motionLayout.progress =  min(1f,alpha)
            // The title appears once the bar has collapsed by more than 20 px. INVISIBLE rather
            // than GONE keeps its layout space, so the header does not shift.
            if (i < -20) {
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.INVISIBLE
            }
        }
        binding.ivShare.setOnClickListener {
            // If the detail or the list has not loaded yet, no dialog is made and show below does
            // nothing; the next click tries again. Only the first three ratings go into the
            // dialog.
            if (bottomDialog == null ){
                ratingList?.let {list->
                    ratingDetailData?.let { detail->
                        bottomDialog = ShareBottomDialog(detail,list.ratings.take(3))
                    }
                }
            }
            bottomDialog?.show(supportFragmentManager,"GeneralRatingActivity")
            // The listener is set again on every click and applies to whichever dialog instance
            // exists.
            bottomDialog?.setListener(insClick = {
                ratingDetailData?.let {
                    reportShareFirebase(
                        Constants.REPORT_PAGE_ID_RATING_SHARE_INS,
                        it.subjectId,
                        it.title
                    )
                    // With no share URL the copy and toast are skipped, but the tutorial or the
                    // Instagram share still follows.
                    val copy = it.share?.url ?: ""
                    if (copy.isNotEmpty()) {
                        CopyUtils.putTextToClipboard(this, copy)
                        Toast.makeText(context, "Link Copied!", Toast.LENGTH_SHORT).show()
                    }
                }
                showShareInsDialog()
            }, moreClick = {
                ratingDetailData?.let {
                    reportShareFirebase(
                        Constants.REPORT_PAGE_ID_RATING_SHARE_SYSTEM,
                        it.subjectId,
                        it.title
                    )
                    // The system share sheet opens only when a non-empty URL exists; otherwise the
                    // click only reports the event.
                    val url = it.share?.url ?: ""
                    if (url.isNotEmpty()) {
                        ShareUtils.shareLinkToSystem(this, url)
                    }
                }
            }, copyLinkClick = {
                ratingDetailData?.let {
                    // A missing or empty URL leaves the clipboard untouched and shows no toast.
                    val url = it.share?.url ?: ""
                    if (url.isNotEmpty()) {
                        CopyUtils.putTextToClipboard(this, url)
                        showToast(
                            this,
                            "Link Copied!"
                        )
                    }
                }
            }, saveImageClick = {
                if (posterBitmap == null) {
                    // If the dialog returns no bitmap, nothing happens and the next click asks
                    // again.
                    posterBitmap = bottomDialog?.getBitMap()
                }
                if (posterBitmap != null)
                    checkPermission(posterBitmap!!)
            })
        }
    }

    /**
     * Both storage permissions are requested together. The save runs only when all are granted;
     * otherwise a toast lists the denied ones.
     */
    fun checkPermission(bitMap:Bitmap) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    saveImg(bitMap)
                } else {
                    showToast(
                        this,
                        "These permissions are denied: $deniedList"
                    )
                }
            }
    }

    /**
     * The outer catch only covers starting the coroutine. Failures while writing are caught inside
     * it, because they happen on the IO thread after launch has returned.
     */
    private fun saveImg(bitMap:Bitmap) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The file name is a millisecond timestamp followed by "_capture.jpg", for
                    // example "1234_capture.jpg", so saves made at different moments get different
                    // names.
                    val name = System.currentTimeMillis().toString() + "_capture.jpg"
                    BitmapUtil.saveBitmapToAlbum2(
                        this@GeneralRatingActivity,
                        bitMap,
                        name
                    )
                    // Toasts touch the UI, so both outcomes switch back to the main thread first.
                    withContext(Dispatchers.Main) {
                        run {
                            showToast(
                                this@GeneralRatingActivity,
                                getString(R.string.save_success)
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        showToast(
                            this@GeneralRatingActivity,
                            "save failed"
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            showToast(
                this,
                "save failed"
            )
        }
    }

    fun showShareInsDialog() {
        // The flag is cleared only when step 4's button is pressed. Closing with tvClose keeps it
        // set, so the tutorial shows again on the next Instagram share.
        if (FirstTipsHelper.spInsTutorialFirst) {
            if (insShareDialog == null) {
                // Not cancelable, so only tvClose or a successful share closes it.
                insShareDialog = MaterialAlertDialogBuilder(context)
                    .setView(dialogBinding.root)
                    .setCancelable(false)
                    .setBackground(
                        ContextCompat.getDrawable(
                            context,
                            com.nortavan.android.resource.R.drawable.shape_solid_171717_radius_8dp_bg
                        )
                    )
                    .create()
            }
            insShareDialog?.show()
            // Shows whatever step mStep holds, which is step 1 the first time.
            nextGif()
            dialogBinding.tvClose.onClick {
                insShareDialog?.dismiss()
            }
            dialogBinding.tvNext.onClick {
                // At step 4 the button shares and marks the tutorial as done. Otherwise it
                // advances one step; for example, from 2 it moves to 3 and loads the third GIF.
                if (mStep == 4) {
                    shareBitmapToIns()
                    FirstTipsHelper.spInsTutorialFirst = false
                } else {
                    mStep++
                    nextGif()
                }
            }
            // The numbered labels jump straight to their step without sharing.
            dialogBinding.tvFirst.onClick {
                mStep = 1
                nextGif()
            }
            dialogBinding.tvSecond.onClick {
                mStep = 2
                nextGif()
            }
            dialogBinding.tvThird.onClick {
                mStep = 3
                nextGif()
            }
            dialogBinding.tvFour.onClick {
                mStep = 4
                nextGif()
            }
        } else {
            shareBitmapToIns()
        }
    }

    /**
     * If neither the cache nor the dialog yields a bitmap, nothing is shared and the tutorial
     * dialog stays open.
     */
    private fun shareBitmapToIns() {
        if (posterBitmap == null) {
            posterBitmap = bottomDialog?.getBitMap()
        }
        posterBitmap?.let {
            ShareUtils.shareImageToIns(context, it)
            // The dialog is cancelled only after the share call, and only when a bitmap existed.
            insShareDialog?.cancel()
        }
    }

    /**
     * Highlights the current step's label, dims the other three and loads that step's GIF with 8dp
     * corners on all four sides. Step 4 also relabels the button to share_on_story. Values outside
     * 1 to 4 change nothing.
     */
    private fun nextGif() {
        when (mStep) {
            1 -> {
                currentStatus(dialogBinding.tvFirst)
                preNextStatus(dialogBinding.tvSecond)
                preNextStatus(dialogBinding.tvThird)
                preNextStatus(dialogBinding.tvFour)
                loadGifWithCorner(
                    dialogBinding.ivGif, R.drawable.gif_share_ins_step1,
                    dp2px(context, 8.0f).toInt(), radiusTl = true,
                    radiusTr = true,
                    radiusBr = true,
                    radiusBl = true
                )
                dialogBinding.tvNext.text = getString(R.string.next)
            }
            2 -> {
                currentStatus(dialogBinding.tvSecond)
                preNextStatus(dialogBinding.tvFirst)
                preNextStatus(dialogBinding.tvThird)
                preNextStatus(dialogBinding.tvFour)
                loadGifWithCorner(
                    dialogBinding.ivGif, R.drawable.gif_share_ins_step2,
                    dp2px(context, 8.0f).toInt(), radiusTl = true,
                    radiusTr = true,
                    radiusBr = true,
                    radiusBl = true
                )
                dialogBinding.tvNext.text = getString(R.string.next)
            }
            3 -> {
                currentStatus(dialogBinding.tvThird)
                preNextStatus(dialogBinding.tvFirst)
                preNextStatus(dialogBinding.tvSecond)
                preNextStatus(dialogBinding.tvFour)
                loadGifWithCorner(
                    dialogBinding.ivGif, R.drawable.gif_share_ins_step3,
                    dp2px(context, 8.0f).toInt(), radiusTl = true,
                    radiusTr = true,
                    radiusBr = true,
                    radiusBl = true
                )
                dialogBinding.tvNext.text = getString(R.string.next)
            }
            4 -> {
                currentStatus(dialogBinding.tvFour)
                preNextStatus(dialogBinding.tvFirst)
                preNextStatus(dialogBinding.tvSecond)
                preNextStatus(dialogBinding.tvThird)
                loadGifWithCorner(
                    dialogBinding.ivGif, R.drawable.gif_share_ins_step4,
                    dp2px(context, 8.0f).toInt(), radiusTl = true,
                    radiusTr = true,
                    radiusBr = true,
                    radiusBl = true
                )
                dialogBinding.tvNext.text = getString(R.string.share_on_story)
            }
        }
    }

    /**
     * Style of the active step label: dark text on a light circle.
     */
    private fun currentStatus(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.black_080808))
        textView.background =
            ContextCompat.getDrawable(context, com.nortavan.android.resource.R.drawable.shape_circle_f2ffffff)
    }

    /**
     * Style of the inactive step labels: white text on a grey circle.
     */
    private fun preNextStatus(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        textView.background =
            ContextCompat.getDrawable(context, com.nortavan.android.resource.R.drawable.shape_circle_4d4d4d)
    }

    /**
     * Builds one page per tab, with its code set to the tab's index as a string ("0", "1", …).
     * Each fragment is built later by the adapter from the tab at that index.
     */
    private fun initData() {
        val list = arrayListOf<Item>()
        ratingDetailData?.let {
            it.tab?.forEachIndexed { index, tab ->

                list.add(Item(LiveTab().apply {
                    this.code = index.toString()
                    this.name = tab.name
                    this.link = "link"
                }) {
                    // ratingDetailData is read when the fragment is created, not when the item is
                    // built. A later replacement is therefore used with the same index, and that
                    // index must still exist in the new tab list.
                    GeneralRateListFragment.newInstance(Conversion.getUnConfroRate(ratingDetailData!!,index))
                })
            }
        }
        // Zero or one tab hides the indicator, and nothing shows it again if later data has more
        // tabs.
        if (list.size <= 1) {
            binding.indicatorMatch.visibility = View.GONE
        }
        adapter?.setFragmentList(list)
        // The collapsed title follows the latest detail, or is cleared when it is null.
        binding.tvTitle.text = ratingDetailData?.title
    }

    object Conversion {
        /**
         * Builds the request for one tab from the subject id and the id of the tab at the given
         * index. An index past the end of tab throws.
         */
        fun getUnConfroRate(data: RatingDetailData, index: Int): UnConfronRate {
            return UnConfronRate().apply {
                this.subjectId = data.subjectId
                this.tabId = data.tab[index].id
            }
        }
    }
}
