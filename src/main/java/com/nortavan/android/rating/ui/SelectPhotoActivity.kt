/*
 * Lets the user pick media from the device gallery or camera, preview it, and pass it on to the
 * rating post screen. The device media query fills the grid adapter. Tapping a grid item, taking a
 * photo, or receiving a new word picture all go through pictureCheckHandler, which enforces the
 * limits and toggles the item both in mPreImageList and in the grid's check state. mPreImageList
 * is shared by the pager preview and the thumbnail strip and starts with sWordBean, and
 * setSelectPhotoIndex keeps both views on the same entry. Event-bus messages close the screen,
 * insert or replace word pictures, and store the post bean that the next button forwards.
 */
package com.nortavan.android.rating.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.games.databinding.ActivitySelectPhotoBinding
import com.nortavan.android.rating.adapter.PhotoAdapter
import com.nortavan.android.rating.adapter.PreImageAdapter
import com.nortavan.android.rating.adapter.SmallImageAdapter
import com.nortavan.android.rating.bean.WordSelectBean
import com.nortavan.android.rating.bean.isVideoBean
import com.nortavan.android.rating.bean.sWordBean
import com.nortavan.android.rating.repository.PostRatingBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ToastUtils
import com.permissionx.guolindev.PermissionX

class SelectPhotoActivity : BaseViewBindingActivity<ActivitySelectPhotoBinding>() {

    companion object {
        /**
         * Caps enforced only when adding in pictureCheckHandler: ten checked items in total, and a
         * new video is refused once two videos are checked.
         */
        const val PICTURE_SELECT_LIMIT = 10
        const val PICTURE_VIDEO_SELECT_LIMIT = 2
    }
    /**
     * Stays null until a position event arrives, so the next button may forward null.
     */
    private var mPostBean: PostRatingBean? = null

    private var isMute = true
    private val mPreImageList = arrayListOf<LocalMedia>()
    /**
     * Starts at -1 so the first call with 0 passes the change guard in setSelectPhotoIndex.
     */
    private var selectPhotoIndex = -1
    /**
     * Ignores repeats and out-of-range values; for example, with three preview entries a value of
     * 3 or -1 leaves the selection, the highlight and the scroll position unchanged.
     */
    private fun setSelectPhotoIndex(value: Int) {
        if (selectPhotoIndex != value && (value >= 0 && value < mPreImageList.size)) {
            selectPhotoIndex = value
            smallAdapter.selectIndex = selectPhotoIndex
            binding.recyclerPreImages.smoothScrollToPosition(selectPhotoIndex)
        }
    }
    private val adapter by lazy {
        PhotoAdapter()
    }
    /**
     * The same mPreImageList instance is handed to this adapter and to preAdapter, so every change
     * to the list here is followed by notifying both.
     */
    private val smallAdapter by lazy {
        SmallImageAdapter(mPreImageList)
    }
    private val preAdapter by lazy {
        PreImageAdapter(mPreImageList)
    }
    private val mLoader by lazy {
        PictureSelector.create(this)
            .dataSource(SelectMimeType.ofAll())
            .buildMediaLoader()
    }

    private val snapHelper by lazy {
        PagerSnapHelper()
    }

