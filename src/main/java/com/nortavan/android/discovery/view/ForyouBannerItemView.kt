/*
 * Shows one banner page for a discovery item: a label, an image loaded from its URL, a title and a
 * formatted total count. The banner container's size is fixed once at construction, before any
 * data is bound.
 */
package com.nortavan.android.discovery.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.util.ScreenUtils
import com.nortavan.android.discovery.data.DiscoveryObj
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.databinding.ViewItemForYouBannerBinding
import com.lxj.xpopup.util.XPopupUtils

class ForyouBannerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewItemForYouBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initUi()
    }

    private fun initUi(){
        // Width spans the whole screen and height is 380dp converted to pixels, so every page has
        // the same size whatever its content.
        binding.constraintBanner.layoutParams = LayoutParams(ScreenUtils.getScreenWidth(context), XPopupUtils.dp2px(context, 380f))
    }

    fun setData(item: DiscoveryObj) {
        binding.tvTopNewsLabel.text = item.subjectType
        binding.ivTopNews.loadUrl(item.img)
        binding.tvTopNewsTitle.text = item.title
        binding.tvTopNewsTotalRates.text = MacthRateingData.formatNumber(item.totalCount)
    }
}
