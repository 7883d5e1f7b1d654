// Stand-in for imageviewer's Transformer (com.github.iielse, not served): the list view an item
// opened from.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface Transformer {
    default ImageView getView(long key) {
        return null;
    }
}
