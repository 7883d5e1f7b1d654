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

    override fun createHolder(parent: ViewGroup): QuizViewHolder {
        return QuizViewHolder.createViewHolder(QuizItemView(parent.context), itemClick)
    }

    override fun bindHolder(holder: QuizViewHolder, position: Int, data: MacthQuizData.Question) {
        holder.setData(data)
    }

    /**
     * Accepts every question unconditionally.
     */
    override fun canHandle(data: MacthQuizData.Question): Boolean {
        return true
    }

    class QuizViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            // Click handler shared by all holders; replaced on each createViewHolder call
            var itemClick: ((MacthQuizData.Question, Int) -> Unit)? = null

            fun createViewHolder(view: View, itemClick: ((MacthQuizData.Question, Int) -> Unit)?): QuizViewHolder {
                // Overwrites the shared handler, so every existing holder switches to the latest
                // one passed in.
                this.itemClick = itemClick
                return QuizViewHolder(view)
            }
        }

        /**
         * Uses the handler held in the companion when this runs, not the one given at creation.
         * The cast throws unless itemView is a QuizItemView.
         */
        fun setData(question: MacthQuizData.Question) {
            (itemView as QuizItemView).setData(question, itemClick)
        }

    }

}
