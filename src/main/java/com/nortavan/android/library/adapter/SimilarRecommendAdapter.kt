/*
 * Binds a mixed list of SimilarItemBean entries into two row layouts, choosing the layout for each
 * position from the item's bizType. The init block registers one listener per view type. Each
 * listener inflates its binding in onCreate and passes the item to its holder's setData in onBind.
 * Both holders paint a vertical gradient from the item's backgroundColor, using a fixed hex colour
 * when it is null. They catch colour-parsing errors so the remaining fields still bind.
 */
package com.nortavan.android.library.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.LibraryViewItemSimilarRecommendLibraryBinding
import com.nortavan.android.games.databinding.LibraryViewItemSimilarRecommendRankBinding
import com.nortavan.android.home.data.SimilarItemBean

class SimilarRecommendAdapter : BaseMultiItemAdapter<SimilarItemBean>() {

    /**
     * These are the view-type keys, and the values passed to addItemType must match what
     * onItemViewType returns.
     */
    companion object {
        const val Rank_Item = 0
        const val Library_Item = 1
    }

    init {
        // addItemType returns the adapter, so both registrations and the type selector are chained
        // on the same receiver.
        addItemType(Rank_Item, object : OnMultiItemAdapterListener<SimilarItemBean, RankVH> {

            override fun onBind(holder: RankVH, position: Int, item: SimilarItemBean?) {
                holder.setData(item)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RankVH {
                return RankVH(LibraryViewItemSimilarRecommendRankBinding.inflate(LayoutInflater.from(context), parent, false))
            }

        }).addItemType(Library_Item, object : OnMultiItemAdapterListener<SimilarItemBean, LibraryVH> {

            override fun onBind(holder: LibraryVH, position: Int, item: SimilarItemBean?) {
                holder.setData(item)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LibraryVH {
                return LibraryVH(LibraryViewItemSimilarRecommendLibraryBinding.inflate(LayoutInflater.from(context), parent, false))
            }

        }).onItemViewType { position, list ->
            return@onItemViewType if (list[position].bizType != "RANK") {
                // Only an exact "RANK" value selects the rank layout, and every other bizType
                // value falls through to this library layout.
                Library_Item
            } else {
                Rank_Item
            }
        }
    }

    /**
     * This is the row for non-rank items: a coloured content area, a cover, a name, and a points
     * value whose text, colour and star icon all come from the item.
     */
    inner class LibraryVH(val libBinding: LibraryViewItemSimilarRecommendLibraryBinding) : RecyclerView.ViewHolder(libBinding.root) {

        fun setData(item: SimilarItemBean?) {
            // A null item returns early and leaves the views as they were last bound.
            item ?: return

            libBinding.apply {
                // parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws on other strings, and the
                // catch below absorbs that.
                val bgColor = item.backgroundColor ?: "#20325A"
                try {
                    // The solid fill and the gradient share one parsed colour; for "#8020325A" the
                    // gradient runs from 0x0020325A (alpha cleared by and 0x00ffffff) to
                    // 0xFF20325A (alpha forced by or -0x1000000).
                    constraintContent.setBackgroundColor(Color.parseColor(bgColor))
                    // Vertical fade from the transparent background colour to its opaque form
                    viewRoundBg.setGradient(
                        0,
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.parseColor(bgColor) and 0x00ffffff, Color.parseColor(bgColor) or -0x1000000)
                    )
                } catch (e: Exception) {
                    // A bad colour string costs only the backgrounds, because the cover, name and
                    // points below still bind.
                    e.printStackTrace()
                }
                ivCover.loadUrl(item.img)
                tvName.text(item.name)
                tvNumber.text(item.getPointsStr())
                // getPointColor supplies a colour resource id, and ContextCompat turns it into a
                // colour int.
                tvNumber.setTextColor(ContextCompat.getColor(context, item.getPointColor()))
                ivStar.setImageResource(item.getPointStarRes())
            }
        }
    }

    /**
     * This is the row for "RANK" items: a name, a count built from item.size, a cover and a
     * gradient behind the image.
     */
    inner class RankVH(val rankBinding: LibraryViewItemSimilarRecommendRankBinding) : RecyclerView.ViewHolder(rankBinding.root) {

        fun setData(item: SimilarItemBean?) {
            item ?: return

            rankBinding.apply {
                tvRankName.text(item.name)
                // The size is formatted into a string that ends with a fixed suffix.
                tvRankNumber.text(String.format("%s项", "${item.size}"))
                ivCover.loadUrl(item.img)
                // The alpha masking matches the library row, but this row uses a different
                // fallback colour and sets no solid fill, so a parse failure only skips the
                // gradient.
                try {
                    // Vertical fade from the transparent background colour to its opaque form
                    tvImgBg.setGradient(
                        0,
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(item.backgroundColor ?: "#482F56") and 0x00ffffff,
                            Color.parseColor(item.backgroundColor ?: "#482F56") or -0x1000000
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
