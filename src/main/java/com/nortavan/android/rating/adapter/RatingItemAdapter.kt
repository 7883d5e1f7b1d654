/*
 * Binds editable rating entries, each with a cover, a title, a description, a delete button and a
 * first-entry tip, and reports every text edit through two callbacks together with the holder's
 * adapter position. setListener must run before any text changes, since the watchers call the
 * lateinit callbacks. deleteItemNotify removes one entry, and notifyOnlyOne then decides whether
 * delete buttons show. isCanPost requires every title to be filled.
 */
package com.nortavan.android.rating.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.Toaster
import com.nortavan.android.common.ext.loadRoundCornerNoPlaceholder
import com.nortavan.android.common.extensions.dp
import com.nortavan.android.common.extensions.invisibility
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.LengthLimitFilter
import com.nortavan.android.games.R
import com.nortavan.android.rating.model.ItemRatingBean

class RatingItemAdapter(list: List<ItemRatingBean>) :
    BaseQuickAdapter<ItemRatingBean, BaseViewHolder>(
        R.layout.item_edit_rating_item, list.toMutableList()) {
    init {
        // Clicks on ivDelete reach the adapter's child click listener, set outside this class.
        addChildClickViewIds(R.id.ivDelete)
    }

    /**
     * Calling these before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var titleInputEvent: (Int, String) -> Unit
    private lateinit var descInputEvent: (Int, String) -> Unit

    fun setListener(titleInputEvent: (Int, String) -> Unit, descInputEvent: (Int, String) -> Unit) {
        this.titleInputEvent = titleInputEvent
        this.descInputEvent = descInputEvent
    }

    override fun convert(holder: BaseViewHolder, item: ItemRatingBean) {
        // Stops RecyclerView from returning this holder to its pool for reuse at another position.
        holder.setIsRecyclable(false)
        val ivRatingCover = holder.getView<ImageView>(R.id.ivRatingCover)
        val editTitle = holder.getView<EditText>(R.id.editTitle)
        val editDesc = holder.getView<EditText>(R.id.editDesc)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        // A null isShowTip counts as false, and the same holds for isShowDelete below.
        holder.setVisible(R.id.linearFirstTip, item.isShowTip == true)
        ivRatingCover.loadRoundCornerNoPlaceholder(item.image,
            dp(2, holder.itemView.context).toInt(),
            true, true, true, true)
        holder.setText(R.id.editTitle, item.title)
        holder.setText(R.id.editDesc, item.desc)
        if (item.isShowDelete == true) {
            ivDelete.visible()
        } else {
            ivDelete.invisibility()
        }
        editTitle.filters = arrayOf(LengthLimitFilter(50) {
            Toaster.show("Must be 50 characters or less")
        })
        editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The position is read at edit time, so it reflects earlier deletions. It is
                    // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    titleInputEvent(holder.absoluteAdapterPosition, s.toString())
                }
            }
        })

        editDesc.filters = arrayOf(LengthLimitFilter(1000) {
            Toaster.show("Must be 1000 characters or less")
        })
        editDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    descInputEvent(holder.absoluteAdapterPosition, s.toString())
                }
            }
        })
    }

    /**
     * position must be within data, or removeAt throws. The delete buttons of the remaining
     * entries change only through notifyOnlyOne.
     */
    fun deleteItemNotify(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }


    /**
     * Example: with one entry, its delete button is hidden. With three entries, all are shown. An
     * empty list changes nothing. Then every row is rebound.
     */
    fun notifyOnlyOne() {
        if (data.size == 1) {
            data[0].isShowDelete = false
        } else {
            data.forEach {
                it.isShowDelete = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Fails on the first null or empty title. Descriptions are not checked, and an empty list
     * returns true.
     */
    fun isCanPost(): Boolean {
        for (d in data) {
            if (d.title.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }
}
