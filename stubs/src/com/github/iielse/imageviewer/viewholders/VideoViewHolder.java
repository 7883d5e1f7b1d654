// Stand-in for imageviewer's VideoViewHolder (com.github.iielse, not served): a page with a video.
package com.github.iielse.imageviewer.viewholders;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public VideoViewHolder(ViewGroup parent) {
        this(new Binding(new FrameLayout(parent.getContext())));
    }

    private VideoViewHolder(Binding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public static final class Binding {
        public final FrameLayout root;
        public final ExoVideoView videoView;

        Binding(FrameLayout root) {
            this.root = root;
            root.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
            videoView = new ExoVideoView(root.getContext());
            root.addView(videoView, new FrameLayout.LayoutParams(-1, -1));
        }
    }
}
