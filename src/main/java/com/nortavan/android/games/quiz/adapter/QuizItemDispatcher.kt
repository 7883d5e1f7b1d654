/*
 * Supplies the quiz rows for a RecyclerView adapter built on ItemDispatcher. Each holder wraps a
 * new QuizItemView, and binding hands the question and the click handler to that view. The handler
 * is read once, when a holder is created, and is stored on that holder. Reassigning itemClick
 * later therefore affects only holders created afterward.
 */
package com.nortavan.android.games.quiz.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavan.android.common.view.recyclerview.adapter.ItemDispatcher
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.view.QuizItemView

class QuizItemDispatcher(context: Context,
                         var itemClick: ((MacthQuizData.Question, Int) -> Unit)?)
    : ItemDispatcher<MacthQuizData.Question, QuizItemDispatcher.QuizViewHolder>(context) {

    /**
     * Builds the view from the parent's context rather than the dispatcher's.
     */
    override fun createHolder(parent: ViewGroup): QuizViewHolder {
        return QuizViewHolder.createViewHolder(QuizItemView(parent.context), itemClick)
    }

    override fun bindHolder(holder: QuizViewHolder, position: Int, data: MacthQuizData.Question) {
        holder.setData(data)
    }

    /**
     * Accepts every question, so this dispatcher claims all items it is offered.
     */
    override fun canHandle(data: MacthQuizData.Question): Boolean {
        return true
    }

    class QuizViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun createViewHolder(view: View, itemClick: ((MacthQuizData.Question, Int) -> Unit)?): QuizViewHolder {
                // Stores the handler on the new holder only.
                return QuizViewHolder(view).also { it.holderClick = itemClick }
            }
        }

        /**
         * Null until createViewHolder sets it; setData passes on whatever is stored, including
         * null.
         */
        private var holderClick: ((MacthQuizData.Question, Int) -> Unit)? = null

        /**
         * Uses the handler given at creation.
         * The cast throws unless itemView is a QuizItemView.
         */
        fun setData(question: MacthQuizData.Question) {
            (itemView as QuizItemView).setData(question, holderClick)
        }

    }

}
