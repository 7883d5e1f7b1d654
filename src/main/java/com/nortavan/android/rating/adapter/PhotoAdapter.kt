/*
 * Grid adapter for picking local photos and videos that keeps its own ordered selection list apart
 * from the shown data. syncCheckItem toggles an item in that list and rebinds every row. Each
 * bound cell shows a thumbnail, a duration label for videos, and a badge with the item's 1-based
 * place in the selection.
 */
package com.nortavan.android.rating.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.text
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.ViewItemSelectPhotoBinding
import com.nortavan.android.rating.bean.isVideoBean
import com.luck.picture.lib.entity.LocalMedia
import androidx.recyclerview.widget.RecyclerView

class PhotoAdapter : BaseQuickAdapter<LocalMedia, PhotoAdapter.ViewHolder>() {

    /**
     * Insertion order is the pick order shown on the badges, and lookups rely on LocalMedia
     * equality.
     */
    private val checkMediaList: MutableList<LocalMedia> = ArrayList()

    fun isCheck(bean: LocalMedia): Boolean{
        return checkMediaList.indexOf(bean) != -1
    }

    fun getCheckCount(): Int{
        return checkMediaList.size
    }

    fun getCheckVideoCount(): Int{
        return checkMediaList.filter { it.isVideoBean()}.size
    }

    /**
     * The whole list is refreshed because removing one pick renumbers every later pick: with A, B
     * and C picked, removing A turns B into 1 and C into 2.
     */
    fun syncCheckItem(bean: LocalMedia) {
        if (isCheck(bean)) {
            checkMediaList.remove(bean)
        } else {
            checkMediaList.add(bean)
        }
        notifyDataSetChanged()
    }

    /**
     * The position indexes the selection list, not the adapter data, and an index outside that
     * list throws IndexOutOfBoundsException.
     */
    fun updateCheckItem(position: Int, bean: LocalMedia) {
        checkMediaList[position] = bean
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: LocalMedia?) {
        holder.setData(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ViewItemSelectPhotoBinding = ViewItemSelectPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: LocalMedia?) {
            // A null item binds nothing.
            item?.let { _item ->
                binding.ivImage.loadUrl(_item.path)
                binding.tvTimeLength.visibleOrGone(_item.mimeType.startsWith("video/"))
                // Integer division drops the sub-second remainder, so 65500 gives 65 seconds, and
                // the label text is set even when the label is hidden.
                binding.tvTimeLength.text(DateFormatUtil.secondFormatHourMinuteSecond(_item.duration/1000))

                var indexOf = checkMediaList.indexOf(_item)
                if (indexOf != -1) {
                    binding.tvSelectNum.setBackgroundResource(R.drawable.icon_rating_photo_selected)
                    binding.tvSelectNum.text((indexOf+1).toString())
                } else {
                    binding.tvSelectNum.setBackgroundResource(R.drawable.icon_rating_photo_un_selected)
                    binding.tvSelectNum.text("")
                }
            }
        }
    }

}
