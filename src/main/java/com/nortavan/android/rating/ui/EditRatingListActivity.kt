/*
 * Lets the user turn a set of picked images into a rating list: each image becomes a row with its
 * own title and description, rows can be dragged, deleted or topped up to twelve, and the list
 * gets a title and description of its own. localImageList and the adapter's rows are kept in the
 * same order by index, and every drag, delete or new selection updates both together. After each
 * edit, setPostStatus re-runs checkPost to style the Post button. Posting uploads each image,
 * pairs the returned addresses with the rows by index, sends a create request through the view
 * model and, on success, opens the created rating and closes this screen.
 */
package com.nortavan.android.rating.ui

import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.didi.drouter.api.DRouter
import com.hjq.toast.Toaster
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBarInput
import com.nortavan.android.common.base.showMaterialDialog
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.extensions.launchIo
import com.nortavan.android.common.extensions.launchMain
import com.nortavan.android.common.ext.md5
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.util.LengthLimitFilter
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.ActivityEditRatingListBinding
import com.nortavan.android.games.databinding.ViewEditRatingFootviewBinding
import com.nortavan.android.rating.adapter.RatingItemAdapter
import com.nortavan.android.rating.event.RatingItemTouchCallback
import com.nortavan.android.rating.model.ItemRatingBean
import com.nortavan.android.rating.repository.CreateRatingRequest
import com.nortavan.android.rating.repository.ItemRating
import com.nortavan.android.rating.repository.RatingPkViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import com.welrozo.moscow.Moscow
import com.nortavan.android.common.ext.showToast

class EditRatingListActivity : BaseViewBindingActivity<ActivityEditRatingListBinding>() {
    /**
     * Footer holding the add-more button and the remaining-count text; it is inflated in initUi
     * before initListener attaches its click handler.
     */
    lateinit var footViewBinding: ViewEditRatingFootviewBinding
    private var touchHelper: ItemTouchHelper? = null
    /**
     * Picked media in row order; a delete or drag must change it at the same index as the adapter
     * rows.
     */
    var localImageList = mutableListOf<LocalMedia>()
    /**
     * One row model per image, holding the image path plus the typed title and description.
     */
    val mRatingModels = mutableListOf<ItemRatingBean>()
    val mRatingItemAdapter by lazy { RatingItemAdapter(mRatingModels) }
    /**
     * Limit passed to the picker and used for the footer count: with 3 rows, the footer shows 12 -
     * 3 = 9.
     */
    val MAX_IMAGE_LENGTH = 12

    val viewModel: RatingPkViewModel by viewModels()

    override fun getViewBinding(): ActivityEditRatingListBinding =
        ActivityEditRatingListBinding.inflate(layoutInflater)

    override fun initImmersionStatusBar() {
        immersionStatusBarInput()
    }

    /**
     * initUi must run before initListener, because the listeners use footViewBinding and the
     * adapter set up there.
     */
    override fun initView() {
        super.initView()

        initUi()
        initListener()
    }

    private fun initUi() {
        // Inflated without attaching to the RecyclerView, because the adapter adds it as its
        // footer view.
        footViewBinding = ViewEditRatingFootviewBinding.inflate(
            LayoutInflater.from(this),
            binding.recyclerRating,
            false
        )

        //选择图片进来的数据
        localImageList.addAll(intent.getParcelableArrayListExtra<LocalMedia>("selectImages") as List<LocalMedia>)
        // The adapter is attached before the footer and the drag helper are added to it.
        binding.recyclerRating.adapter = mRatingItemAdapter
        mRatingItemAdapter.setFooterView(footViewBinding.root)

        //拖动
        touchHelper = ItemTouchHelper(mTouchCallBack)
        // Drags are handled by mTouchCallBack, which reorders both lists.
        touchHelper?.attachToRecyclerView(binding.recyclerRating)

        //初始化数据回显
        if (localImageList.isNotEmpty()) {
            // Rows are built only when the launching intent brought images; checkIfOnlyOne still
            // runs on an empty list.
            notifyList()
        }
        checkIfOnlyOne()
    }

