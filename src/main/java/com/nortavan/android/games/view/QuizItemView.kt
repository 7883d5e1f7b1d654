/*
 * Shows one quiz question with its options and a result line. setData sets the title, rebuilds one
 * QuizOptionItemView per option in rvList and wires each option's rlRoot click to the caller's
 * callback behind a status check, then calls setResultTip. setResultTip matches the user's option
 * and the correct option by their option field and writes a status-dependent message to tvResult.
 * It passes start and end indexes to TextUtils.setStartImageSpan that bracket the coin amount
 * inside the text.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.util.TextUtils
import com.nortavan.android.common.util.outregular
import com.nortavan.android.games.R
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.databinding.GamesQuizListItemBinding
import com.nortavan.android.manager.UserManager
import kotlin.math.abs

class QuizItemView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = GamesQuizListItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvQuestionTitle.typeface = outregular
        binding.tvResult.typeface = outregular
    }

    fun setData(
        question: MacthQuizData.Question,
        itemClick: ((question: MacthQuizData.Question, optionPos: Int) -> Unit)?
    ) {
        binding.tvQuestionTitle.text = question.title

        // Clears the options from an earlier setData call so that binding this view again does not
        // duplicate them.
        binding.rvList.removeAllViews()
        question.options.mapIndexed { index, option ->
            val optionView = QuizOptionItemView(context)
            optionView.setData(question, index)
            binding.rvList.addView(optionView)

            // The condition is checked at click time against the captured question. A click
            // reaches itemClick only while status is 1, no option is chosen and userCoin is 0, and
            // only through the yes blocks of that check and of UserManager.checkAndLogin(); index
            // is the option's position in question.options.
            optionView.findViewById<View>(R.id.rlRoot).setOnClickListener {
                val canItemClick = (question.status != null
                        && question.status == 1
                        && question.userOption == null
                        && question.userCoin == 0)

                canItemClick.yes {
                    UserManager.checkAndLogin().yes {
                        itemClick?.invoke(question, index)
                    }
                }

            }
        }
        setResultTip(question)
    }

    fun setResultTip(question: MacthQuizData.Question) {
        // If several options share one option value, the last match is kept; no match leaves the
        // variable null.
        var userOption: MacthQuizData.Question.Option? = null
        var correctOption: MacthQuizData.Question.Option? = null

        question.options.forEach { item ->
            if (question.userOption == item.option) {
                userOption = item
            }
            if (question.correctOption == item.option) {
                correctOption = item
            }
        }

        // Statuses 1 to 5 each write a message; any other status, null included, leaves tvResult
        // as it was. A bet counts only when userCoin is non-zero and userOption is set.
        when (question.status) {
            1 -> {
                if (question.userCoin != 0 && question.userOption != null) {
                    // "You bet " is 8 characters, so the range starts at the coin count and spans
                    // its digits plus the 6 characters of " Coins"; a bet of 50 gives 8 to 16,
                    // covering "50 Coins".
                    val text1 = "You bet ${question.userCoin} Coins on ${userOption?.name}"
                    TextUtils.setStartImageSpan(
                        text1,
                        binding.tvResult,
                        com.nortavan.android.resource.R.color.system_gray2,
                        8,
                        8 + 1 + question.userCoin.toString().length + 5,
                        context
                    )
                } else {
                    // With no bet, the range starts at 0 and covers the formatted total returned
                    // by getSplitTotalCoins, whatever its length.
                    val text2 = TextUtils.getSplitTotalCoins(question.totalCoins)
                    val text = "${text2} Coins have been bet"
                    TextUtils.setStartImageSpan(
                        text,
                        binding.tvResult,
                        com.nortavan.android.resource.R.color.system_gray2,
                        0,
                        text2.length,
                        context
                    )
                }
            }
            2 -> {
                if (question.userCoin != 0 && question.userOption != null) {
                    val text1 = "You bet ${question.userCoin} Coins on ${userOption?.name}"
                    TextUtils.setStartImageSpan(
                        text1,
                        binding.tvResult,
                        com.nortavan.android.resource.R.color.system_gray2,
                        8,
                        8 + 1 + question.userCoin.toString().length + 5,
                        context
                    )
                } else {
                    // With no bet, statuses 2 to 5 show the fixed didn't-bet string without a
                    // span.
                    binding.tvResult.text = resources.getString(R.string.game_quiz_didnt_bet)
                }
            }
            3 -> {
                if (question.userCoin != 0 && question.userOption != null) {
                    if (question.correctOption == question.userOption) {
                        // The emoji counts as two UTF-16 chars, so the prefix before text1 is 28
                        // chars and the range covers exactly "won N Coins.".
                        val text1 = "won ${question.winCoin} Coins."
                        val text = "🎉 Congratulations!You have $text1"
                        TextUtils.setStartImageSpan(
                            text,
                            binding.tvResult,
                            com.nortavan.android.resource.R.color.brand_green,
                            28,
                            28 + text1.length,
                            context
                        )
                    } else {
                        val text1 = "😭 Whoops!! The correct option is ${correctOption?.name}, you have "
                        // abs drops the sign, so a winCoin of -30 reads "lost 30 Coins."; the
                        // range starts right after text1 by using its length.
                        val text2 = "lost ${abs(question.winCoin)} Coins."
                        val text = "${text1}${text2}"

                        TextUtils.setStartImageSpan(
                            text,
                            binding.tvResult,
                            com.nortavan.android.resource.R.color.brand_red,
                            text1.length,
                            text1.length + text2.length,
                            context
                        )
                    }
                } else {
                    binding.tvResult.text = resources.getString(R.string.game_quiz_didnt_bet)
                }
            }
            4 -> {
                if (question.userCoin != 0 && question.userOption != null) {
                    // The two-char emoji plus " All options were wrong, " make 27 chars, so the
                    // range covers "your N Coins".
                    val text1 = "your ${question.userCoin} Coins"
                    val text = "😂 All options were wrong, ${text1} has returned to your account."

                    TextUtils.setStartImageSpan(
                        text,
                        binding.tvResult,
                        com.nortavan.android.resource.R.color.system_gray2,
                        27,
                        27 + text1.length,
                        context
                    )
                } else {
                    binding.tvResult.text = resources.getString(R.string.game_quiz_didnt_bet)
                }
            }
            5 -> {
                if (question.userCoin != 0 && question.userOption != null) {
                    if (question.correctOption == question.userOption) {
                        val text1 = "won ${question.winCoin} Coins."
                        // The comma form of the greeting keeps the 28-char length used in status
                        // 3, so the same offset points at text1.
                        val text = "🎉 Congratulations,you have $text1"
                        TextUtils.setStartImageSpan(
                            text,
                            binding.tvResult,
                            com.nortavan.android.resource.R.color.brand_green,
                            28,
                            28 + text1.length,
                            context
                        )
                    } else {
                        val text1 = "got ${question.winCoin} Coins."
                        // The prefix up to "still " is 51 chars with the two-char emoji, so the
                        // range covers "got N Coins.".
                        val text = "🤭 Surprise! Although you guessed wrong, you still $text1"
                        TextUtils.setStartImageSpan(
                            text,
                            binding.tvResult,
                            com.nortavan.android.resource.R.color.brand_red,
                            51,
                            51 + text1.length,
                            context
                        )
                    }
                } else {
                    binding.tvResult.text = resources.getString(R.string.game_quiz_didnt_bet)
                }
            }
        }
    }

}
