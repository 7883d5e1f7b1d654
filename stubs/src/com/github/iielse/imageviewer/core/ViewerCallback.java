// Stand-in for imageviewer's ViewerCallback (com.github.iielse, not served).
package com.github.iielse.imageviewer.core;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lacks imageviewer's onInit and page-scroll callbacks.
 */
public interface ViewerCallback {
    default void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
    }

    default void onRelease(RecyclerView.ViewHolder viewHolder, View view) {
    }
}
