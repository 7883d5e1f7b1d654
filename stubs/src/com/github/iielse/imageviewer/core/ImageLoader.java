// Stand-in for imageviewer's ImageLoader (com.github.iielse, not served): loads an item into the
// view of its page.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView;

public interface ImageLoader {
    default void load(ImageView view, Photo data, RecyclerView.ViewHolder viewHolder) {
    }

    default void load(ExoVideoView exoVideoView, Photo data, RecyclerView.ViewHolder viewHolder) {
    }
}