    override fun getViewBinding() = ActivitySelectPhotoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the bottom-in enter animation applies to this activity's
        // opening.
        overridePendingTransition(
            com.nortavan.android.resource.R.anim.activity_bottom_in,
            com.google.android.material.R.anim.abc_fade_out
        )
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        initObserver()
        loadData()
        initUi()
        setViewListener()
    }

    private fun initObserver() {
        // Each observer is bound to this activity as lifecycle owner, so it stops delivering once
        // the activity is destroyed.
        LiveEventBus.get<String>("post_rating_success_event").observe(this) {
            finish()
        }

        LiveEventBus.get<WordSelectBean>("rating_word_picture_key").observe(this) { bean ->
            val path = bean.path
            val media = LocalMedia.generateLocalMedia(this, path).apply {
                customData = "${bean.wordBgPosition},${bean.wordTxt}"
            }
            // A prePosition of -1 means a new picture: it is put first in the grid and checked
            // through the normal limit path. Otherwise the existing grid and preview entries are
            // replaced in place, and the check index is one less than the preview index because
            // the preview list has the word card in front.
            if (bean.prePosition == -1){
                adapter.add(0, media)
                pictureCheckHandler(media)
            }else{
                adapter.set(bean.photoPosition, media)
                updatePreImageAdapter(bean.prePosition, media)
                adapter.updateCheckItem(bean.prePosition - 1, media)
            }
        }

        LiveEventBus.get<Pair<PostRatingBean, Number>>("rating_position_success_event").observe(this) { bean ->
            val index = bean.second.toInt()
            mPostBean = bean.first
            // Adds one to skip the word card at preview index 0, so index 0 from the event selects
            // preview entry 1.
            setSelectPhotoIndex(index + 1)
        }
    }

    private fun loadData() {
        // From API 33 the media read permissions replace the storage permissions.
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionX.init(this)
            .permissions(permission)
            .request { allGranted, _, _ ->
                PictureSelector.create(this)
                    .dataSource(SelectMimeType.ofAll())
                    .isGif(true)
                    .isPageStrategy(false)
                    .obtainMediaData { result ->
                        adapter.submitList(result)
                        if (result?.isNotEmpty() == true) {
                            pictureCheckHandler(result[0])
                        }
                    }
            }
    }

    private fun initUi() {
        binding.recyclerPhotos.adapter = adapter
        binding.recyclerPhotos.setHasFixedSize(true)
        binding.recyclerSmallImage.adapter = smallAdapter
        snapHelper.attachToRecyclerView(binding.recyclerPreImages)
        binding.recyclerPreImages.adapter = preAdapter

        binding.recyclerPreImages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    // Once scrolling settles, the snapped child gives the page now shown. If
                    // nothing is snapped, selection falls back to 0 while playback gets -1.
                    val currentPosition = snapHelper.findSnapView(layoutManager)?.let {
                        recyclerView.getChildViewHolder(it).adapterPosition
                    }
                    setSelectPhotoIndex(currentPosition ?: 0)
                    preAdapter.playVideo(currentPosition ?: -1)
                }
            }
        })

        // The word card always sits first in the preview list
        syncPreImageAdapter(sWordBean, true)
        setSelectPhotoIndex(0)
        setHasChoiceCount()
        setNextStatus()
    }

    /**
     * Mutates the shared list, then moves the selection to the last entry, so a new item becomes
     * current; after a removal the last remaining entry is selected. The whole list is redrawn and
     * the next button refreshed.
     */
    private fun syncPreImageAdapter(bean: LocalMedia, isAdd: Boolean) {
        if (isAdd) {
            mPreImageList.add(bean)
        } else {
            mPreImageList.remove(bean)
        }
        setSelectPhotoIndex(mPreImageList.size - 1)
        preAdapter.notifyDataSetChanged()
        smallAdapter.notifyDataSetChanged()
        setNextStatus()
    }

    /**
     * Replaces an entry without changing the list size, so the selection jumps to the replaced
     * index instead of the end.
     */
    private fun updatePreImageAdapter(index : Int, bean : LocalMedia){
        mPreImageList[index] = bean
        setSelectPhotoIndex(index)
        preAdapter.notifyDataSetChanged()
        smallAdapter.notifyDataSetChanged()
    }

    private fun updateImageScale(aspectRadio : Float){

    }

    private fun setHasChoiceCount() {
        // Subtracts the leading word card; a list of word card plus two photos shows 2.
        binding.tvChoiceNumber.text("已选 (${(mPreImageList.size) - 1})")
    }

    private fun setViewListener() {
        binding.tvTakePhoto.onClick {
            PictureManager.openPhoto(this, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()){
                        val media = result[0]
                        adapter.add(0, media)
                        pictureCheckHandler(media)
                    }
                }

                override fun onCancel() {

                }

            })
        }
        binding.tvRecentProject.onClick {

        }
        // Tapping a grid item toggles its selection.
        adapter.setOnItemClickListener { _, _, position ->
            pictureCheckHandler(adapter.items[position])
        }
        binding.ivClose.onClick {
            finish()
        }
        smallAdapter.setOnItemClickListener { _, _, position ->
            setSelectPhotoIndex(position)
        }
        preAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                DRouter.build("router_rating_word_activity").start()
            }
        }
        preAdapter.addOnDebouncedChildClick(com.nortavan.android.games.R.id.tvEdit) { _, _, position ->
            val item = preAdapter.items[position]
            // indexOf gives -1 when the preview item is not in the grid list, and that -1 is sent
            // as the photo position.
            val indexOf = adapter.items.indexOf(item)
            DRouter.build("router_rating_word_activity")
                .putExtra("custom_data", item.customData)
                .putExtra("select_position", position)
                .putExtra("photo_position", indexOf)
                .start()
        }
        preAdapter.addOnDebouncedChildClick(com.nortavan.android.games.R.id.ivVoice) { _,_, _ ->
            isMute = !isMute
            preAdapter.changeVoice(isMute)
        }

        binding.tvNext.onClick {
            DRouter.build("router_post_rating_activity")
                .putParcelableArrayList("select_media", ArrayList(mPreImageList.filter { it != sWordBean }))
                .putExtra("post_rating_bean", mPostBean)
                .start()
        }
    }

    fun pictureCheckHandler(media: LocalMedia) {
        // An item not yet checked is added; a checked one is removed. Removal skips the limit
        // test, so it always goes through.
        val isAdd = !adapter.isCheck(media)
        // With ten items checked any addition is refused. With two videos checked, only a further
        // video is refused, so photos may still be added up to ten.
        if (isAdd && (adapter.getCheckCount() >= PICTURE_SELECT_LIMIT || (adapter.getCheckVideoCount() >= PICTURE_VIDEO_SELECT_LIMIT && media.isVideoBean()))) {
            ToastUtils.showToast(this, "最多选择10个媒体，视频最多选择两个")
            return
        }
        syncPreImageAdapter(media, isAdd)
        adapter.syncCheckItem(media)
        setHasChoiceCount()
    }

    override fun onResume() {
        super.onResume()
        // Preview playback is resumed and paused with the activity's visibility.
        preAdapter.reStart()
    }

    override fun onStop() {
        super.onStop()
        preAdapter.pause()
    }

    override fun finish() {
        super.finish()
        // The player is released on finish, and the transition set after super.finish gives the
        // bottom-out exit animation.
        preAdapter.release()
        overridePendingTransition(
            com.google.android.material.R.anim.abc_fade_in, com.nortavan.android.resource.R.anim.activity_bottom_out
        )
    }

    private fun setNextStatus() {
        // Enabled only when something besides the word card is in the preview list, matching the
        // count shown by setHasChoiceCount.
        if (mPreImageList.size > 1) {
            binding.tvNext.setTextColor(
                ContextCompat.getColor(
                    binding.tvNext.context,
                    com.nortavan.android.resource.R.color.system_gray10
                )
            )
            binding.tvNext.setBackgroundColor(
                ContextCompat.getColor(
                    binding.tvNext.context,
                    com.nortavan.android.resource.R.color.brand_green
                )
            )
            binding.tvNext.isEnabled = true
        } else {
            binding.tvNext.setTextColor(
                ContextCompat.getColor(
                    binding.tvNext.context,
                    com.nortavan.android.resource.R.color.system_white9
                )
            )
            binding.tvNext.setBackgroundColor(
                ContextCompat.getColor(
                    binding.tvNext.context,
                    com.nortavan.android.resource.R.color.surface_container5
                )
            )
            binding.tvNext.isEnabled = false
        }
    }
}
