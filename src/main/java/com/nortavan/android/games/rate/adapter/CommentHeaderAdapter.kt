/*
 * Shows one comments-header row whose single item is a count kept as a string in the base
 * adapter's list. increase adds to that count. It removes the row when the count reaches zero or
 * below, and it inserts the row when the list was empty. Binding hides the tips and comment views
 * and shows the count area under a fixed title.
 */
package com.nortavan.android.games.rate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.view.ViewHolder
import com.nortavan.android.games.databinding.GamesCommentItemBinding
import okhttp3.internal.toLongOrDefault

class CommentHeaderAdapter(val context : Context) : BaseAdapter<String, GamesCommentItemBinding>() {

    fun increase(value: Int = 1) {
        // Parses the first item, using "0" when the list is empty, and text that cannot be parsed
        // counts as 0. For example, "3" with value -3 gives 0, so the row is removed.
        val num = (if (dataList.lastIndex >= 0) dataList[0] else "0").toLongOrDefault(0L) + value
        if (num <= 0L) {
            dataList.clear()
            notifyDataSetChanged()
        } else if (dataList.isEmpty()) {
            // the first comment brings the header row back
            dataList.add(num.toString())
            notifyItemInserted(0)
        } else {
            // Replaces the stored count in place so that only row 0 is rebound.
            dataList[0] = num.toString()
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<GamesCommentItemBinding> {
        // Inflates with attachToParent false because RecyclerView attaches the view itself.
        return ViewHolder(GamesCommentItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder<GamesCommentItemBinding>, position: Int) {
        // Runs the base class debug-label hook before this adapter's own binding.
        super.onBindViewHolder(holder, position)
        val num = getItem(position)
        holder.binding.apply {
            tvTips.gone()
            tvTotalComment.text = "Comments"
            clComment.gone()
            clCommentNum.visible()
        }
    }
}
