/*
 * Item view for one similar-recommendation row: it inflates its own layout into this FrameLayout,
 * and setInfo copies a LibraryDetailBean into it, taking the image, name, label, score text, score
 * colour, star icon, popularity text and description from the bean.
 */
package com.nortavan.android.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.databinding.SearchViewItemSimilarRecommendBinding
import com.nortavan.android.home.data.LibraryDetailBean

class SimilarRecommendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        SearchViewItemSimilarRecommendBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfo(item: LibraryDetailBean) {
        binding.ivImgAvatar.loadUrl(item.img)
        binding.tvSimiName.text(item.name)
        // The secondary type is shown when present; otherwise the primary type is used.
        binding.tvSimiLabel.text(item.typeSecond ?: item.type)
        binding.tvSimiScore.text(item.getPointsStr())
        binding.tvSimiScore.setTextColor(ContextCompat.getColor(context, item.getPointColor()))
        binding.ivStar.setImageResource(item.getPointStarRes())
        binding.tvSimiHot.text(item.getHotCountStr())
        binding.tvSimiDesc.text(item.desc)
        // The description row is hidden when the text is null or empty.
        binding.tvSimiDesc.visibleOrGone(item.desc.isNullOrEmpty().not())
    }
}
