/*
 * Wraps one shared MediaPlayer in a singleton that plays a URL asynchronously. play resets the
 * player and starts preparing; onPrepared then starts playback and notifies the single listener,
 * and completion or stop notifies it again. isPrepare marks the gap between prepareAsync and
 * onPrepared, so isPlaying reports true while a clip is still loading. currentPayerUrl and
 * startPlayerTime only record the last request; this class never seeks to startPlayerTime.
 */
package com.nortavan.android.util

import android.media.MediaPlayer
import com.nortavan.android.common.base.BaseSingleton
import com.nortavan.android.common.util.LogUtil
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class AudioPlayer private constructor() : MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private val mediaPlayer = MediaPlayer()
    /**
     * Only one listener is held, so setting a new one replaces the previous one.
     */
    private var listeners: AudioPlayerListener? = null
    var currentPayerUrl = ""
    var startPlayerTime = 0
    private var isPrepare = AtomicBoolean(false)

    init {
        mediaPlayer.setOnPreparedListener(this::onPrepared)
        mediaPlayer.setOnCompletionListener(this::onCompletion)
    }

    fun setPlayerListener(listener: AudioPlayerListener) {
        this.listeners = listener
    }

    fun removeListener() {
        listeners = null
    }

    fun play(url: String?, playerTime: Int): AudioPlayer {
        try {
            LogUtil.d("audio prepareAsync url:" + url)
            currentPayerUrl = url ?: ""
            startPlayerTime = playerTime
            // MediaPlayer accepts a new data source only after reset returns it to the idle state,
            // so any current or pending clip is dropped here.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
            // Set after prepareAsync so stop and isPlaying treat a loading clip as playing;
            // cleared again if the source cannot be opened.
            isPrepare.set(true)
        } catch (e: IOException) {
            e.printStackTrace()
            isPrepare.set(false)
        }
        return this
    }

    /**
     * Resumes the already prepared clip, for example after pause, without preparing again, and
     * reports a start to the listener.
     */
    fun playAgain(): AudioPlayer {
        try {
            LogUtil.d("audio playAgain url:")
            mediaPlayer.start()
            listeners?.onAudioPlayerStart()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return this
    }

    fun pause(): AudioPlayer {
        try {
            mediaPlayer.pause()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return this
    }

    fun stop() {
        LogUtil.d(
            "zmz_audio",
            "stop isPlaying:" + mediaPlayer.isPlaying + " isPrepare:" + isPrepare.get()
        )
        // Acts while playing or still preparing, so a clip that is loading is also cancelled and
        // reported as stopped.
        if (isPlaying()) {
            LogUtil.e("zmz_audio", "mediaPlayer.stop()!!!")
            mediaPlayer.stop()
            mediaPlayer.reset()
            listeners?.onAudioPlayerStop()
            isPrepare.set(false)
        }
    }

    fun release() {
    }

    fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying || isPrepare.get()
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Cleared before start so that from now on isPlaying depends only on the player's own
        // playing state.
        isPrepare.set(false)
        LogUtil.d("zmz_audio", "onPrepared...")
        mp.start()
        listeners?.onAudioPlayerStart()
    }

    override fun onCompletion(mp: MediaPlayer) {
        LogUtil.d("zmz_audio", "onCompletion...")
        listeners?.onAudioPlayerStop()
    }

    companion object : BaseSingleton<AudioPlayer>() {
        override fun creator(): AudioPlayer {
            return AudioPlayer()
        }
    }

    interface AudioPlayerListener {
        fun onAudioPlayerStart()
        fun onAudioPlayerStop()
    }
}
