/*
 * Customizes an image and video viewer built with ImageViewerBuilder. process registers one
 * instance as view-holder customizer, overlay customizer, viewer callback and activity lifecycle
 * observer, so it has to run before the viewer is shown. initialize adds an overlay layout to each
 * page, makes photo taps dismiss the viewer, and wires a video page's own controls (play/pause,
 * mute, seek bar, back, control toggle) to its ExoPlayer. onPageSelected stops the previously
 * selected video and starts the new one after the page transition, tracking them in lastVideoVH
 * and videoTask. Lifecycle events pause or release that video, and onRelease detaches from the
 * activity and clears the tracked state.
 */
package com.nortavan.android.common.view.imageviewer

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.utils.Config
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.nortavan.android.common.R
import com.nortavan.android.common.databinding.ItemVideoCustomLayoutBinding
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.util.DateFormatUtil
import com.nortavan.android.common.util.MainHandler
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

class SimpleViewerCustomizer : LifecycleEventObserver, VHCustomizer, OverlayCustomizer, ViewerCallback {
    /**
     * Scoped to the activity passed to process; while it is still null, the dismiss calls below do
     * nothing because of the safe call.
     */
    private var viewerViewModel: ImageViewerActionViewModel? = null
    private var currentPosition: Int = -1
    /**
     * Main-looper handler used only for the delayed video start; dispose removes only videoTask
     * from it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var activity: FragmentActivity? = null
    /**
     * The video page selected most recently; it is reset when another page is selected and paused
     * or released on lifecycle events.
     */
    private var lastVideoVH: VideoViewHolder? = null
    /**
     * The pending delayed resume for lastVideoVH, kept so that a quick page change or dispose can
     * cancel it before it fires.
     */
    private var videoTask: Runnable? = null
    private var isVisible = true

    /**
     * Stores the activity, takes the action ViewModel from its scope, and registers this object
     * with both the activity lifecycle and the builder; release undoes the lifecycle registration.
     */
    fun process(activity: FragmentActivity, builder: ImageViewerBuilder) {
        this.activity = activity
        this.viewerViewModel = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        activity.lifecycle.addObserver(this)
        builder.setVHCustomizer(this)
        builder.setOverlayCustomizer(this)
        builder.setViewerCallback(this)
    }

