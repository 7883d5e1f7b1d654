// Stand-in for imageviewer's Photo (com.github.iielse, not served): an item the viewer shows.
package com.github.iielse.imageviewer.core;

public interface Photo {
    long id();

    /** ItemType.PHOTO, SUBSAMPLING or VIDEO. */
    default int itemType() {
        return ItemType.PHOTO;
    }
}
