// Stand-in for imageviewer's OverlayCustomizer (com.github.iielse, not served).
package com.github.iielse.imageviewer.core;

import android.view.View;
import android.view.ViewGroup;

public interface OverlayCustomizer {
    View provideView(ViewGroup parent);
}
