// Stand-in for imageviewer's ItemType (com.github.iielse, not served).
package com.github.iielse.imageviewer.core;

public final class ItemType {
    public static final int PHOTO = 1;
    public static final int SUBSAMPLING = 2;
    public static final int VIDEO = 3;

    private ItemType() {}
}
