// Stand-in for imageviewer's SubsamplingViewHolder (com.github.iielse, not served): a page with one large image.
package com.github.iielse.imageviewer.viewholders;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public class SubsamplingViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public SubsamplingViewHolder(ViewGroup parent) {
        this(new Binding(new FrameLayout(parent.getContext())));
    }

    private SubsamplingViewHolder(Binding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public static final class Binding {
        public final FrameLayout root;
        public final ImageView subsamplingView;

        Binding(FrameLayout root) {
            this.root = root;
            root.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
            // A plain ImageView where imageviewer uses SubsamplingScaleImageView, so large images
            // get no tiled decoding and no zoom.
            subsamplingView = new ImageView(root.getContext());
            subsamplingView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(subsamplingView, new FrameLayout.LayoutParams(-1, -1));
        }
    }
}
