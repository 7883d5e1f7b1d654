/*
 * Binds RankItemBean entries as numbered ranking rows. Each row shows a cover image from the first
 * rating, a 1-based rank number, a score coloured by the bean, the name and the first comment when
 * there is one. RankListAdapter creates and fills this adapter for each of its rows.
 */
package com.nortavan.android.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.games.databinding.SearchViewItemRankItemBinding
import com.nortavan.android.home.data.RankItemBean

class RankItemAdapter : BaseQuickAdapter<RankItemBean, RankItemAdapter.ViewHolder>() {
    class ViewHolder(parent: ViewGroup, private val binding: SearchViewItemRankItemBinding = SearchViewItemRankItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )) : RecyclerView.ViewHolder(binding.root) {
        fun setData(context: Context, item: RankItemBean?) {
            item?.let {
                // Only the first rating supplies the cover. Without ratings the image is cleared
                // so a recycled row shows no stale picture.
                if (it.ratings.isNullOrEmpty().not()) {
                    binding.ivImgCover.loadUrl(it.ratings!![0].img)
                } else {
                    binding.ivImgCover.setImageDrawable(null)
                }
                // The rank number comes from the row's position, not from the bean. Position 0
                // shows "1" and position 4 shows "5", so the order of the submitted list sets the
                // ranking.
                binding.tvNum.text((absoluteAdapterPosition + 1).toString())
                binding.tvScore.text(it.getPointsStr())
                binding.tvScore.setTextColor(ContextCompat.getColor(context, it.getPointColor()))
                binding.tvName.text(it.name)
                // The comment block is shown only when commentList has at least one entry, and
                // only that first entry's content appears. Otherwise the block is hidden.
                if (it.commentList.isNullOrEmpty().not()) {
                    binding.constraintComment.visible()
                    binding.tvHotComment.text(it.commentList!![0].content)
                } else {
                    binding.constraintComment.gone()
                }
            }

        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: RankItemBean?
    ) {
        // Passes the adapter's context property rather than the row view's context.
        holder.setData(context, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }
}
