/*
 * Draws one quiz answer option as a row whose look follows the option's isCheck flag.
 * QuizOptionItemDispatcher creates one of these views per row holder and calls setData on every
 * bind. Because RecyclerView reuses rows, setData sets every styled property in both branches, so
 * nothing from an earlier option carries over.
 */
package com.nortavan.android.games.quiz.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.nortavan.android.common.extensions.screenWidth
import com.nortavan.android.common.util.outregular
import com.nortavan.android.common.util.outfitSemiBold
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.databinding.GamesQuestionOptionListItemBinding
import com.nortavan.android.resource.R
import com.scwang.smart.refresh.layout.util.SmartUtil

//选择选项
class QuestionOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the inflated layout becomes a child of this
     * RelativeLayout.
     */
    private val binding =
        GamesQuestionOptionListItemBinding.inflate(LayoutInflater.from(context),
            this,
            true)

    init {
        binding.tvQuestionTitle.typeface = outregular
    }

    // Checked options are highlighted and show the check mark
    fun setData(option: MacthQuizData.Question.Option) {
        binding.tvQuestionTitle.text = option.name
        // Caps the title width at the screen width minus 84dp. For example, a 1080px screen at
        // density 3 gives 1080 - 252 = 828px.
        binding.tvQuestionTitle.maxWidth = context.screenWidth() - SmartUtil.dp2px(84f)
        // Each branch sets the background, text color, typeface and check icon. The else branch
        // hides the icon so a reused row that showed a checked option does not keep the mark.
        if (option.isCheck) {
            setBackGround(binding.rlRoot, R.drawable.shape_radius4_system_gray2)
            binding.tvQuestionTitle.setTextColor(ContextCompat.getColor(context, R.color.system_gray10))
            binding.tvQuestionTitle.typeface = outfitSemiBold
            binding.ivCheck.visibility = View.VISIBLE
            binding.ivCheck.setImageResource(R.drawable.ic_option_check_dark)
        } else {
            setBackGround(binding.rlRoot, R.drawable.shape_radius4_surface4)
            binding.tvQuestionTitle.setTextColor(ContextCompat.getColor(context, R.color.system_gray1))
            binding.tvQuestionTitle.typeface = outregular
            binding.ivCheck.visibility = View.GONE
        }
    }

    /**
     * Applies a drawable resource id as the background of the given view; setData uses it on the
     * row root.
     */
    fun setBackGround(view: View, background: Int) {
        view.setBackgroundResource(background)
    }

}