    /**
     * Appends one empty row per picked image, then refreshes the footer count and the Post button.
     */
    private fun notifyList() {
        localImageList.forEach { localMedia ->
            val path = localMedia.path
            // Uses media.path, the same key that changeLocalToModel matches on later.
            mRatingModels.add(ItemRatingBean(image = path))
        }
        mRatingItemAdapter.setList(mRatingModels)
        footViewBinding.tvAddPicCount.text =
            getString(R.string.add_more_pic_tip, (MAX_IMAGE_LENGTH - mRatingItemAdapter.data.size))
        setPostStatus()
    }

    //控件的监听事件
    private fun initListener() {
        // Opens the picker with the current selection, capped at MAX_IMAGE_LENGTH.
        footViewBinding.tvAddMore.onClick {
            PictureManager.selectOnlyImages(this,MAX_IMAGE_LENGTH,localImageList,object :
                OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A null result changes nothing; otherwise the whole selection is replaced and
                    // the rows are rebuilt, so text already typed for images that are still picked
                    // is kept.
                    if (result != null) {
                        localImageList.clear()
                        localImageList.addAll(result)

                        //更新 Model
                        changeLocalToModel()
                        // The adapter gets the rebuilt list before the row count is used for the
                        // footer text.
                        mRatingItemAdapter.setList(mRatingModels)

                        checkIfOnlyOne()
                        footViewBinding.tvAddPicCount.text =
                            getString(R.string.add_more_pic_tip,(MAX_IMAGE_LENGTH - mRatingItemAdapter.data.size))
                        setPostStatus()
                    }
                }
                override fun onCancel() {}
            })
        }

        //返回前提示
        binding.ivBack.onClick {
            // Back goes through the same confirm dialog as the system back key.
            showTipsDialog()
        }

        binding.tvPost.onClick {
            // checkPost is checked again here because the Post button stays clickable even when it
            // is styled as disabled.
            if (checkPost()){
                showLoading()
                // The first lambda handles a failure: it logs the error, hides the loading view
                // and shows its message.
                lifecycleScope.launchIo({
                    Log.e("haha","err:$it")
                    hideLoading()
                    showToast(it.message.orEmpty())
                }) {
                    // For each image, the compressed file is preferred, then realPath if it is
                    // non-empty, then path; a null result is skipped.
                    val list = mutableListOf<String>()
                    localImageList.forEach { media ->
                        val path = if (media.isCompressed){
                            media.compressPath
                        }else{
                            if (!TextUtils.isEmpty(media.realPath)) {
                                media.realPath
                            }else{
                                media.path
                            }
                        }
                        path?.let { list.add(it) }
                    }

                    Log.e("haha","本地图片:$list")
                    // uploadImage returns the uploaded addresses in the same order as list.
                    val uploadedPaths = uploadImage(list)
                    Log.e("haha","上传后图片:$uploadedPaths")

                    // The request is built on the main thread because it reads the EditTexts and
                    // the adapter rows.
                    lifecycleScope.launchMain {
                        val ratingList = mutableListOf<ItemRating>()
                        // The address at index N is paired with adapter row N, so this relies on
                        // the uploads keeping the row order.
                        uploadedPaths.forEachIndexed { index, s ->
                            val model = mRatingItemAdapter.data[index]
                            // A null title or description is sent as an empty string.
                            ratingList.add(ItemRating(model.title ?: "",model.desc ?: "",s))
                        }

                        val request = CreateRatingRequest(binding.editTitle.text.toString(),
                            binding.editDesc.text.toString(),ratingList)
                        // A null result only hides the loading view and leaves the screen open.
                        viewModel.ratingAddSubject(request).observe(this@EditRatingListActivity){
                            hideLoading()
                            if (it != null){
                                //发布成功
                                DRouter.build("router_unconfron_rating")
                                    .putExtra("subjectId", it.subjectId).start()
                                Toast.makeText(this@EditRatingListActivity,"create success",Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }
                    }
                }
            }
        }

        mRatingItemAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                // The row is removed first, then the media at the same position, so both lists
                // stay aligned.
                mRatingItemAdapter.deleteItemNotify(position)
                checkIfOnlyOne()

                localImageList.removeAt(position)
                footViewBinding.tvAddPicCount.text =
                    getString(R.string.add_more_pic_tip,(MAX_IMAGE_LENGTH - mRatingItemAdapter.data.size))
                setPostStatus()
            }
        }

        // A title edit re-checks the Post button; a description edit only stores the text.
        mRatingItemAdapter.setListener({ position, title ->
            mRatingModels[position].title = title
            setPostStatus()
        }, { position, desc ->
            mRatingModels[position].desc = desc
        })

        // The callback moves the first-use tips on to row 0, but only once that row has been laid
        // out.
        FirstTipsHelper.initEditRatingListTitleTips(
            binding.editTitle,
            binding.linearFirstTip
        ) {
            if (mRatingItemAdapter.itemCount > 0) {
                val findViewHolder = binding.recyclerRating.findViewHolderForLayoutPosition(0)
                // If row 0 has no view holder yet, the item tips are skipped.
                val itemView = findViewHolder?.itemView ?: return@initEditRatingListTitleTips
                val editTitle = itemView.findViewById<EditText>(R.id.editTitle)
                val linearFirstTip = itemView.findViewById<ViewGroup>(R.id.linearFirstTip)
                if (editTitle != null && linearFirstTip != null) {
                    FirstTipsHelper.initEditRatingListItemTips(editTitle, linearFirstTip)
                }
            }
        }

        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Fifty characters are allowed: at 51 the counter turns into an error and the
                    // underline turns red, and checkPost, which needs a length below 51, disables
                    // Post.
                    if (it.length > 50) {
                        binding.titleNumber.text = getString(R.string.must_be_50_characters_or_less)
                        binding.titleNumber.setTextColor(
                            ContextCompat.getColor(
                                this@EditRatingListActivity,
                                R.color.red_D93A2B
                            )
                        )
                        binding.viewLine.setBackgroundColor(
                            ContextCompat.getColor(
                                this@EditRatingListActivity,
                                com.nortavan.android.resource.R.color.brand_red
                            )
                        )
                        binding.ivPromt.visible()
                    } else {
                        binding.titleNumber.text = getString(R.string.up_to_50_characters)
                        binding.titleNumber.setTextColor(
                            ContextCompat.getColor(
                                this@EditRatingListActivity,
                                R.color.gray_a6a6a6
                            )
                        )
                        binding.viewLine.setBackgroundColor(
                            ContextCompat.getColor(
                                this@EditRatingListActivity,
                                R.color.gray_4d4d4d
                            )
                        )
                        binding.ivPromt.gone()
                    }
                    // Post is re-checked on every title change, empty text included.
                    setPostStatus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Caps the list description at 1000 characters; the filter's callback shows the warning
        // toast.
        binding.editDesc.filters =
            arrayOf<InputFilter>(LengthLimitFilter(1000) {
                Toaster.show("Must be 1000 characters or less")
            })
    }

    /**
     * Reorders localImageList and the adapter data together while a row is dragged.
     */
    private val mTouchCallBack =
        RatingItemTouchCallback(
            object : RatingItemTouchCallback.OnHelperCallBack {
                // Moves the item one step at a time with adjacent swaps. From 0 to 2: swap 0 and
                // 1, then 1 and 2, so the first item ends at index 2 and the others shift up by
                // one.
                override fun onMove(fromPosition: Int, targetPosition: Int) {
                    //交换
                    if (fromPosition < targetPosition) {
                        //0 -> 1
                        var i = fromPosition
                        // In the first swap call, i is read before ++i, so it swaps i with i+1 and
                        // leaves i advanced; the adapter swap then uses i - 1 and i for the same
                        // pair.
                        while (i < targetPosition) {
                            //通知数据集合改变
                            Collections.swap(localImageList,i,++i)
                            Collections.swap(mRatingItemAdapter.data, i - 1, i);
                        }
                    } else {
                        var i = fromPosition
                        // Mirror case for upward drags: --i swaps i with i-1, and the adapter swap
                        // uses i + 1 and i.
                        while (i > targetPosition) {
                            Collections.swap(localImageList,i,--i)
                            Collections.swap(mRatingItemAdapter.data, i + 1, i);
                        }
                    }
                    //更新适配器数据
                    mRatingItemAdapter.notifyItemMoved(fromPosition, targetPosition)
                }
            })

    /**
     * Called after every change to the row count.
     */
    fun checkIfOnlyOne(){
        mRatingItemAdapter.notifyOnlyOne()
    }

    /**
     * Items whose image is still selected are kept, so titles and descriptions already typed are
     * not lost. Models follow the order of the new selection; new images get an empty model. For
     * example, with old models [A, B] and a new selection [B, C], the result is [B (kept text), C
     * (empty)].
     */
    fun changeLocalToModel(){
        // 处理逻辑：
        // 1. 保留 mRatingModels 中 image 仍在 localImageList 中的项
        // 2. 添加 localImageList 中新增的图片路径
        val tempList = mRatingModels.toMutableList() // 创建临时副本

        // 先清空原列表
        mRatingModels.clear()

        // 1. 按 localImageList 顺序重建，沿用旧数据中仍存在的项
        localImageList.forEach { media ->
            mRatingModels.add(tempList.firstOrNull { it.image == media.path } ?: ItemRatingBean(null, null, media.path))
        }

        // 2. 添加新增的图片路径
        val newImages = localImageList.filter { mediaItem ->
            mRatingModels.none { it.image == mediaItem.path } // 检查是否已存在
        }.map {
            ItemRatingBean(null, null, it.path) // 创建新对象
        }

        // 合并新数据
        mRatingModels.addAll(newImages)
    }

    /**
     * Only changes how Post looks; the click handler still checks checkPost itself.
     */
    fun setPostStatus() {
        if (checkPost()) {
            binding.tvPost.setTextColor(ContextCompat.getColor(this, R.color.black_080808))
            binding.tvPost.background = ContextCompat.getDrawable(this, com.nortavan.android.resource.R.drawable.shape_solid_00f290_radius_4dp_bg)
        } else {
            binding.tvPost.setTextColor(ContextCompat.getColor(this, R.color.gray_666666))
            binding.tvPost.background = ContextCompat.getDrawable(this, com.nortavan.android.resource.R.drawable.shape_solid_1c1c1c_radius_4dp_bg)
        }
    }

    /**
     * Posting needs a title of 1 to 50 characters, at least one picked image, and the adapter's
     * own row check.
     */
    private fun checkPost(): Boolean {
        return (binding.editTitle.text.isNotEmpty() &&
                binding.editTitle.text.length < 51) &&
                localImageList.isNotEmpty() &&
                mRatingItemAdapter.isCanPost()
    }

    /**
     * Confirm closes the screen without saving, and Cancel only closes the dialog.
     */
    private fun showTipsDialog() {
        val message = getString(R.string.edit_rating_return_tip)
        showMaterialDialog("Tips", message, {
            it.setPositiveButton(
                "Confirm"
            ) { dialog, which ->
                finish()
                dialog.dismiss()
            }
            it.setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
        }, {
            // The second lambda colours the buttons once the dialog exists; getButton can return
            // null, hence the safe calls.
            it.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_red))
            it.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColor(com.nortavan.android.resource.R.color.brand_blue))
        })
    }

    /**
     * The back key asks for confirmation instead of closing at once.
     */
    override fun onBackPressed() {
        showTipsDialog()
    }

    /**
     * A press outside the focused EditText clears its focus and hides the keyboard.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // Raw coordinates are used because getGlobalVisibleRect gives screen-based bounds.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    FirstTipsHelper.hideKeyboard(view)
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(event)
    }


    /**
     * Each local file is uploaded, named by the MD5 of its contents plus ".png", inside a folder
     * for the current yyyyMMdd date. The result has the uploaded addresses, in input order; a
     * failed upload throws its error.
     */
    suspend fun uploadImage(pathList: List<String>): List<String> {
        // Each pair holds the upload location and the local path; they are swapped to local path
        // first when passed to uploadImages.
        val pathList2 = mutableListOf<Pair<String, String>>()
        val newPathList = mutableListOf<String>()

        pathList.forEach { path ->
            val filename = String.format("%s.png", File(path).md5())
            // The date is read again for each file, so one batch can span two folders if it runs
            // across midnight.
            val currentDate = SimpleDateFormat("yyyyMMdd").format(Date())
            val fileLocation = "rating/${currentDate}/${filename}"

            pathList2.add(fileLocation to path)
        }
        // The success callback appends the returned addresses, and the failure callback rethrows
        // the error.
        Moscow.uploadImages(pathList2.map { it.second to it.first }, false, { newPathList.addAll(it) }) { throw it }
        return newPathList
    }
}
