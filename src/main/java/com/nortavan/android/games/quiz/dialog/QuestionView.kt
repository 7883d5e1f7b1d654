/*
 * Shows one quiz question title above a vertical list of its options and tracks a single chosen
 * option. setData builds a new adapter whose dispatcher sends option taps to setSelect. setSelect
 * records checkOption, clears isCheck on every option of the question, sets it on the tapped one
 * and rebinds the list, so each QuestionOptionItemView restyles itself. The selection lives in the
 * option objects, so anything else holding the same question sees the same flags.
 */
package com.nortavan.android.games.quiz.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortavan.android.common.util.outregular
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.databinding.GamesQuizBetListItemBinding
import com.nortavan.android.games.quiz.dialog.adpter.QuizOptionItemDispatcher

class QuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var adapter: DispatchAdapter? = null

    /**
     * Last option passed to setSelect. It is null until a selection is made, and setData does not
     * reset it.
     */
    var checkOption: MacthQuizData.Question.Option? = null
        private set

    private val binding = GamesQuizBetListItemBinding.inflate(LayoutInflater.from(context),
        this,
        true)

    init {
        binding.tvQuestionTitle.typeface = outregular
    }

    fun setData(question: MacthQuizData.Question) {
        binding.tvQuestionTitle.text = question.title
        // A fresh adapter is built on every call. Its click lambda captures this question, so taps
        // update the flags of the question passed here.
        adapter = DispatchAdapter.Builder()
            .addDispatcher(MacthQuizData.Question.Option::class.java,
                QuizOptionItemDispatcher(context) { option ->
                    setSelect(question, option)
                })
            .build()
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        adapter?.resetList(question.options)
    }

    fun setBackground(bgRes: Int) {
        binding.proot.setBackgroundColor(ContextCompat.getColor(context, bgRes))
    }

    /**
     * Public, so callers can also preselect an option without a tap. It runs the same path as a
     * tap.
     */
    fun setSelect(question: MacthQuizData.Question, option: MacthQuizData.Question.Option) {
        checkOption = option
        itemClick(question, option)
    }

    // Only the given option stays checked
    private fun itemClick(question: MacthQuizData.Question, option: MacthQuizData.Question.Option) {
        question.options.forEach {
            it.isCheck = false
        }
        option.isCheck = true
        // Full refresh, because two rows change at once: the previously checked option and the new
        // one.
        adapter?.notifyDataSetChanged()
    }

}
