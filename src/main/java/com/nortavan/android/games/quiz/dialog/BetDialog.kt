/*
 * Shows two bottom sheets for a quiz bet: one where the user picks an amount for an option that is
 * already chosen, and one that confirms the bet afterwards. In the bet sheet, three preset buttons
 * and a free-entry field all write one local amount, betCoin. Each change runs checkSubmit, which
 * styles the confirm button and the low-balance tip and sets whether confirm is clickable. Confirm
 * hands the checked option and the amount to the caller's submit callback and closes the sheet.
 * showDialog does not open the success sheet itself.
 */
package com.nortavan.android.games.quiz.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.util.TextUtils
import com.nortavan.android.common.util.outMedium
import com.nortavan.android.common.util.outfitSemiBold
import com.nortavan.android.common.util.outregular
import com.nortavan.android.games.R
import com.nortavan.android.games.data.MacthQuizData
import com.nortavan.android.games.databinding.GamesQuizBetDialogBinding
import com.nortavan.android.games.databinding.GamesQuizBetSucDialogBinding
import com.nortavan.android.manager.UserManager

object BetDialog {
    /**
     * Builds a one-off confirmation sheet that keeps no state, and only the close icon or a cancel
     * gesture dismisses it. The nickname goes into the good-luck line, and the second line gets
     * the bet amount and then the option name, in that argument order.
     */
    fun showSucDialog(context: Context, userBet: Int, optionName: String) {
        val bottomDialog = BottomSheetDialog(context)
        bottomDialog.setCancelable(true)
        // Inflated without a parent because setContentView below attaches the view to the sheet.
        val root = LayoutInflater.from(context).inflate(R.layout.games_quiz_bet_suc_dialog, null)
        val binding = GamesQuizBetSucDialogBinding.bind(root)

        binding.tvTitle.typeface = outMedium
        binding.tvGoodLuck.typeface = outMedium
        binding.tvYourBet.typeface = outregular

        binding.tvGoodLuck.text =
            String.format(context.getString(R.string.game_quiz_bet_suc), UserManager.nickName)
        binding.tvYourBet.text =
            String.format(context.getString(R.string.game_quiz_bet_suc_count), userBet, optionName)
        binding.imgClose.onClick {
            bottomDialog.dismiss()
        }

        bottomDialog.setContentView(root)
        bottomDialog.show()
    }


