/*
 * Shows one rating entry in a list: avatar, title, description, a media-type badge, the points
 * total, the rating count, a star bar and an optional reply line. setData binds a
 * MacthRateingData.Rating to the inflated layout and wires the star container. When a selected
 * star is tapped, the view shows a short-lived popup, posts the rate through the activity-scoped
 * MatchDetailsViewModel, and redraws the points and count text from the locally updated rating.
 * The popup is held in currentPopupWindow and closed by a runnable on a main-looper handler.
 * showPopWindow, dismissPopWindow and onDetachedFromWindow share that state, so a new popup first
 * closes the previous one. Tapping the avatar opens an image viewer when a resource or image URL
 * is present.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.nortavan.android.common.extensions.dp2pxInt
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.HtmlHelper
import com.nortavan.android.common.util.MediaConstants
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.common.view.imageviewer.ViewerHelper
import com.nortavan.android.games.R
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.databinding.GamesRateListItemBinding
import com.nortavan.android.games.repository.MatchDetailsViewModel
import com.nortavan.android.manager.UserManager

class RateItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding: GamesRateListItemBinding
    /**
     * Each instance loads its own Typeface objects from the app assets at construction, so these
     * font files must be present in assets.
     */
    private var outMedium: Typeface = Typeface.createFromAsset(context.assets, "outfit_medium.ttf")
    private var outfitLight: Typeface = Typeface.createFromAsset(context.assets, "outfit_light.ttf")
    private var outregular: Typeface = Typeface.createFromAsset(context.assets, "outfit_regular.ttf")
    private val outfitSemiBold: Typeface = Typeface.createFromAsset(context.assets, "outfit_semiBold.ttf")
    /**
     * Popup on screen, or null; showPopWindow replaces it and dismissPopWindow clears it.
     */
    private var currentPopupWindow: PopupWindow? = null
    /**
     * Main-looper handler used only to schedule the automatic popup close.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Pending auto-close task for the current popup; the popup's dismiss listener unqueues and
     * clears it.
     */
    private var runnable: Runnable? = null

    init {
        // attachToRoot is true, so the inflated views become direct children of this
        // RelativeLayout.
        binding = GamesRateListItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Gives the item full parent width and content height when it is created.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.tvName.typeface = outMedium
        binding.tvDesc.typeface = outfitLight
        binding.tvReview.typeface = outfitLight
        binding.tvReply.typeface = outregular
        binding.tvPoints.typeface = outfitSemiBold
        binding.tvRateing.typeface = outfitLight
    }

    /**
     * GONE rather than INVISIBLE, so the hidden divider takes no space.
     */
    fun showLineDive(isShow: Boolean) {
        binding.lineDrive.visibility =
            if (isShow) {
                VISIBLE
            } else {
                GONE
            }
    }

    fun setData(rating: MacthRateingData.Rating) {
        Glide.with(context)
            .load(rating.img)
            .into(binding.ivPlayerAvatar)

        binding.tvName.text = rating.title
        binding.tvDesc.text = rating.desc

        // Each branch sets the badge visibility along with its text; any other resource type hides
        // the badge and gives it empty text.
        binding.tvIconType.text =
            when (rating.resourceType) {
                MediaConstants.MEDIA_TYPE_MP4 -> {
                    binding.tvIconType.visible()
                    "VID"
                }

                MediaConstants.MEDIA_TYPE_GIF -> {
                    binding.tvIconType.visible()
                    "GIF"
                }

                else -> {
                    binding.tvIconType.gone()
                    ""
                }
            }

        binding.tvPoints.text = rating.getPointsStr()
        // A null totalCount stays null after toInt and is passed to formatNumber as null.
        binding.tvRateing.text = MacthRateingData.formatNumber(rating.totalCount?.toInt())

        // getPointColor yields a color resource id, which is resolved to a color int here.
        binding.tvPoints.setTextColor(ContextCompat.getColor(context, rating.getPointColor()))

        binding.mRateStarViewContainer.apply {
            this.registerCanClickCheck {
                UserManager.checkAndLogin()
            }

            this.refreshView(rating.userPoints.toString())

            // s is the tapped star's point value; only a selected star triggers the popup, the
            // rate post and the local text refresh.
            this.registerOnClickCallback { view, s ->
                if (view.isSelected) {
                    showPopWindow(
                        binding.mRateStarViewContainer.currentStarView(),
                        s
                    )

                    (context as? FragmentActivity)?.let {
                        ViewModelProvider(it)
                            .get(MatchDetailsViewModel::class.java)
                            .postRate(rating.ratingId.toString(), s.toString())
                    }

                    // Updates the rating locally from the new point and the previous userPoints,
                    // so both texts can be redrawn without a reload.
                    rating.updatePointsStr(s, rating.userPoints)

                    binding.tvPoints.text = rating.getPointsStr()

                    binding.tvRateing.text = MacthRateingData.formatNumber(rating.totalCount?.toInt())
                }
            }
        }

        // A comment swaps the review text for the reply line and the heart icon.
        if (rating.comment != null) {
            binding.ivLove.visibility = View.VISIBLE
            binding.tvReview.visibility = View.GONE
            binding.tvReply.visibility = View.VISIBLE


            val comment = rating.comment
            // Read into a local val so it can be smart-cast to non-null.
            if (comment != null) {
                val tvReply = binding.tvReply

                val spanBuilder = SpannableStringBuilder()
                val span = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.nortavan.android.resource.R.color.system_username
                    )
                )
                // With nickname abc the builder holds "@abc " and the color span covers indexes 0
                // to 5; INCLUSIVE_EXCLUSIVE leaves the HTML content appended after it uncolored. A
                // null nickname gives "@ ".
                val start = spanBuilder.length
                spanBuilder.append("@").append(comment.nickname.orEmpty()).append(" ")
                spanBuilder.setSpan(span, start, spanBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spanBuilder.append(HtmlHelper.getHtmlContent(context, comment.content, binding.tvReply))
                // SpannedString copies the builder into an immutable span for the TextView.
                tvReply.setText(SpannedString(spanBuilder))

            }
        } else {
            binding.ivLove.visibility = View.GONE
            binding.tvReview.visibility = View.VISIBLE
            binding.tvReply.visibility = View.GONE
        }

        // Deferred to the view's message queue so the avatar is registered under the rating's id
        // after this binding finishes.
        this.post {
            SimpleTransformer.put(rating.id(), binding.ivPlayerAvatar)
        }

        binding.ivPlayerAvatar.setOnClickListener {
            // Opens the viewer if either URL is non-empty; the context is cast directly, so the
            // view must be hosted in a FragmentActivity.
            if (!rating.resourceUrl.isNullOrEmpty() || !rating.img.isNullOrEmpty()) {
                ViewerHelper.provideImageViewerBuilder(
                    (context as FragmentActivity),
                    rating,
                    mutableListOf(rating)
                )
                    .show()
            }
        }
    }

    private fun getTotalDesc(total: Int): String {
        return "$total Ratings"
    }

    /**
     * Closes any open popup first, so a quick second tap replaces the earlier one; a null anchor
     * leaves nothing shown.
     */
    private fun showPopWindow(view: View?, points: String?) {
        dismissPopWindow()

        if (view == null) return
        val inflater = LayoutInflater.from(view.context)
        val popupView = inflater.inflate(R.layout.games_rateing_pop_layout, null)

        // Size is 82 by 32 dp, falling back to 0 if the context is null.
        currentPopupWindow = PopupWindow(
            popupView,
            view.context?.dp2pxInt(82f) ?: 0, // 设置宽度
            view.context?.dp2pxInt(32f) ?: 0, // 设置高度
            true
        )

        val tvTips = popupView.findViewById<TextView>(R.id.tvTips)
        tvTips.text = getUserPointsTip(points)

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // Centers the 82 dp popup over the anchor. For an anchor at x 100 px that is 60 px wide,
        // with 41 dp = 123 px, x = 100 − (123 − 30) = 7.
        val x = location[0] - ((view.context?.dp2pxInt(41f) ?: 0) - view.width / 2)
        // Places the popup top one anchor height plus 25 raw pixels above the anchor's top.
        val y = location[1] - view.height - 25

        currentPopupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, x, y)

        // 定义一个Runnable来关闭PopupWindow
        runnable = Runnable {
            dismissPopWindow()
        }

        // 延迟执行Runnable，3秒后执行
        handler.postDelayed(runnable!!, 3000)

        // 处理在Runnable执行前手动关闭的情况
        currentPopupWindow?.setOnDismissListener {
            // Any dismissal, whether by the timer or by a newer popup, unqueues the pending close,
            // so it cannot close a later popup.
            runnable?.let {
                handler.removeCallbacks(it)
            }
            runnable = null
        }
    }

    /**
     * dismiss fires the dismiss listener, which cancels the queued close before the reference is
     * cleared.
     */
    private fun dismissPopWindow() {
        currentPopupWindow?.dismiss()
        currentPopupWindow = null
    }

    /**
     * Closing on detach keeps the popup from outliving the view, and its listener drops the queued
     * close.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissPopWindow()
    }

    /**
     * Maps the even point values from -2 to 10 to a prefixed label; null or any other value gives
     * the plain prompt.
     */
    private fun getUserPointsTip(userPoints: String?): String {
        return when(userPoints) {
            "-2" -> {
                " \uD83D\uDE21 " + userPoints + " Points "
            }
            "0" -> {
                " \uD83D\uDE10 " + userPoints + " Points "
            }
            "2" -> {
                " \u263A\uFE0F " + userPoints + " Points"
            }
            "4" -> {
                " \uD83D\uDE04 " + userPoints + " Points"
            }
            "6" -> {
                " \uD83D\uDE06 " + userPoints + " Points"
            }
            "8" -> {
                " \uD83E\uDD29 " + userPoints + " Points"
            }
            "10" -> {
                " \u263A\uFE0F " + userPoints + " Points"
            }
            else -> {
                "Tap to rate"
            }
        }
    }
}
