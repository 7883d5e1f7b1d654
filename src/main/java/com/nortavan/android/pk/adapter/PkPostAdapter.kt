/*
 * Shows PkItemBean rows in a RecyclerView with two layouts: one with an image, a title and a
 * match-count subtitle, and one with only a title. Each bean picks its own layout through
 * itemType(), which onItemViewType reads for every position. The listener registered for that type
 * inflates the matching binding and passes the item to its holder's setData. Title-only rows are
 * marked full span, so in a grid they take the whole width.
 */
package com.nortavan.android.pk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.PkViewItemMineCreateBinding
import com.nortavan.android.games.databinding.PkViewItemMineCreateOnlyTitleBinding
import com.nortavan.android.pk.data.PkItemBean

class PkPostAdapter :
    BaseMultiItemAdapter<PkItemBean>() {

    companion object {
        const val MATCH_ITEM: Int = 0 //布局有头像 标题 参与人数
        const val DATE_ITEM: Int = 1 //布局没有头像 只有时间
    }

    /**
     * The two addItemType calls chain, so each bean's itemType() must return MATCH_ITEM or
     * DATE_ITEM to reach a registered listener.
     */
    init {
        addItemType(
            MATCH_ITEM,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<PkItemBean, MatchViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MatchViewHolder {
                    val binding = PkViewItemMineCreateBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return MatchViewHolder(binding)
                }

                override fun onBind(holder: MatchViewHolder, position: Int, item: PkItemBean?) {
                    // The bean is stored as the row view's tag so it can be read back from the
                    // view alone; a null item leaves the tag null.
                    holder.itemView.tag = item
                    item?.apply {
                        holder.setData(this)
                    }
                }
            }
        ).addItemType(
            DATE_ITEM,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<PkItemBean, TitleViewHolder> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TitleViewHolder {
                    val binding = PkViewItemMineCreateOnlyTitleBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                    return TitleViewHolder(binding)
                }

                override fun onBind(holder: TitleViewHolder, position: Int, item: PkItemBean?) {
                    item?.apply {
                        holder.setData(this)
                    }
                }

                // This applies only to DATE_ITEM rows, so under a grid layout manager a title row
                // spans every column while match rows keep one cell each.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            }
        )
        // The view type comes from the bean at that position, so one list can mix both layouts in
        // any order.
        onItemViewType { position, list ->
            list[position].itemType()
        }
    }

    inner class MatchViewHolder(private val binding: PkViewItemMineCreateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Loads item.img into the image and builds the subtitle from useCount, so a useCount of 3
         * shows 匹配了3组PK挑战.
         */
        fun setData(item: PkItemBean) {
            binding.ivMatchImg.loadUrl(item.img)
            binding.tvMatchSubTitle.text("匹配了${item.useCount}组PK挑战")
            binding.tvMatchTitle.text(item.title)
        }
    }

    inner class TitleViewHolder(private val binding: PkViewItemMineCreateOnlyTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(item: PkItemBean) {
            binding.tvOnlyTitle.text(item.title)
        }
    }
}
