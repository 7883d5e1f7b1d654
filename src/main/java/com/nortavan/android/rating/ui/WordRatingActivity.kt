/*
 * Lets the user write text over one of three backgrounds and returns a PNG snapshot of that card
 * to whoever listens on the event bus. Intent extras are read first, and can prefill the
 * background and the text. bgPosition holds the chosen background and is shared by setBgStatus,
 * the thumbnail clicks and the result bean. The keyboard listener moves the card and switches the
 * text size between 28 and realTextSize. Next renders constraintContent to a bitmap, saves it to
 * the cache directory on the IO dispatcher, posts a WordSelectBean under RATING_WORD_PICTURE_KEY,
 * then finishes.
 */
package com.nortavan.android.rating.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.extensions.getDp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.launch
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.BitmapUtil
import com.nortavan.android.common.util.LengthLimitFilter
import com.nortavan.android.common.util.SoftKeyBoardListener
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.RatingActivityWordRatingBinding
import com.nortavan.android.rating.bean.WordSelectBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.util.KeyboardUtils
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class WordRatingActivity : BaseViewBindingActivity<RatingActivityWordRatingBinding>() {

    companion object {
        /**
         * Event bus key for the result; a receiver must subscribe to WordSelectBean with this same
         * key.
         */
        const val RATING_WORD_PICTURE_KEY: String = "rating_word_picture_key"
        /**
         * Expected as "bgPosition,message"; for example "2,hi" opens with the green background and
         * the text hi.
         */
        const val CUSTOM_DATA = "custom_data"
        const val PHOTO_POSITION = "photo_position"
        const val SELECT_POSITION = "select_position"
    }

    /**
     * 0 is purple, 1 is paper and 2 is green; setBgStatus shows purple for any other value, but
     * the raw value is still posted.
     */
    private var bgPosition = 0//背景顺序
    private var customData: String? = null
    /**
     * Text size applied when the keyboard hides: 18 when the text overflows the input area,
     * otherwise 28.
     */
    private var realTextSize = 28f
    /**
     * Passed unchanged into the result bean; -1 when the extra is absent, like photoPosition.
     */
    private var selectPosition = -1
    private var photoPosition = -1

    override fun getViewBinding(): RatingActivityWordRatingBinding {
        return RatingActivityWordRatingBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: loadData must fill customData before initUi reads it. initUi runs before the
     * text watcher is attached, so its setText does not reach the watcher.
     */
    override fun initView() {
        super.initView()
        loadData()
        initUi()
        setViewListener()
    }

    private fun loadData() {
        customData = intent.getStringExtra(CUSTOM_DATA)
        selectPosition = intent.getIntExtra(SELECT_POSITION, -1)
        photoPosition = intent.getIntExtra(PHOTO_POSITION, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the enter transition before super.onCreate; finish plays the matching exit.
        overridePendingTransition(
            com.nortavan.android.resource.R.anim.activity_bottom_in,
            com.google.android.material.R.anim.abc_fade_out
        )
        super.onCreate(savedInstanceState);
    }

    private fun initUi() {
        handleKeyboardListener()
        // Caps input with a limit of 200; the callback shows a toast when the limit is hit.
        binding.editTextInput.filters = arrayOf(LengthLimitFilter(200) {
            //长度限制
            Toaster.show("抱歉 不能再写了")
        })
        customData?.apply {
            val split = split(",")
            // Acts only when there are at least two comma parts. Only split[1] becomes the text,
            // so "1,a,b" prefills just "a".
            if (split.isNotEmpty() && split.size > 1) {
                bgPosition = split[0].toInt()
                val message = split[1]
                setBgStatus(bgPosition)
                binding.editTextInput.setText(message)
                // Opens the keyboard for prefilled text, which triggers keyBoardShow and the
                // editing layout.
                KeyboardUtils.showSoftInput(binding.editTextInput)
            }
        }
        // Called directly because the watcher is not attached yet; with no prefill, Next starts
        // disabled.
        setNextStatus()
    }

    override fun initImmersionStatusBar() {
        immersionStatusBar(this, com.nortavan.android.resource.R.color.surface_container1)
    }

    /**
     * Swaps the large background and shows the one matching thumbnail marker; the three click
     * handlers below repeat these branches and must stay in sync.
     */
    private fun setBgStatus(position: Int) {
        when (position) {
            1 -> {
                binding.ivWordBg.setImageResource(R.drawable.icon_word_paper_bg)
                setSmallStatus(
                    binding.ivSmallBgSecond,
                    binding.ivSmallBgFirst,
                    binding.ivSmallBgThird
                )
            }
            2 -> {
                binding.ivWordBg.setImageResource(R.drawable.icon_word_green_bg)
                setSmallStatus(
                    binding.ivSmallBgThird,
                    binding.ivSmallBgFirst,
                    binding.ivSmallBgSecond
                )
            }
            else -> {
                binding.ivWordBg.setImageResource(R.drawable.icon_word_purple_bg)
                setSmallStatus(
                    binding.ivSmallBgFirst,
                    binding.ivSmallBgSecond,
                    binding.ivSmallBgThird
                )
            }

        }
    }

    private fun setViewListener() {
        binding.ivClose.onClick {
            finish()
        }
        // Same result as setBgStatus(0), and it also records the choice for the result bean.
        binding.frameSmallBgFirst.onClick {
            bgPosition = 0
            binding.ivWordBg.setImageResource(R.drawable.icon_word_purple_bg)
            setSmallStatus(
                binding.ivSmallBgFirst,
                binding.ivSmallBgSecond,
                binding.ivSmallBgThird
            )

        }
        binding.frameSmallBgSecond.onClick {
            bgPosition = 1
            binding.ivWordBg.setImageResource(R.drawable.icon_word_paper_bg)
            setSmallStatus(
                binding.ivSmallBgSecond,
                binding.ivSmallBgFirst,
                binding.ivSmallBgThird
            )
        }
        binding.frameSmallBgThird.onClick {
            bgPosition = 2
            binding.ivWordBg.setImageResource(R.drawable.icon_word_green_bg)
            setSmallStatus(
                binding.ivSmallBgThird,
                binding.ivSmallBgFirst,
                binding.ivSmallBgSecond
            )
        }
        binding.editTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Deferred with post so lineCount and height reflect the layout after the new
                    // text is measured.
                    binding.editTextInput.post {
                        val contentHeight: Int =
                            binding.editTextInput.lineHeight * binding.editTextInput.lineCount
                        val maxHeight: Int =
                            binding.editTextInput.height - binding.editTextInput.paddingTop - binding.editTextInput.paddingBottom
                        // Example: lineHeight 40 with 6 lines gives 240; if the usable height is
                        // 200, the size becomes 18. The size only takes effect on the next
                        // keyboard hide.
                        realTextSize = if (contentHeight > maxHeight) 18f else 28f
                    }
                    // Runs at once, outside post, so Next turns on or off as soon as the text
                    // changes.
                    setNextStatus()
                }
            }
        })
        binding.tvNext.onClick {
            // Without a bitmap, the tap does nothing and no loading indicator is shown.
            val bitmap: Bitmap = binding.constraintContent.bitmap ?: return@onClick
            showLoading()
            //做成异常捕获
            val handler: CoroutineExceptionHandler =
                CoroutineExceptionHandler { _, exception ->
                    lifecycleScope.launch {
                        ToastUtils.showToast(
                            this@WordRatingActivity,
                            exception.message
                        )
                    }
                }

            val path = lifecycleScope.async(Dispatchers.IO + handler) {
                // The file is named after the current time in milliseconds, giving
                // cacheDir/<millis>.png.
                val absolutePath = cacheDir.absolutePath + File.separator + System.currentTimeMillis() + ".png"
                BitmapUtil.saveBitmap(bitmap, absolutePath)
                return@async absolutePath
            }

            // Suspends on the main thread until the file is written. The text is read after the
            // save, so the bean holds the text as it is at that moment.
            lifecycleScope.launch {
                val pathValue = path.await()
                val bean = WordSelectBean(
                    pathValue,
                    binding.editTextInput.text.toString(),
                    bgPosition,
                    selectPosition,
                    photoPosition
                )
                //通过全局的LiveEventBus将保存图片的路径、文字、背景和图片的位置回调回去
                LiveEventBus.get<WordSelectBean>(
                    RATING_WORD_PICTURE_KEY
                ).post(
                    bean
                )
                // Closes only after the bean is posted; the overridden finish plays the exit
                // animation.
                finish()
            }
        }
    }

    private fun handleKeyboardListener() {
        SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // While editing, the card sits 16dp from the top and always uses the full 28 size,
            // with the cursor shown.
            override fun keyBoardShow(height: Int) {
                binding.editTextInput.hint = "说点什么吧…"
                val params: ConstraintLayout.LayoutParams =
                    binding.constraintContent.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 16.getDp().toInt()
                binding.constraintContent.layoutParams = params
                binding.editTextInput.textSize = 28f
                binding.editTextInput.isCursorVisible = true
            }

            // When editing ends, the card returns to 83dp and takes the size chosen by the text
            // watcher.
            override fun keyBoardHide(height: Int) {
                binding.editTextInput.hint = "点击输入你想说的吧…"
                val params: ConstraintLayout.LayoutParams =
                    binding.constraintContent.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 83.getDp().toInt()
                binding.constraintContent.layoutParams = params
                binding.editTextInput.textSize = realTextSize
                binding.editTextInput.isCursorVisible = false
            }
        })
    }

    /**
     * Shows the first view and hides every view passed after it.
     */
    private fun setSmallStatus(view: View, vararg viewGone: View) {
        view.visible()
        viewGone.forEach {
            it.gone()
        }
    }

    /**
     * Enables Next only for non-empty text, and spaces alone count as text. Colours mark the
     * state: green when enabled, grey when disabled.
     */
    private fun setNextStatus() {
        val isEnable = binding.editTextInput.text.toString().isNotEmpty()
        binding.tvNext.isEnabled = isEnable
        val backgroundColorRes =
            if (isEnable) com.nortavan.android.resource.R.color.brand_green else com.nortavan.android.resource.R.color.surface_container5
        val textColorRes =
            if (isEnable) com.nortavan.android.resource.R.color.system_gray10 else com.nortavan.android.resource.R.color.system_white9

        val backgroundColor: Int = ContextCompat.getColor(this, backgroundColorRes);
        val textColor: Int = ContextCompat.getColor(this, textColorRes);

        binding.tvNext.setBackgroundColor(backgroundColor)
        binding.tvNext.setTextColor(textColor)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so this exit transition replaces the default one.
        overridePendingTransition(
            com.google.android.material.R.anim.abc_fade_in,
            com.nortavan.android.resource.R.anim.activity_bottom_out
        )
    }
}
