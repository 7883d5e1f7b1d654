/*
 * Plugs coin-history rows into a DispatchAdapter. Each row is a new CoinItemView wrapped in a
 * QuizViewHolder. When a row is bound, it is given the adapter's current item count so the view
 * can tell whether it is the last row. The adapter is captured in onRegisteredAdapter, so the
 * count is 0 if binding happens before registration. Tapping a row opens the item's target scheme
 * when one is set.
 */
package com.nortavan.android.user.userCenter.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvonex.zao.scheme.SchemeManager
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.user.account.data.CoinItem

class CoinItemDispatcher(context: Context) :
    ItemDispatcher<CoinItem, CoinItemDispatcher.QuizViewHolder>(context) {

    class QuizViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(coinItem: CoinItem, dataLen: Int, position: Int) {
            (itemView as CoinItemView).setData(coinItem, dataLen, position)
            itemView.onClick {
                // The click listener is attached to every row, but it does nothing when target is
                // null.
                if (coinItem.target != null) {
                    SchemeManager.goToScheme(coinItem.target)
                }
            }
        }

        companion object {
            fun createViewHolder(view: View) = QuizViewHolder(view)
        }
    }

    /**
     * Accepts every CoinItem, so every CoinItem reaching this dispatcher gets this row type.
     */
    override fun canHandle(coinItem: CoinItem): Boolean {
        return true
    }

    var adapter: DispatchAdapter? = null

    override fun onRegisteredAdapter(adapter1: DispatchAdapter) {
        super.onRegisteredAdapter(adapter1)
        adapter = adapter1
    }

    override fun createHolder(parent: ViewGroup): QuizViewHolder =
        QuizViewHolder.createViewHolder(CoinItemView(parent.context))

    override fun bindHolder(holder: QuizViewHolder, position: Int, data: CoinItem) {
        // With no adapter the count is 0, so dataLen - 1 is -1 and no position matches it; every
        // divider then stays visible.
        holder.setData(data, adapter?.itemCount ?: 0, position)
    }
}
