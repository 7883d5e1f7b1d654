/*
 * Shows a bottom sheet where the user rates a RatingWithPkBean with stars, next to its title,
 * score, total count and the user's own score. onViewCreated fills these texts from the bean and
 * wires the star row, whose click check is UserManager.checkAndLogin. On each star pick, the
 * bean's update methods supply the new texts, and then onConfirmListener receives the score with
 * the same bean.
 */
package com.nortavan.android.home.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.common.extensions.text
import com.nortavan.android.games.databinding.HomeBottomDialogRatingScoreBinding
import com.nortavan.android.home.data.RatingWithPkBean
import com.nortavan.android.manager.UserManager

class RatingScoreBottomDialog(
    val bean: RatingWithPkBean,
    private val onConfirmListener: (String, RatingWithPkBean) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * The system recreates a sheet it restores through this constructor. The caller's bean and
     * callback are gone then, so onCreate closes the sheet.
     */
    constructor() : this(RatingWithPkBean(), { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Uses the dismiss variant that tolerates state that has already been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Set in onCreateView, so later steps reach the views through safe calls.
     */
    private var binding: HomeBottomDialogRatingScoreBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeBottomDialogRatingScoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Replaces the sheet container's background with a top-rounded drawable once the dialog
     * exists; the cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).window?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.background = ContextCompat.getDrawable(
            requireContext(),
            com.nortavan.android.resource.R.drawable.shape_solid_container_lowest_top_radius_16dp_bg
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvTitle.text(bean.title)
            tvScore.text(bean.getPointsStr())
            tvScore.setTextColor(ContextCompat.getColor(requireContext(), bean.getPointColor()))
            tvTotalRates.text(bean.getTotalCountStr())
            tvUserRate.text(bean.getUserPointsTip())
            // 注册点击弹框的回调方法
            mRateStarViewContainer.registerCanClickCheck { UserManager.checkAndLogin() }
            mRateStarViewContainer.registerOnClickCallback { _, score ->
                val preScore = bean.userPoints
                tvUserRate.text(bean.updateUserPoints(score))
                tvScore.text(bean.updatePointsStr(score, preScore))
                // Refreshes the total-count text only when preScore was null, for example on the
                // first pick for a bean with no user score; later picks leave it as it is.
                preScore ?: let { tvTotalRates.text(bean.getTotalCountStr()) }
                onConfirmListener.invoke(score, bean)
            }
            // Shows bean.userPoints on the stars; it may be null.
            mRateStarViewContainer.refreshView(bean.userPoints)
        }
    }
}
