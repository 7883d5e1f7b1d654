/*
 * Shows a pager of two-sided PK items that the user votes on by tapping either image, with a
 * first-use guide overlay and a share action. setData resets the pager and the snapshot cache,
 * binds the list to the adapter and wires the child-click handler. Votes go out through the
 * listener set by setItemClickPKListener, and the host reports the outcome through the callback it
 * receives; that callback marks the item, drops its cached snapshot and moves to the next page
 * after a delay. Sharing draws the item's view into a bitmap with the status and share controls
 * hidden.
 */
package com.nortavan.android.discovery.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.util.findFragmentActivityOrNull
import com.nortavan.android.discovery.adapter.PkOptionAdapter
import com.nortavan.android.discovery.data.PkItemBean
import com.nortavan.android.discovery.data.PkListBean
import com.nortavan.android.discovery.dialog.OnlyShareBottomDialog
import com.nortavan.android.discovery.transform.WindMillTransform
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.ItemDiscoverPkListViewBinding
import com.nortavan.android.manager.UserManager
import com.nortavan.android.rating.view.TrapezoidImageView

class PkListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    val binding = ItemDiscoverPkListViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val mPkOptionAdapter by lazy {
        PkOptionAdapter()
    }

    /**
     * Initializers run in declaration order, so binding exists here but mItemViewMap, declared at
     * the end, does not yet; initAdapter must not touch it.
     */
    init {
        initAdapter()
    }

    /**
     * The listener gets the item, whether the first image was tapped, and a callback it must call
     * with isGood to record the result.
     */
    private var mClickPKListener: ((pkItem: PkItemBean, isFirst: Boolean, callback: (isGood: Boolean) -> Unit) -> Unit)? =
        null

    /**
     * 投票
     */
    fun setItemClickPKListener(clickPKListener: (pkItem: PkItemBean, isFirst: Boolean, callback: (isGood: Boolean) -> Unit) -> Unit) {
        mClickPKListener = clickPKListener
    }

    private fun initAdapter() {
        binding.recyclerPk.adapter = mPkOptionAdapter
        binding.recyclerPk.setPageTransformer(WindMillTransform())
    }

    fun setData(item: PkListBean) {
        // The guide shows only while the stored first-time flag is set and the list is non-empty;
        // a null list counts as size 0.
        if (FirstTipsHelper.spSelectPkGuideFirst && (item.list?.size ?: 0) > 0) {
            binding.constraintIntroduce.visible()
            binding.lottieAnimation.playAnimation()
        } else {
            binding.constraintIntroduce.gone()
        }
        // Positions now refer to a new list, so the pager goes back to page 0 and snapshots of the
        // old items are dropped.
        binding.recyclerPk.setCurrentItem(0)
        mItemViewMap.clear()
        mPkOptionAdapter.setList(item.list)
        // Dismissing the guide clears the stored flag, so later setData calls keep it hidden.
        binding.constraintIntroduce.onClick {
            FirstTipsHelper.spSelectPkGuideFirst = false
            binding.lottieAnimation.pauseAnimation()
            binding.constraintIntroduce.gone()
        }
        // Each click builds a result callback bound to its position: it updates that item with
        // isGood, discards its stale snapshot and, 1.5 s later, pages to position + 1, e.g. from 2
        // to 3.
        mPkOptionAdapter.setOnItemChildClickListener { _, view, position ->
            val function: (isGood: Boolean) -> Unit = {
                mPkOptionAdapter.updateClickedItem(position, it)
                mItemViewMap.remove(position)
                // 延迟1.5s后自动滑动到下一个
                MainHandler.postDelay(1500) {
                    binding.recyclerPk.setCurrentItem(position + 1, true)
                }
            }
            when (view.id) {
                R.id.ivImageFirst -> {
                    // Votes go through only after the login check passes, and an item whose isJoin
                    // is already true is skipped.
                    UserManager.checkAndLogin().yes {
                        val joinedItem = mPkOptionAdapter.getJoinedItem(position)
                        if (joinedItem.isJoin == true) return@yes
                        mClickPKListener?.invoke(joinedItem, true, function)
                    }
                }
                R.id.ivImageSecond -> {
                    UserManager.checkAndLogin().yes {
                        val joinedItem = mPkOptionAdapter.getJoinedItem(position)
                        if (joinedItem.isJoin == true) return@yes
                        mClickPKListener?.invoke(joinedItem, false, function)
                    }
                }
                // A FragmentActivity is needed to host the dialog; without one the click does
                // nothing.
                R.id.ivShare -> {
                    context.findFragmentActivityOrNull()?.supportFragmentManager?.let {
                        val joinedItem = mPkOptionAdapter.getJoinedItem(position)
                        // Snapshots are cached per position and reused on later shares of that
                        // position, until a vote on it or a later setData call clears them.
                        var bitmap: Bitmap? = mItemViewMap[position]
                        if (bitmap == null) {
                            // If the view can't be found the bitmap is null; that null is stored,
                            // but the next share treats it as missing and tries again.
                            val pView = mPkOptionAdapter.getViewByPosition(position, R.id.llItem)
                            bitmap = generatorBitmap(pView, joinedItem.isJoin)
                            mItemViewMap[position] = bitmap
                        }
                        OnlyShareBottomDialog(bitmap, joinedItem).show(it, null)
                    }
                }
            }
        }
    }

    /**
     * Returns null when pView is null or any step throws, for example createBitmap with a zero
     * width or height before layout.
     */
    private fun generatorBitmap(pView: View?, isJoin: Boolean?): Bitmap? {
        var bitmap: Bitmap? = null
        pView?.let {
            try {
                val rStatusView = it.findViewById<ViewGroup>(R.id.linearPkStatus)
                val rShareView = it.findViewById<ImageView>(R.id.ivShare)
                val imageFirst = it.findViewById<TrapezoidImageView>(R.id.ivImageFirst)
                val imageSecond = it.findViewById<TrapezoidImageView>(R.id.ivImageSecond)
                // An opaque first image marks it as the chosen side, since after a vote the other
                // side is shown at 0.5 alpha.
                val isFirst = imageFirst.alpha == 1.0f
                // 截图前隐藏状态和分享按钮，并将两侧图片都恢复为不透明
                if (isJoin == true) {
                    rStatusView.visibility = View.GONE
                    if (isFirst) {
                        imageSecond.alpha = 1.0f
                    } else {
                        imageFirst.alpha = 1.0f
                    }
                }
                rShareView.visibility = View.GONE
                val viewBitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(viewBitmap)
                it.draw(canvas)
                // Puts the on-screen state back: the status row returns and the unchosen image is
                // dimmed to 0.5 again.
                if (isJoin == true) {
                    rStatusView.visibility = View.VISIBLE
                    if (isFirst) {
                        imageSecond.alpha = 0.5f
                    } else {
                        imageFirst.alpha = 0.5f
                    }
                }
                rShareView.visibility = View.VISIBLE
                bitmap = viewBitmap
            } catch (e: Exception) {
            }
        }
        return bitmap
    }

    /**
     * Snapshot cache keyed by adapter position; setData clears it and a vote removes that
     * position's entry.
     */
    val mItemViewMap = HashMap<Int, Bitmap?>()

}
