/*
 * Binds LibraryDetailBean items to search-result rows. BaseQuickAdapter calls onCreateViewHolder,
 * whose default constructor argument inflates the row binding. It then calls onBindViewHolder,
 * which hands the row's own context and item to setData. The score text, score colour, star icon
 * and hot count all come from methods on the bean.
 */
package com.nortavan.android.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.SearchViewItemLibraryResultBinding
import com.nortavan.android.home.data.LibraryDetailBean
import com.nortavan.android.resource.R

class LibraryResultAdapter : BaseQuickAdapter<LibraryDetailBean, LibraryResultAdapter.ViewHolder>() {
    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    class ViewHolder(parent: ViewGroup, private val binding: SearchViewItemLibraryResultBinding = SearchViewItemLibraryResultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )) : RecyclerView.ViewHolder(binding.root) {
        fun setData(context: Context, item: LibraryDetailBean?) {
            // For a null item nothing is set, so the row keeps whatever an earlier bind left
            // there.
            item?.let {
                // Both branches assign the frame background, so a recycled row never carries the
                // wrong frame. "SCHOOL" entries get none, and every other type gets the stroked
                // rounded drawable.
                if (it.type == "SCHOOL") {
                    binding.frameAvatar.background = null
                } else {
                    binding.frameAvatar.background = ContextCompat.getDrawable(context, R.drawable.shape_stroke_white9_radius_8dp_bg)
                }
                binding.ivImgAvatar.loadUrl(it.img)
                binding.tvName.text(it.name)
                // Shows typeSecond and falls back to type only when typeSecond is null.
                binding.tvLabel.text(it.typeSecond ?: it.type)
                binding.tvSubTitle.text(it.synopsis)
                binding.tvDesc.text(it.desc)
                binding.tvScore.text(it.getPointsStr())
                // getPointColor yields a colour resource id, and ContextCompat.getColor resolves
                // it to a colour value.
                binding.tvScore.setTextColor(ContextCompat.getColor(context, it.getPointColor()))
                binding.tvHot.text(it.getHotCountStr())
                binding.ivStar.setImageResource(it.getPointStarRes())
            }

        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: LibraryDetailBean?
    ) {
        holder.setData(holder.itemView.context, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }
}