    /**
     * Each call builds a fresh sheet and binding, so nothing carries over between bets. The
     * balance is fixed for the sheet's life, and every checkSubmit call compares against it.
     */
    fun showDialog(
        context: Context,
        question: MacthQuizData.Question,
        balance: Int,
        option: MacthQuizData.Question.Option,
        submit: ((String?, Int) -> Unit)?,
    ) {
        // Shared through closure capture by the preset listeners, the text watcher and the confirm
        // listener; 0 means no amount is chosen.
        var betCoin = 0
        // Themed with the common BottomSheetStyle, unlike the success sheet, which uses the
        // default theme.
        val bottomDialog = BottomSheetDialog(context, com.nortavan.android.common.R.style.BottomSheetStyle)
        bottomDialog.setCancelable(true)
        val root = LayoutInflater.from(context).inflate(R.layout.games_quiz_bet_dialog, null)
        val binding = GamesQuizBetDialogBinding.bind(root)

        binding.btConfirm.isClickable = true
        binding.questionView.setData(question)
        binding.questionView.setBackground(com.nortavan.android.resource.R.color.surface_container_2)
        // Marks the option passed in as checked in the question view, whose checked option is what
        // confirm later reports.
        binding.questionView.setSelect(question, option)
        binding.tvCoinCount.text = TextUtils.getSplitTotalCoins(balance).toString()


        binding.tvTitle.typeface = outMedium
        binding.tvCoinCount.typeface = outfitSemiBold
        binding.tvBetTitle.typeface = outMedium
        binding.tvCoin5.typeface = outregular
        // Highlights this preset with gray10 text on the gray2 shape in semi-bold, and returns the
        // other two to the plain surface4 style before recording 5. With a balance of 3, the check
        // shows the tip and leaves confirm disabled.
        binding.tvCoin5.onClick {
            binding.tvCoin5.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray10))
            binding.tvCoin5.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_system_gray2)
            binding.tvCoin5.typeface = outfitSemiBold
            binding.tvCoin100.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
            binding.tvCoin100.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
            binding.tvCoin100.typeface = outregular
            binding.tvCoin20.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
            binding.tvCoin20.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
            binding.tvCoin20.typeface = outregular

            // The custom field is cleared before betCoin is set. The watcher resets betCoin on
            // empty text, so the preset amount is set after the clear, which keeps its highlight.
            binding.etCustomCoin.clearFocus()
            binding.etCustomCoin.setText(null)
            betCoin = 5
            checkSubmit(balance, betCoin, binding)
        }
        binding.tvCoin20.onClick {
            binding.tvCoin20.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray10))
            binding.tvCoin20.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_system_gray2)
            binding.tvCoin20.typeface = outfitSemiBold
            binding.tvCoin5.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
            binding.tvCoin5.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
            binding.tvCoin5.typeface = outregular
            binding.tvCoin100.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
            binding.tvCoin100.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
            binding.tvCoin100.typeface = outregular

            binding.etCustomCoin.clearFocus()
            binding.etCustomCoin.setText(null)
            betCoin = 20
            checkSubmit(balance, betCoin, binding)
        }
        binding.tvCoin100.onClick {
            binding.tvCoin100.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray10))
            binding.tvCoin100.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_system_gray2)
            binding.tvCoin100.typeface = outfitSemiBold
            binding.tvCoin5.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
            binding.tvCoin5.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
            binding.tvCoin5.typeface = outregular
            binding.tvCoin20.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
            binding.tvCoin20.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
            binding.tvCoin20.typeface = outregular

            binding.etCustomCoin.clearFocus()
            binding.etCustomCoin.setText(null)
            betCoin = 100
            checkSubmit(balance, betCoin, binding)
        }
        binding.etCustomCoin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!binding.etCustomCoin.text.isNullOrEmpty()) {
                    // Parses the typed digits. For example, "50" against a balance of 100 gives
                    // betCoin 50, and checkSubmit enables confirm; after that, all three presets
                    // are drawn unselected.
                    betCoin = binding.etCustomCoin.text.toString().toInt()
                    checkSubmit(balance, betCoin, binding)
                    binding.tvCoin5.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
                    binding.tvCoin5.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
                    binding.tvCoin5.typeface = outregular
                    binding.tvCoin20.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
                    binding.tvCoin20.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
                    binding.tvCoin20.typeface = outregular
                    binding.tvCoin100.setTextColor(ContextCompat.getColor(context, com.nortavan.android.resource.R.color.system_gray2))
                    binding.tvCoin100.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
                    binding.tvCoin100.typeface = outregular
                } else {
                    // A preset tap lands here too, because its setText(null) fires the watcher.
                    // Confirm is briefly disabled until the preset's own checkSubmit runs.
                    betCoin = 0
                }
                // An emptied field resets betCoin, so this re-check disables confirm until an
                // amount is picked.
                if (betCoin == 0) {
                    checkSubmit(balance, betCoin, binding)
                }
            }

        })
        binding.btConfirm.onClick {
            // Reports the option currently checked in the question view, which may be null,
            // together with the amount held at tap time, then closes the sheet.
            submit?.invoke(binding.questionView.checkOption?.option, betCoin)
            bottomDialog.dismiss()
        }
        // Confirm starts disabled (after its listener, which makes it clickable). checkSubmit
        // enables it only after a preset is picked or an amount is typed.
        binding.btConfirm.isClickable = false
        // Closing this way, like a back press or an outside tap allowed by setCancelable,
        // dismisses the sheet without calling submit.
        binding.imgClose.onClick {
            bottomDialog.dismiss()
        }

        bottomDialog.setContentView(root)
        bottomDialog.show()
    }

    // Shows the low-balance tip and disables confirm when the bet exceeds the balance
    private fun checkSubmit(myBalance: Int, betCoin: Int, binding: GamesQuizBetDialogBinding) {
        // Equal amounts pass: with a balance of 30, a bet of 30 enables confirm, a bet of 31 shows
        // the tip, and a bet of 0 only disables confirm.
        if (betCoin > myBalance || betCoin == 0) {
            // Nothing to bet disables confirm too, without the low-balance tip.
            binding.tvCoinTip.visibility = if (betCoin == 0) View.INVISIBLE else View.VISIBLE
            // Colors and the tip text come from the application instance, because this helper is
            // given no Context.
            binding.tvCoinTip.setTextColor(ContextCompat.getColor(CillApplication.instance, com.nortavan.android.resource.R.color.brand_red))
            binding.tvCoinTip.text = CillApplication.instance.getString(R.string.game_quiz_bet_coin_lack)
            binding.btConfirm.setTextColor(ContextCompat.getColor(CillApplication.instance, com.nortavan.android.resource.R.color.system_gray6))
            binding.btConfirm.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_surface4)
            binding.btConfirm.typeface = outMedium
            binding.btConfirm.isClickable = false
        } else {
            binding.tvCoinTip.visibility = View.INVISIBLE
            binding.btConfirm.setTextColor(ContextCompat.getColor(CillApplication.instance, com.nortavan.android.resource.R.color.system_gray10))
            binding.btConfirm.setBackgroundResource(com.nortavan.android.resource.R.drawable.shape_radius4_brand_green)
            binding.btConfirm.typeface = outfitSemiBold
            binding.btConfirm.isClickable = true
        }
    }
}
