/*
 * Shows a bottom sheet with a poster preview of a rating and a set of share actions. The caller
 * builds it with the top item and the rating list, and must register the four action callbacks
 * through setListener before any tap. The view is inflated into a binding in onCreateView, which
 * also installs a show listener that opens the sheet fully expanded. onStart replaces the sheet
 * background, and onViewCreated wires the buttons and fills the poster. Each share action runs its
 * callback and then dismisses the sheet, and getBitMap exposes the poster as a bitmap once the
 * view exists.
 */
package com.nortavan.android.rating.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavan.android.discovery.data.RatingDetailData
import com.nortavan.android.discovery.view.DiscoverRateItemView
import com.nortavan.android.games.R
import com.nortavan.android.games.data.MacthRateingData
import com.nortavan.android.games.databinding.DialogShareBottomBinding
import com.scwang.smart.refresh.layout.util.SmartUtil

class ShareBottomDialog(val topItem: RatingDetailData, val ratingList: List<MacthRateingData.Rating>) :
    BottomSheetDialogFragment() {

    /**
     * The system recreates a sheet it restores through this constructor. The caller's data and
     * click callbacks are gone then, so onCreate closes the sheet.
     */
    constructor() : this(RatingDetailData(), emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }


    /**
     * Holds the inflated layout and is null until onCreateView runs, so before then getBitMap
     * returns null and the poster calls do nothing.
     */
    private var binding: DialogShareBottomBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs here because the dialog already exists when the fragment creates its view but has
        // not been shown yet, so the show listener is in place before the first show.
        handleDialogHeight()
        binding = DialogShareBottomBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Swaps the sheet container's default background on every start, once the dialog window holds
     * the design_bottom_sheet view.
     */
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.also {
                it.background = ContextCompat.getDrawable(
                    requireContext(),
                    com.nortavan.android.resource.R.drawable.shape_radius0_cc000000
                )
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each share row invokes its callback before dismissing. The callbacks are lateinit, so a
        // tap before setListener throws UninitializedPropertyAccessException.
        view.findViewById<LinearLayout>(R.id.linearShareIns).setOnClickListener {
            insClick.invoke()
            dismissAllowingStateLoss()
        }
        view.findViewById<LinearLayout>(R.id.linearShareMore).setOnClickListener{
            moreClick.invoke()
            dismissAllowingStateLoss()
        }
        view.findViewById<LinearLayout>(R.id.linearShareCopyLink).setOnClickListener{
            copyLinkClick.invoke()
            dismissAllowingStateLoss()
        }
        view.findViewById<LinearLayout>(R.id.linearShareSaveImage).setOnClickListener{
            saveImageClick.invoke()
            dismissAllowingStateLoss()
        }

        // Cancel only dismisses and invokes no callback.
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        view.findViewById<DiscoverRateItemView>(R.id.disCoverItem).setData(topItem,ratingList)

        // Uses the item's background color for the poster and falls back to #2C3238 when that
        // value is missing or malformed.
        binding?.linearPoster?.setBackGround(topItem.backgroundColor,"#2C3238")
    }

    /**
     * Returns the poster view's bitmap, or null while no binding exists.
     */
    fun getBitMap(): Bitmap? {
        return binding?.linearPoster?.getBitmap()
    }

    private fun View.setBackGround(
        orientationColor: String?,
        defaultColor: String? = null
    ) {
        // Only accepts "#" followed by exactly six hex digits; any other or null value uses the
        // default.
        val isValidColor = orientationColor?.matches(Regex("#[0-9a-fA-F]{6}")) == true
        // With neither a valid color nor a default there is nothing to draw, so the current
        // background stays.
        if (!isValidColor && defaultColor == null) {
            return
        }
        // Fall back to the default when the given color is not a usable "#RRGGBB" value
        val color = if (isValidColor) orientationColor!! else defaultColor!!
        // Prefixes two alpha digits to the six color digits, so the same hue runs from a more
        // opaque top to a more transparent bottom; for #2C3238 the stops are #b32C3238 and
        // #4d2C3238.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,  //画笔渐变方向
            intArrayOf(
                Color.parseColor("#b3" + color.substring(1)),  //渐变颜色数组
                Color.parseColor("#4d" + color.substring(1))
            )
        )
        // Rounds the poster corners by 4dp converted to pixels.
        gradientDrawable.setCornerRadius(SmartUtil.dp2px(4f).toFloat())
        background = gradientDrawable
    }

    /**
     * Does nothing while no dialog exists. Otherwise it installs a show listener that opens the
     * sheet fully expanded, and with isForbidScroll true it also snaps back to expanded whenever a
     * drag starts, so the sheet cannot be pulled down.
     */
    fun handleDialogHeight(isForbidScroll: Boolean = false) {
        dialog?.also {
            it.setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                val coordinator = bottomSheet.parent as CoordinatorLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The peek height equals the laid-out sheet height, so even the collapsed state
                // shows the whole sheet.
                behavior.setPeekHeight(bottomSheet.height)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Asks the coordinator's parent to lay out again, so the new peek height and state
                // take effect.
                coordinator.parent.requestLayout()
                if (isForbidScroll) {
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) behavior.state =
                                BottomSheetBehavior.STATE_EXPANDED
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }


            }

        }
    }

    /**
     * These four callbacks have no default and are set only through setListener, which must run
     * before any share row is tapped.
     */
    private lateinit var insClick: () -> Unit
    private lateinit var moreClick: () -> Unit
    private lateinit var copyLinkClick: () -> Unit
    private lateinit var saveImageClick: () -> Unit
    fun setListener(
        insClick: () -> Unit,
        moreClick: () -> Unit,
        copyLinkClick: () -> Unit,
        saveImageClick: () -> Unit

    ) {
        this.insClick = insClick
        this.moreClick = moreClick
        this.saveImageClick = saveImageClick
        this.copyLinkClick = copyLinkClick
    }

}
