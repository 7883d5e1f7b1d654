/*
 * Connects quiz options to DispatchAdapter. It creates one holder per row, backed by a
 * QuestionOptionItemView, and binds each option to it. The constructor callback is not copied into
 * holders. Each holder gets a lambda that reads the itemClick property at tap time, so reassigning
 * itemClick later also affects holders that already exist, and setting it to null makes taps do
 * nothing.
 */
package com.nortavan.android.games.quiz.dialog.adpter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.quiz.dialog.QuestionOptionItemView

class QuizOptionItemDispatcher(
    context: Context,
    var itemClick: ((option: MacthQuizData.Question.Option) -> Unit)?,
) : ItemDispatcher<MacthQuizData.Question.Option, QuizOptionItemDispatcher.QuizOptionViewHolder>(
    context) {

    override fun createHolder(parent: ViewGroup): QuizOptionViewHolder {
        val view = QuestionOptionItemView(parent.context)
        // Wrapping itemClick in a lambda here, rather than passing it directly, is what lets later
        // changes to the property reach this holder.
        return QuizOptionViewHolder.createViewHolder(view) { option -> itemClick?.invoke(option) }
    }

    override fun bindHolder(
        holder: QuizOptionViewHolder, position: Int, data: MacthQuizData.Question.Option,
    ) {
        holder.setData(data)
    }

    /**
     * Accepts every option, so any item of this type in the list is handled by this dispatcher.
     */
    override fun canHandle(data: MacthQuizData.Question.Option): Boolean {
        return true
    }

    class QuizOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set once by createViewHolder and read on every tap.
         */
        private var onItemClick: ((option: MacthQuizData.Question.Option) -> Unit)? = null

        companion object {
            fun createViewHolder(
                view: View,
                itemClick: ((option: MacthQuizData.Question.Option) -> Unit)?,
            ): QuizOptionViewHolder {
                return QuizOptionViewHolder(view).also { it.onItemClick = itemClick }
            }
        }

        /**
         * Registers the click handler again on every bind, with the option of that bind captured.
         * The handler then passes that option to onItemClick.
         */
        fun setData(option: MacthQuizData.Question.Option) {
            (itemView as QuestionOptionItemView).setData(option)
            (itemView as QuestionOptionItemView).onClick {
                onItemClick?.invoke(option)
            }
        }

    }
}
