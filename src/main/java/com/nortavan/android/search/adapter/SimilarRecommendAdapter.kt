/*
 * Shows LibraryDetailBean items as similar-recommendation cards using view binding.
 * onCreateViewHolder builds a ViewHolder that inflates its own binding. onBindViewHolder then
 * passes the adapter's context and the item to ViewHolder.setData, which fills the card's views.
 */
package com.nortavan.android.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.databinding.SearchViewItemSimilarRecommendBinding
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.resource.R

class SimilarRecommendAdapter() :
    BaseQuickAdapter<LibraryDetailBean, SimilarRecommendAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: LibraryDetailBean?) {
        // item is nullable in this signature. setData returns without touching the views when it
        // is null.
        holder.setData(context, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        private val binding: SearchViewItemSimilarRecommendBinding = SearchViewItemSimilarRecommendBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun setData(context: Context, itemData: LibraryDetailBean?) {
            binding.run {
                // A null item leaves the reused card showing whatever was bound before.
                itemData ?: return@run
                // Only the exact type "SCHOOL" drops the frame's stroke background. Every other
                // type, including null, gets the white stroke drawable.
                if (itemData.type == "SCHOOL") {
                    frameAvatar.background = null
                } else {
                    frameAvatar.background = ContextCompat
                        .getDrawable(context, R.drawable.shape_stroke_white9_radius_8dp_bg)
                }
                ivImgAvatar.loadUrl(itemData.img)
                tvSimiName.text(itemData.name)
                // typeSecond is preferred, and type is the fallback when typeSecond is null.
                tvSimiLabel.text(itemData.typeSecond ?: itemData.type)
                tvSimiScore.text(itemData.getPointsStr())
                tvSimiScore.setTextColor(ContextCompat.getColor(context, itemData.getPointColor()))
                ivStar.setImageResource(itemData.getPointStarRes())
                tvSimiHot.text(itemData.getHotCountStr())
                tvSimiDesc.text(itemData.desc)
                // The description view is hidden when desc is null or empty.
                tvSimiDesc.visibleOrGone(!itemData.desc.isNullOrEmpty())
            }
        }
    }
}
