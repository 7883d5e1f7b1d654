/*
 * Renders one rating card: a vertical list of MacthRateingData.Rating rows under either a news
 * header or a titled discovery header with a gradient. The binding and adapter are built in init,
 * so either setData overload can fill them at once. One overload takes a feed DiscoveryItem and
 * the other takes a RatingDetailData with its own rating list. Both size the title after layout
 * and open the "router_unconfron_rating" route through DRouter with the subject id.
 */
package com.nortavan.android.discovery.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.discovery.adapter.DiscoverySubDispatcher
import com.nortavan.android.discovery.data.DiscoveryItem
import com.nortavan.android.discovery.data.RatingDetailData
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.databinding.DiscoveryItemBinding
import com.nortavan.android.resource.R
import com.scwang.smart.refresh.layout.util.SmartUtil

import com.didi.drouter.api.DRouter

class DiscoverRateItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var adapter: DispatchAdapter? = null
    private val binding: DiscoveryItemBinding
    private val dispatcher by lazy { DiscoverySubDispatcher(context) }

    /**
     * Inflation has to come first, because initAdapter attaches the adapter to binding.rvList and
     * would otherwise read binding before it is assigned.
     */
    init {
        binding = DiscoveryItemBinding.inflate(LayoutInflater.from(context), this, true)
        initAdapter()
    }

    /**
     * Refreshes the count and the rating rows before choosing a header. isNeedBackGround only
     * controls the gradient, so false or null leaves the existing background of viewBackground
     * untouched.
     */
    fun setData(item: DiscoveryItem, isNeedBackGround: Boolean? = true) {
        binding.tvTotalRates.text = MacthRateingData.formatNumber(item.totalCount)
        adapter?.resetList(item.ratings)
        // Only dataType 3 takes the news branch, and every other value shows the discovery group.
        // Both groups are set on every call, so a reused view never shows both layouts at once.
        if (item.dataType == 3) {//news
            binding.groupNews.visibility = View.VISIBLE
            binding.groupDiscovery.visibility = View.GONE

            binding.tvNewsLabel.text = item.subjectType
            binding.ivNewsCover.loadRoundCornerNoPlaceholder(item.img, 4.dp(context).toInt(),
                    true, true, false, false)
            binding.tvNewsTitle.text = item.title
            // The news branch paints the root surface_container_3 and the discovery branch resets
            // it to transparent, so rebinding switches the root colour either way.
            binding.pRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.surface_container_3))
        } else {
            binding.groupNews.visibility = View.GONE
            binding.groupDiscovery.visibility = View.VISIBLE

            binding.tvTitle.text = item.title
            if (isNeedBackGround == true)
                setBackGround(binding.viewBackground, item.backgroundColor, "#2C3238")
            // viewBackground has no width until it is laid out, so the title is sized on the next
            // global layout. A 300px background at density 2 leaves 300 - 112 = 188px for the
            // title.
            binding.viewBackground.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //这里设置标题最大宽度
                    binding.tvTitle.width = binding.viewBackground.width - SmartUtil.dp2px(56f)
                    // Removing the listener makes it run once per bind instead of on every later
                    // layout pass.
                    binding.viewBackground.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            binding.pRoot.setBackgroundColor(Color.TRANSPARENT)
        }

        binding.viewClick.onClick {
            DRouter.build("router_unconfron_rating")
                    .putExtra("subjectId", item.subjectId).start()
        }
    }

    /**
     * This detail variant always shows the discovery layout and hides ivEnd. It sets no gradient
     * and no pRoot colour, so both keep whatever they already had.
     */
    fun setData(topItem: RatingDetailData, ratingList: List<MacthRateingData.Rating>) {
        binding.groupNews.visibility = View.GONE
        binding.groupDiscovery.visibility = View.VISIBLE
        binding.tvTitle.text = topItem.title
        binding.tvTotalRates.text = MacthRateingData.formatNumber(topItem.totalCount)
        binding.ivEnd.gone()
        adapter?.resetList(ratingList)
        binding.viewBackground.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //这里设置标题最大宽度
                binding.tvTitle.width = binding.viewBackground.width - SmartUtil.dp2px(56f)
                binding.viewBackground.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.viewClick.onClick {
            DRouter.build("router_unconfron_rating")
                    .putExtra("subjectId", topItem.subjectId).start()
        }
    }

    private fun initAdapter() {
        adapter = DispatchAdapter.Builder()
                .addDispatcher(MacthRateingData.Rating::class.java, dispatcher)
                .build()
        binding?.rvList?.layoutManager = LinearLayoutManager(context)
        binding?.rvList?.adapter = adapter
    }

    // Falls back to the default color when the given one is not a "#RRGGBB"-style value
    private fun setBackGround(view: View?, colors: String?, defaultColor: String?) {
        var newColor = colors
        // The length check rejects short forms such as "#FFF" and guarantees that substring(1)
        // below has at least six characters.
        if (newColor.isNullOrBlank() || newColor.length < 7 || !newColor.startsWith("#")) {
            newColor = defaultColor
        }
        // Reached only when the given colour was invalid and defaultColor is null, in which case
        // the background is left as it was.
        if (newColor == null) {
            return
        }
        try {
            // Prefixes replace the alpha. "#1A2B3C" gives "#b31A2B3C" (about 70% opaque) at the
            // top and "#4d1A2B3C" (about 30%) at the bottom. An eight-digit input makes parseColor
            // throw, and the default colour is used instead.
            val colorArray = intArrayOf(
                    Color.parseColor("#b3${newColor.substring(1)}"),
                    Color.parseColor("#4d${newColor.substring(1)}")
            )
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray)
            drawable.cornerRadius = SmartUtil.dp2px(4f).toFloat()
            view?.background = drawable
        } catch (e: Exception) {
            // The retry passes colors as null, so the next call falls back to defaultColor. If
            // that also fails to parse, newColor equals defaultColor and this guard stops any
            // further recursion.
            if (newColor != defaultColor) setBackGround(view, null, defaultColor)
        }
    }
}
