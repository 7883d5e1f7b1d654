/*
 * A row view for one quiz option: it inflates its layout and restyles it from one question and one
 * option index. setData first branches on question.status. It then checks whether the user has
 * answered, which needs a non-null userOption and a nonzero userCoin, and whether this option's
 * option value equals userOption. For status 3 or 5 it also compares userOption with correctOption
 * to choose the success or fail look. setTextColor and setBackGround turn resource ids into colors
 * and backgrounds. The check drawable and title alpha captured at construction let status 1 undo
 * the icon and alpha that a status 3 or 5 bind set.
 */
package com.nortavan.android.games.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nortavan.android.common.extensions.screenWidth
import com.nortavan.android.common.util.LogUtil
import com.nortavan.android.common.util.loge
import com.nortavan.android.common.util.outregular
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.databinding.GamesQuizOptionListItemBinding
import com.nortavan.android.resource.R
import com.scwang.smart.refresh.layout.util.SmartUtil

class QuizOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = GamesQuizOptionListItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The check drawable from the layout, kept so status 1 can restore it after status 3 or 5
     * replaced it with the success or fail image.
     */
    private val defaultCheck = binding.ivCheck.drawable

    /**
     * The layout's title alpha, kept so status 1 can undo the 0.7f that status 3 and 5 apply.
     */
    private val defaultTitleAlpha = binding.tvQuestionTitle.alpha

    init {
        binding.tvQuestionTitle.typeface = outregular
    }

    /**
     * optionIndex must be a valid index into question.options, or the lookups below throw. A
     * status outside 1 to 5 leaves the row's previous styling in place.
     */
    fun setData(question: MacthQuizData.Question, optionIndex: Int) {
        binding.tvQuestionTitle.text = question.options[optionIndex].name
        val screenWidth = context.screenWidth()
        // This caps the title width at the screen width minus 84dp. For example, a 1080px screen
        // at density 3 gives 1080 - 252 = 828px.
        binding.tvQuestionTitle.maxWidth = screenWidth - SmartUtil.dp2px(84f)
        LogUtil.loge("quiz status === ${question.status}")
        when (question.status) {
            1 -> {
                // A zero userCoin counts as unanswered even when userOption is set, so every
                // option stays tappable and neutral.
                if (question.userCoin == 0 || question.userOption == null) {
                    binding.rlRoot.isClickable = true
                    setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface3)
                    setTextColor(binding.tvQuestionTitle, R.color.system_gray1)
                    binding.ivCheck.visibility = View.GONE
                } else {
                    // Once answered, no option in this state can be tapped again.
                    binding.rlRoot.isClickable = false
                    setTextColor(binding.tvQuestionTitle, R.color.system_gray6)
                    binding.tvQuestionTitle.alpha = defaultTitleAlpha
                    // Options are matched by their option field, not by position, so optionIndex
                    // only selects which option to compare.
                    if (question.options[optionIndex].option == question.userOption) {
                        binding.ivCheck.setImageDrawable(defaultCheck)
                        binding.ivCheck.visibility = View.VISIBLE
                        setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface4)
                        setTextColor(binding.tvQuestionTitle, R.color.system_gray5)
                    } else {
                        binding.ivCheck.visibility = View.GONE
                        setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface3)
                        setTextColor(binding.tvQuestionTitle, R.color.system_gray6)
                    }
                }
            }
            2 -> {
                // The neutral look is set first, and the matched-option branch below overrides
                // only the background and check visibility.
                setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface3)
                setTextColor(binding.tvQuestionTitle, R.color.system_gray6)
                binding.rlRoot.isClickable = false
                when {
                    question.userCoin == 0 || question.userOption == null -> {
                        binding.ivCheck.visibility = View.GONE
                    }
                    question.options[optionIndex].option == question.userOption -> {
                        binding.ivCheck.visibility = View.VISIBLE
                        setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface4)
                    }
                    else -> {
                        binding.ivCheck.visibility = View.GONE
                        setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface3)
                    }
                }
            }
            // Only these statuses compare against correctOption, so only they show the success or
            // fail result.
            3, 5 -> {
                binding.rlRoot.isClickable = false
                when {
                    question.userCoin == 0 || question.userOption == null -> {
                        setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface3)
                        setTextColor(binding.tvQuestionTitle, R.color.system_gray6)
                        binding.ivCheck.visibility = View.GONE
                    }
                    question.options[optionIndex].option == question.userOption -> {
                        binding.ivCheck.visibility = View.VISIBLE
                        // This branch already knows this option is the user's option, so the
                        // comparison tells whether the user's answer was correct.
                        if (question.correctOption == question.userOption) {
                            binding.ivCheck.setImageResource(R.drawable.ic_option_check_suc)
                            setBackGround(binding.rlRoot, com.nortavan.android.games.R.drawable.quiz_item_suc_bg)
                            setTextColor(binding.tvQuestionTitle, R.color.brand_green)
                            binding.tvQuestionTitle.alpha = 0.7f
                        } else {
                            binding.ivCheck.setImageResource(R.drawable.ic_option_check_fail)
                            setBackGround(binding.rlRoot, com.nortavan.android.games.R.drawable.quiz_item_fail_bg)
                            setTextColor(binding.tvQuestionTitle, R.color.brand_red)
                            binding.tvQuestionTitle.alpha = 0.7f
                        }
                    }
                    else -> {
                        setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface3)
                        setTextColor(binding.tvQuestionTitle, R.color.system_gray6)
                        binding.ivCheck.visibility = View.GONE
                    }
                }
            }
            // Status 4 shows every option as neutral and locked, whatever the user chose.
            4 -> {
                setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface3)
                setTextColor(binding.tvQuestionTitle, R.color.system_gray6)
                binding.ivCheck.visibility = View.GONE
                binding.rlRoot.isClickable = false
            }
        }
    }

    /**
     * color is a color resource id, resolved through this view's context.
     */
    fun setTextColor(tv: TextView, color: Int) {
        tv.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setBackGround(view: View, background: Int) {
        view.setBackgroundResource(background)
    }
}
