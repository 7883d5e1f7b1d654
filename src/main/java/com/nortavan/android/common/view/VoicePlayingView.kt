/*
 * Shows either a static play icon or a looping Lottie animation in the same space, switched by
 * setLoading and setNormal. Both children fill the frame. Their visibility also serves as the
 * loading flag that isLoading reads.
 */
package com.nortavan.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.nortavan.android.resource.R

class VoicePlayingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mLoadingView = LottieAnimationView(context)
    private val mNormalView = ImageView(context)

    init {
        mLoadingView.setAnimation("voice_playing.json")
        mLoadingView.repeatCount = LottieDrawable.INFINITE

        mNormalView.setImageResource(R.drawable.icon_play_white)

        addView(mLoadingView, FrameLayout.LayoutParams(-1, -1))
        addView(mNormalView, FrameLayout.LayoutParams(-1, -1))
        // Starts in the normal state, so the animation view stays hidden until setLoading is
        // called.
        setNormal()
    }

    fun setLoading() {
        mNormalView.visibility = View.GONE
        mLoadingView.visibility = View.VISIBLE
        // Skips playAnimation when it is already running, so repeated calls do not restart the
        // loop.
        if (!mLoadingView.isAnimating) {
            mLoadingView.playAnimation()
        }
    }

    fun setNormal() {
        mNormalView.visibility = View.VISIBLE
        if (mLoadingView.visibility == View.VISIBLE && mLoadingView.isAnimating) {
            mLoadingView.cancelAnimation()
        }
        mLoadingView.visibility = View.GONE
    }

    fun isLoading(): Boolean {
        return mLoadingView.visibility == View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        // Stops the infinitely repeating animation when the view leaves the window. The
        // visibility, and so isLoading, is left unchanged.
        if (mLoadingView.visibility == View.VISIBLE && mLoadingView.isAnimating) {
            mLoadingView.cancelAnimation()
        }

        super.onDetachedFromWindow()
    }
}
