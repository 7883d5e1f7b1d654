// Stand-in for imageviewer's ImageViewerBuilder (com.github.iielse, not served): collects the
// viewer's parts; show() opens the viewer at the clicked item.
package com.github.iielse.imageviewer;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.OverlayCustomizer;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.core.VHCustomizer;
import com.github.iielse.imageviewer.core.ViewerCallback;

public class ImageViewerBuilder {
    final Context context;
    final ImageLoader imageLoader;
    final DataProvider dataProvider;
    /**
     * Stored but never read, so the viewer opens and closes with no transition, where imageviewer
     * animates from the list view the transformer returns.
     */
    final Transformer transformer;
    VHCustomizer vhCustomizer;
    OverlayCustomizer overlayCustomizer;
    ViewerCallback viewerCallback;

    public ImageViewerBuilder(Context context, ImageLoader imageLoader, DataProvider dataProvider, Transformer transformer) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
    }

    public ImageViewerBuilder setVHCustomizer(VHCustomizer customizer) {
        vhCustomizer = customizer;
        return this;
    }

    public ImageViewerBuilder setOverlayCustomizer(OverlayCustomizer customizer) {
        overlayCustomizer = customizer;
        return this;
    }

    public ImageViewerBuilder setViewerCallback(ViewerCallback callback) {
        viewerCallback = callback;
        return this;
    }

    public void show() {
        ImageViewerDialogFragment dialog = new ImageViewerDialogFragment();
        dialog.builder = this;
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ImageViewerDialogFragment");
    }
}
