/*
 * Binds rank entries to rows. Each row shows a cover taken from the entry's first rating image,
 * the entry's name, a rank icon loaded from sortIcon, a total-count string and a points string
 * tinted with a colour the entry supplies. The view holder does all the binding, and it takes the
 * context from the row view so that the colour resource can be resolved.
 */
package com.nortavan.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.HomeViewItemRankItemBinding
import com.nortavan.android.home.data.RankItemBean

class HomeRankItemAdapter :
    BaseQuickAdapter<RankItemBean, HomeRankItemAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: RankItemBean?) {
        val context = holder.itemView.context
        holder.setData(context, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(
        parent: ViewGroup,
        private val binding: HomeViewItemRankItemBinding = HomeViewItemRankItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(context: Context, item: RankItemBean?) {
            item?.let { data ->
                if (data.ratings.isNullOrEmpty()) {
                    binding.ivImgCover.setImageDrawable(null)
                }
                data.ratings?.also {
                    if (it.isNotEmpty()) {
                        binding.ivImgCover loadUrl it[0].img
                    }
                }

                binding.tvTitle.text(data.name)

                binding.ivNum loadUrl data.sortIcon

                binding.tvStand.text(data.getTotalCountStr())
                binding.tvScore.text(data.getPointsStr())

                // The value from getPointColor() is treated as a colour resource id and resolved
                // against the row's context.
                binding.tvScore.setTextColor(ContextCompat.getColor(context, data.getPointColor()))
            }
        }
    }
}
