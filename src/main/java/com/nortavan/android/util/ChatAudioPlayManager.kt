/*
 * Tracks which chat message position is playing voice through the shared AudioPlayer and tells a
 * callback which positions need refreshing. Constructing a manager registers it as the player's
 * listener and replaces any earlier one. When playback stops, the position resets to -1. release
 * unhooks it only if it is still the latest manager registered.
 */
package com.nortavan.android.util

import com.nortavan.android.common.util.LogUtil

class ChatAudioPlayManager(val mMsgPlayListener: (playingPosition: Int) -> Unit) {
    /**
     * -1 means no message is playing.
     */
    private var mPlayingPosition: Int = -1

    /**
     * Invokes the callback twice, old position first and then the new one, so both rows redraw.
     * For example, moving from 3 to 5 reports 3 and then 5, and a stop reports 5 and then -1.
     */
    private fun setMPlayingPosition(value: Int) {
        if (mPlayingPosition != value) {
            val oldPosition = mPlayingPosition
            mPlayingPosition = value
            mMsgPlayListener.invoke(oldPosition)
            mMsgPlayListener.invoke(mPlayingPosition)
        }
    }

    fun isPlaying(position: Int): Boolean {
        return mPlayingPosition == position
    }

    fun isPlaying(): Boolean {
        return AudioPlayer.getInstance().isPlaying()
    }

    fun playVoice(position: Int, speech: String?) {
        setMPlayingPosition(position)
        AudioPlayer.getInstance().play(speech, 0)
    }

    /**
     * Plays without changing the tracked position, so no row is marked as playing.
     */
    fun playVoice(speech: String?) {
        AudioPlayer.getInstance().play(speech, 0)
    }

    fun stopVoice() {
        AudioPlayer.getInstance().stop()
    }

    fun getPlayingPosition(): Int {
        return mPlayingPosition
    }

    private val mPlayListener = object : AudioPlayer.AudioPlayerListener {
        override fun onAudioPlayerStart() {
        }

        override fun onAudioPlayerStop() {
            LogUtil.i("chat_audio", "onAudioPlayerStop:$mPlayingPosition")
            setMPlayingPosition(-1)
        }
    }

    init {
        AudioPlayer.getInstance().setPlayerListener(mPlayListener)
        sRegisteredManager = this
    }

    /**
     * Clears the shared singleton listener only if no other manager has registered since.
     */
    fun release() {
        if (sRegisteredManager === this) {
            AudioPlayer.getInstance().removeListener()
            sRegisteredManager = null
        }
    }

    private companion object {
        private var sRegisteredManager: ChatAudioPlayManager? = null
    }
}
