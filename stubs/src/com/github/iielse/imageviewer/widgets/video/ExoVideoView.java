// Stand-in for imageviewer's ExoVideoView (com.github.iielse, not served): plays one video with
// ExoPlayer in a PlayerView.
package com.github.iielse.imageviewer.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import com.github.iielse.imageviewer.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExoVideoView extends FrameLayout {
    private final PlayerView playerView;
    private ExoPlayer player;
    private String url;

    public ExoVideoView(Context context) {
        super(context);
        setId(R.id.videoView);
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        addView(playerView);
    }

    public void prepare(String url) {
        this.url = url;
        release();
    }

    public ExoPlayer player() {
        if (player == null && url != null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            playerView.setPlayer(player);
        }
        return player;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void resume() {
        ExoPlayer p = player();
        if (p != null) {
            p.play();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void setMute(boolean mute) {
        ExoPlayer p = player();
        if (p != null) {
            p.setVolume(mute ? 0f : 1f);
        }
    }

    public void reset() {
        if (player != null) {
            player.pause();
            player.seekTo(0);
        }
    }

    public void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
