/*
 * Renders every rating in a list as a RateItemView, hiding the divider line on the final row or
 * rows, and routes row taps either to a supplied callback or to the rating-detail route. The
 * dispatcher creates holders and decides, from position and list length, whether a row counts as
 * last. The holder applies the data, toggles the divider and installs the click handler on each
 * bind.
 */
package com.nortavan.android.games.rate.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.view.RateItemView

class RateItemDispatcher(
    context: Context,
    val itemClickListener: ((MacthRateingData.Rating) -> Unit)? = null
) :
    ItemDispatcher<MacthRateingData.Rating, RateItemDispatcher.RateListViewHolder>(
        context
    ) {

    /**
     * When true, the row before the final one is also treated as last. For example, with length
     * 10, positions 8 and 9 both hide their divider. A change affects only rows bound after it.
     */
    private var hasAddMore: Boolean = false

    fun setHasAddMore(hasMore: Boolean) {
        hasAddMore = hasMore
    }

    /**
     * Each holder gets a new RateItemView, created with the parent's context.
     */
    override fun createHolder(parent: ViewGroup): RateListViewHolder {
        val view = RateItemView(parent.context)
        return RateListViewHolder.createViewHolder(view,itemClickListener)
    }

    override fun bindHolder(
        holder: RateListViewHolder,
        position: Int,
        data: MacthRateingData.Rating,
        length: Int
    ) {
        // The divider is hidden when the position is the final index, or when hasAddMore is set
        // and the position is the one before it.
        holder.setData(data, (position == (length - 1) || (hasAddMore && length-2==position)))
    }

    /**
     * Left empty, so rows show no data or divider change if the caller uses this overload instead
     * of the one that takes a length.
     */
    override fun bindHolder(
        holder: RateListViewHolder,
        position: Int,
        data: MacthRateingData.Rating
    ) {
    }

    /**
     * Accepts every rating, so this dispatcher claims all items of this type.
     */
    override fun canHandle(data: MacthRateingData.Rating): Boolean {
        return true
    }


    class RateListViewHolder(itemView: View, val itemClickListener: ((MacthRateingData.Rating) -> Unit)? = null) :
        RecyclerView.ViewHolder(itemView) {

        companion object {
            fun createViewHolder(view: View,itemClickListener: ((MacthRateingData.Rating) -> Unit)? = null): RateListViewHolder {
                return RateListViewHolder(view,itemClickListener)
            }
        }


        fun setData(rating: MacthRateingData.Rating, isLastItem: Boolean) {
            (itemView as RateItemView).setData(rating)
            (itemView as RateItemView).showLineDive(!isLastItem)
            // The click handler is replaced on every bind, so a recycled view always acts on the
            // rating it currently shows.
            itemView.onClick {
                if (itemClickListener != null) {
                    itemClickListener.invoke(rating)
                } else {
                    // With no callback, the rating's id is passed as a string extra named
                    // ratingId.
                    DRouter.build("rate_detail")
                        .putExtra("ratingId", rating.ratingId.toString())
                        .start(itemView.context)
                }
            }
        }
    }
}