    /**
     * Runs once for each created view holder. The overlay is inflated with attachToRoot false and
     * then added last, so it sits above the existing children; only item views that are not
     * ViewGroups skip it.
     */
    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView
        val viewGroup = itemView as? ViewGroup
        if (viewGroup != null) {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_photo_custom_layout, viewGroup, false)
            viewGroup.addView(v)
        }
        if (viewHolder is SubsamplingViewHolder) {
            viewHolder.binding.subsamplingView.setOnClickListener {
                viewerViewModel?.dismiss()
            }
        } else if (viewHolder is PhotoViewHolder) {
            viewHolder.binding.photoView.setOnClickListener {
                viewerViewModel?.dismiss()
            }
        } else if (viewHolder is VideoViewHolder) {
            // The control layout is inflated without a parent and appended to the holder's root,
            // so it gets the root's default layout params.
            val binding = ItemVideoCustomLayoutBinding.inflate(LayoutInflater.from(viewHolder.binding.root.context))
            viewHolder.binding.root.addView(binding.root)
            // Posted so it runs after layout, when the video view may already have a player; if
            // player() is still null by then, no listener is attached and the seek bar is never
            // updated for this page.
            viewHolder.binding.videoView.post {
                val videoView = viewHolder.binding.videoView
                val player: ExoPlayer? = videoView.player()
                if (player != null) {
                    Log.e("haha", "拿到了player")
                    // Updates the seek bar with the playback position once per second while playing
                    val task = object : Runnable {
                        override fun run() {
                            // Reschedules itself every 1000 ms only while the player is ready and
                            // set to play; once either is false the loop stops until a listener
                            // posts it again. Progress is in milliseconds to match the range set
                            // from duration.
                            if (player.playbackState == Player.STATE_READY && player.playWhenReady) {
                                Log.e("haha", "run: ${player.currentPosition.toFloat()}")
                                binding.rangeSeekBar.setProgress(player.currentPosition.toFloat())
                                MainHandler.postDelay(1000, this)
                            }
                        }
                    }
                    player.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            super.onPlaybackStateChanged(playbackState)
                            Log.e("haha", "onPlaybackStateChanged:$playbackState ")
                            if (playbackState == Player.STATE_READY) {
                                // duration is in milliseconds and is not positive before the media
                                // reports it, so the range is set only for positive values; for
                                // example, a 90 s clip gives a range of 0..90000.
                                if (player.duration > 0) {
                                    binding.rangeSeekBar.setRange(0f, player.duration.toFloat())
                                }
                                if (player.playWhenReady) {
                                    MainHandler.post(task)
                                }
                            }
                        }

                        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                            super.onPlayWhenReadyChanged(playWhenReady, reason)
                            Log.e("haha", "playWhenReady:$playWhenReady")
                            // Keeps the play icon and the progress loop in step with the player
                            // even when playback changes without the button, for example on the
                            // delayed resume or a lifecycle pause.
                            if (playWhenReady) {
                                binding.ivPlay.setImageResource(com.nortavan.android.resource.R.drawable.ic_video_pause_white)
                                MainHandler.post(task)
                            } else {
                                binding.ivPlay.setImageResource(com.nortavan.android.resource.R.drawable.ic_video_play_white)
                                // Drops any pending run of the task so the seek bar stops ticking
                                // while paused.
                                MainHandler.remove(task)
                            }
                        }
                    })
                } else {
                    Log.e("haha", "还没有拿到player")
                }
            }
            binding.ivPlay.setOnClickListener {
                // isPlaying is compared with true, so any other value, null included, takes the
                // resume branch.
                if (viewHolder.binding.videoView.isPlaying == true) {
                    viewHolder.binding.videoView.pause()
                    binding.ivPlay.setImageResource(com.nortavan.android.resource.R.drawable.ic_video_play_white)
                } else {
                    viewHolder.binding.videoView.resume()
                    binding.ivPlay.setImageResource(com.nortavan.android.resource.R.drawable.ic_video_pause_white)
                }
            }
            binding.ivSound.setOnClickListener {
                // The mute flag is read from and written to ViewerHelper rather than kept per
                // page; this handler flips it and applies the new value to this page's video view.
                ViewerHelper.isMute = !ViewerHelper.isMute
                viewHolder.binding.videoView.setMute(ViewerHelper.isMute)
                if (ViewerHelper.isMute) {
                    binding.ivSound.setImageResource(com.nortavan.android.resource.R.drawable.ic_volume_turn_off_white)
                } else {
                    binding.ivSound.setImageResource(com.nortavan.android.resource.R.drawable.ic_volume_turn_on_white)
                }
            }
            binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                    // Builds "elapsed/total" from millisecond values cut to whole seconds; for
                    // example, leftValue 65400 and max 90000 give secondFormatMinuteSecond(65) +
                    // "/" + secondFormatMinuteSecond(90), and 65999 ms still shows 65 s.
                    val string = DateFormatUtil.secondFormatMinuteSecond(leftValue.toLong() / 1000) + "/" + DateFormatUtil.secondFormatMinuteSecond(binding.rangeSeekBar.maxProgress.toLong() / 1000)
                    val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(binding.rangeSeekBar.context, R.color.white_F2FFFFFF))
                    val foregroundColorSpan1 = ForegroundColorSpan(ContextCompat.getColor(binding.rangeSeekBar.context, R.color.white_80FFFFFF))
                    val spannableString = SpannableString(string)
                    // The part before the slash gets the first color; the slash and everything
                    // after it get the second.
                    spannableString.setSpan(foregroundColorSpan, 0, string.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(foregroundColorSpan1, string.indexOf("/"), string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.rangeSeekBar.setIndicatorText(spannableString.toString())
                    binding.videoLength.text = DateFormatUtil.secondFormatMinuteSecond(leftValue.toLong() / 1000)
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }

                // Seeking happens only when the drag ends and only if a player exists and is
                // ready; otherwise the thumb moves but the playback position stays. The indicator
                // text is cleared either way.
                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    Log.e("haha", "结束滑动: isLeft:${isLeft}, ${binding.rangeSeekBar.leftSeekBar.progress}")
                    binding.rangeSeekBar.setIndicatorText("")
                    val player = viewHolder.binding.videoView.player()
                    if (player != null) {
                        if (player.playbackState == Player.STATE_READY) {
                            player.seekTo(binding.rangeSeekBar.leftSeekBar.progress.toLong())
                            binding.videoLength.text = DateFormatUtil.secondFormatMinuteSecond(binding.rangeSeekBar.leftSeekBar.progress.toLong() / 1000)
                        }
                    }
                }

            })
            binding.ivBack.setOnClickListener {
                viewerViewModel?.dismiss()
            }
            viewHolder.binding.videoView.setOnClickListener {
                // isVisible is one field on this customizer, so it is first read from this page's
                // control view to keep the toggle per page.
                isVisible = binding.playerControlView.visibility == View.VISIBLE
                if (isVisible) {
                    binding.playerControlView.gone()
                } else {
                    binding.playerControlView.visible()
                }
                isVisible = !isVisible
            }
            // Returning true consumes long presses, so a long press on the video does not also
            // fire the tap that toggles the controls.
            viewHolder.binding.videoView.setOnLongClickListener {
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * The holder and view are not examined: any release detaches this customizer from the activity
     * lifecycle and clears lastVideoVH and the pending start.
     */
    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) = release()

    /**
     * Returning null adds no extra overlay view to the viewer.
     */
    override fun provideView(parent: ViewGroup): View? {
        return null
    }

    /**
     * Per-item binding is empty; all setup happens in initialize, so nothing here depends on the
     * Photo data.
     */
    override fun bind(type: Int, data: Photo, viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        currentPosition = position
        processSelectVideo(viewHolder)
    }

    /**
     * The pending start is cancelled first so that a task for the previous page cannot resume it
     * after the reset. If the new page is not a video, lastVideoVH keeps pointing at the old,
     * already reset holder.
     */
    private fun processSelectVideo(viewHolder: RecyclerView.ViewHolder) {
        videoTask?.let { mHandler.removeCallbacks(it) }
        lastVideoVH?.binding?.videoView?.reset() // 停止视频
        if (viewHolder is VideoViewHolder) {
            val videoView = viewHolder.binding.videoView
            val task = Runnable { videoView.resume() } // 播放视频
            // The delay is the viewer's transition duration plus 50 ms, so playback starts after
            // the page has finished animating in.
            mHandler.postDelayed(task, Config.DURATION_TRANSITION + 50)
            videoTask = task
            lastVideoVH = viewHolder
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Looks up the video view by the library's id rather than through the binding; the result
        // is null when no video page has been selected or after release.
        val videoView: ExoVideoView? = lastVideoVH?.itemView?.findViewById(com.github.iielse.imageviewer.R.id.videoView)
        when (event) {
            Lifecycle.Event.ON_PAUSE -> videoView?.pause()
            // On destroy, the player is released and the pending start is cancelled.
            Lifecycle.Event.ON_DESTROY -> {
                videoView?.release()
                dispose()
                videoTask = null
            }
            else -> {
            }
        }
    }

    /**
     * Undoes process's lifecycle registration and forgets the activity, so later lifecycle events
     * no longer reach this object.
     */
    private fun release() {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        dispose()
        videoTask = null
        lastVideoVH = null
    }

    /**
     * Cancels only the delayed resume posted on mHandler; the progress loops posted through
     * MainHandler are not touched here.
     */
    private fun dispose() {
        videoTask?.let { mHandler.removeCallbacks(it) }
    }
}
