/*
 * A banner item that loads one ResourceBean's picture into a cover image and marks it with a GIF
 * badge, a play badge, or neither, according to resourceType. setData is the only entry point; it
 * sets the image and both badges on every call.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.nortavan.android.common.ext.loadGifPlaceholder
import com.nortavan.android.common.ext.loadUrlPlaceholder
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.MediaConstants
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.ViewItemRateDetailBannerBinding
import com.nortavan.android.games.rate.repository.data.ResourceBean

class RateDetailBannerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewItemRateDetailBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initUi()
    }

    private fun initUi() {
    }

    /**
     * A GIF loads resourceUrl itself so that it animates, while MP4 and any other type load the
     * still img. Each branch sets both badges, so a rebound view never keeps a badge from an
     * earlier item.
     */
    fun setData(item: ResourceBean) {
        if (item.resourceType == MediaConstants.MEDIA_TYPE_GIF) {
            binding.ivBannerCover.loadGifPlaceholder(item.resourceUrl, R.drawable.icon_place_holder_nortavan)
            binding.ivGifIcon.visible()
            binding.ivVideoPlay.gone()
        } else if (item.resourceType == MediaConstants.MEDIA_TYPE_MP4) {
            binding.ivBannerCover.loadUrlPlaceholder(item.img, R.drawable.icon_place_holder_nortavan)
            binding.ivGifIcon.gone()
            binding.ivVideoPlay.visible()
        } else {
            binding.ivBannerCover.loadUrlPlaceholder(item.img, R.drawable.icon_place_holder_nortavan)
            binding.ivGifIcon.gone()
            binding.ivVideoPlay.gone()
        }
    }

}
