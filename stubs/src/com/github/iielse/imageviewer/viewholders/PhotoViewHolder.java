// Stand-in for imageviewer's PhotoViewHolder (com.github.iielse, not served): a page with one image.
package com.github.iielse.imageviewer.viewholders;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public PhotoViewHolder(ViewGroup parent) {
        this(new Binding(new FrameLayout(parent.getContext())));
    }

    private PhotoViewHolder(Binding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public static final class Binding {
        public final FrameLayout root;
        public final ImageView photoView;

        Binding(FrameLayout root) {
            this.root = root;
            root.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
            // A plain ImageView, so a page cannot be pinch-zoomed as imageviewer's PhotoView page
            // can.
            photoView = new ImageView(root.getContext());
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(photoView, new FrameLayout.LayoutParams(-1, -1));
        }
    }
}
