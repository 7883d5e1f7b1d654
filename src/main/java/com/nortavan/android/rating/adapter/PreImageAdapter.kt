/*
 * Shows a list of LocalMedia as word, image or video pages, picking the page type from the bean
 * helpers, and drives video playback from the adapter. playPosition holds the adapter position of
 * the selected video. Moving it pauses the holder at the old position and then plays the holder at
 * the new one, and both holders are found through the adapter's recyclerView. A video holder
 * builds an ExoPlayer when it plays and releases it when it pauses, is recycled or is detached, so
 * it holds a player only while it plays. The shared isMute flag sets the volume on each play and
 * on changeVoice.
 */
package com.nortavan.android.rating.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.nortavan.android.common.ext.loadUrl
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.RatingViewItemPreImageImageBinding
import com.nortavan.android.games.databinding.RatingViewItemPreImageVideoBinding
import com.nortavan.android.games.databinding.RatingViewItemPreImageWordBinding
import com.nortavan.android.rating.bean.isImageWordBean
import com.nortavan.android.rating.bean.isVideoBean
import com.nortavan.android.rating.bean.isWordBean
import com.luck.picture.lib.entity.LocalMedia

class PreImageAdapter(list: List<LocalMedia>) :
    BaseMultiItemAdapter<LocalMedia>(list) {
    /**
     * View type ids, registered in init and returned by onItemViewType.
     */
    companion object {
        const val WORD_TYPE = 0
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 2
    }

    /**
     * Shared by every VideoVH: it starts true, and each holder applies it on play, so a video
     * started later follows the last changeVoice choice.
     */
    private var isMute = true
    /**
     * -1 means no video is selected. No holder matches it, so switchVideoPlayState does nothing
     * for it.
     */
    private var playPosition = -1
    /**
     * The old holder is paused first, which releases its player before the new one is built.
     * Example: going from 2 to 5 calls pauseVideo on the holder at 2 and playVideo on the holder
     * at 5. If position 2 has no holder, it was already paused when it detached.
     */
    private fun setPlayPosition(value: Int) {
        if (playPosition == value) return
        val oldPlayPosition = playPosition
        playPosition = value
        switchVideoPlayState(recyclerView.findViewHolderForAdapterPosition(oldPlayPosition), false)
        switchVideoPlayState(recyclerView.findViewHolderForAdapterPosition(playPosition), true)
    }

    /**
     * Word holders, image holders and a null holder are ignored here, so only VideoVH reacts.
     */
    private fun switchVideoPlayState(vh: RecyclerView.ViewHolder?, play: Boolean) {
        if (vh !is VideoPlayInterface) return
        if (play) {
            vh.playVideo()
        } else {
            vh.pauseVideo()
        }
    }

    inner class WordVH(val wordBinding: RatingViewItemPreImageWordBinding) :
        RecyclerView.ViewHolder(wordBinding.root) {
        fun setData(item: Any?, position: Int) {}
    }

    /**
     * The edit label is shown only for image-word beans, and hidden otherwise.
     */
    inner class ImageVH(val imageBinding: RatingViewItemPreImageImageBinding) :
        RecyclerView.ViewHolder(imageBinding.root) {
        fun setData(item: LocalMedia) {
            loadUrl(imageBinding.ivPreviewImage, item.realPath)
            imageBinding.tvEdit.visibleOrGone(item.isImageWordBean())
        }
    }

    /**
     * Lets the adapter start, stop and re-mute a holder without knowing its concrete class.
     */
    interface VideoPlayInterface {
        fun playVideo()
        fun pauseVideo()
        fun muteChange()
    }

    inner class VideoVH(val imageBinding: RatingViewItemPreImageVideoBinding) :
        RecyclerView.ViewHolder(imageBinding.root),
        VideoPlayInterface {
        var item: LocalMedia? = null
        /**
         * Null whenever the holder is not playing, because pauseVideo and onViewRecycled both
         * release it and clear this field.
         */
        var player: SimpleExoPlayer? = null
        fun setData(context: Context, item: LocalMedia) {
            this.item = item
            loadUrl(imageBinding.ivPlaceHold, item.realPath)
            imageBinding.ivVideoPlay.visible()
            val vh = this
            val adapter = this@PreImageAdapter
            // Tapping the item toggles between playing and paused
            imageBinding.root.setOnClickListener {
                // playWhenReady stands for "playing", so a tap flips that state. Starting another
                // item moves playPosition, so changeVoice, pause and reStart target that item.
                val play = player?.playWhenReady == true
                // Example: the video at 0 is playing and item 3 is tapped while paused. play is
                // false and 3 differs from 0, so setPlayPosition(3) stops 0 and starts 3. Tapping
                // 3 again while it plays pauses it, and playPosition stays 3.
                if (!play && adapter.playPosition != absoluteAdapterPosition) {
                    adapter.setPlayPosition(absoluteAdapterPosition)
                } else {
                    adapter.switchVideoPlayState(vh, !play)
                }
            }
        }

        /**
         * Builds a looping player that starts at volume 0, then lets muteChange set the real
         * volume. It hides the play icon and the placeholder once playback runs.
         */
        override fun playVideo() {
            if (item == null) return
            Log.d("baize_", "playVideo...")
            // pauseVideo releases the player, so each play after a pause builds a new one and
            // starts the media from the beginning.
            if (player == null) {
                val player1 = SimpleExoPlayer.Builder(context).build()
                val uri = MediaItem.fromUri(item!!.realPath)
                player1.setMediaItem(uri)
                player1.volume = 0f
                player1.repeatMode = Player.REPEAT_MODE_ONE
                player1.prepare()
                player = player1
                imageBinding.playerVideo.player = player
            }
            muteChange()
            if (player?.isPlaying == false) {
                imageBinding.ivVideoPlay.gone()
                player?.play()
            }
            imageBinding.ivPlaceHold.gone()
        }

        /**
         * Release rather than pause alone frees the decoder, and showing the placeholder and play
         * icon again covers the now empty player view.
         */
        override fun pauseVideo() {
            Log.d("baize_", "pauseVideo...")
            player?.pause()
            player?.release()
            player = null
            imageBinding.ivVideoPlay.visible()
            imageBinding.ivPlaceHold.visible()
        }

        /**
         * With no player, only the icon changes. The volume is applied later by playVideo, which
         * calls this method.
         */
        override fun muteChange() {
            val icon = if (isMute) {
                player?.volume = 0f
                R.drawable.icon_voice_turn_off_white
            } else {
                player?.volume = 1f
                R.drawable.icon_voice_turn_on_white
            }
            imageBinding.ivVoice.setImageResource(icon)
        }
    }

    /**
     * Registers one layout and holder per view type. The view type for each position comes from
     * onItemViewType below.
     */
    init {
        addItemType(WORD_TYPE,
            object : OnMultiItemAdapterListener<LocalMedia, WordVH> {
                override fun onCreate(context: Context, parent: ViewGroup,
                                      viewType: Int): WordVH {
                    val inflater =
                        RatingViewItemPreImageWordBinding.inflate(LayoutInflater.from(context),
                            parent,
                            false)
                    return WordVH(inflater)
                }

                override fun onBind(holder: WordVH, position: Int,
                                    item: LocalMedia?) {
                    holder.itemView.tag = item
                    holder.setData(item, position)
                }

            }).addItemType(IMAGE_TYPE,
            object : OnMultiItemAdapterListener<LocalMedia, ImageVH> {
                override fun onCreate(context: Context, parent: ViewGroup,
                                      viewType: Int): ImageVH {
                    val inflater =
                        RatingViewItemPreImageImageBinding.inflate(LayoutInflater.from(context),
                            parent,
                            false)
                    return ImageVH(inflater)
                }

                override fun onBind(holder: ImageVH, position: Int,
                                    item: LocalMedia?) {
                    // A null item skips binding, and the holder keeps whatever it showed before.
                    item?.let {
                        holder.setData(it)
                    }
                }

            }).addItemType(VIDEO_TYPE,
            object : OnMultiItemAdapterListener<LocalMedia, VideoVH> {
                override fun onCreate(context: Context, parent: ViewGroup,
                                      viewType: Int): VideoVH {
                    val inflater =
                        RatingViewItemPreImageVideoBinding.inflate(LayoutInflater.from(context),
                            parent, false)
                    return VideoVH(inflater)
                }

                override fun onBind(holder: VideoVH, position: Int,
                                    item: LocalMedia?) {
                    item?.let {
                        holder.setData(holder.itemView.context, it)
                    }
                }

            }).onItemViewType { position, items ->
            val media = items[position]
            // Word is checked before video, so a bean matching both shows as a word page. Anything
            // that is neither falls back to an image page.
            if (media.isWordBean()) {
                return@onItemViewType WORD_TYPE
            } else if (media.isVideoBean()) {
                return@onItemViewType VIDEO_TYPE
            }
            return@onItemViewType IMAGE_TYPE
        }
    }

    /**
     * Releases any player still held by a recycled video holder. playPosition is left unchanged.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        Log.e("baize_", "onViewRecycled position:$holder")
        if (holder is VideoVH) {
            holder.player?.release()
            holder.player = null
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Pausing here releases the player of a video that scrolls off screen. playPosition still
     * points at it, so reStart finds no holder until it is attached again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        Log.d("baize_", "onViewDetachedFromWindow position:${holder.layoutPosition}")
        switchVideoPlayState(holder, false)
        super.onViewDetachedFromWindow(holder)
    }

    fun playVideo(position: Int) {
        setPlayPosition(position)
    }

    /**
     * Stores the flag for later plays and applies it at once to the holder at playPosition, if one
     * is shown.
     */
    fun changeVoice(isChangeMute: Boolean) {
        isMute = isChangeMute
        val holder = recyclerView.findViewHolderForAdapterPosition(playPosition)
        (holder as? VideoPlayInterface)?.muteChange()
    }

    /**
     * Keeps playPosition, so reStart plays the same item again, starting from the beginning
     * because the player was released.
     */
    fun pause() {
        switchVideoPlayState(recyclerView.findViewHolderForAdapterPosition(playPosition), false)
    }

    fun reStart() {
        switchVideoPlayState(recyclerView.findViewHolderForAdapterPosition(playPosition), true)
    }

    /**
     * Moving to -1 stops the current video and leaves no selection, so later pause and reStart
     * calls do nothing.
     */
    fun release() {
        playVideo(-1)
    }

}
