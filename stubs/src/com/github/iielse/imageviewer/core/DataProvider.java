// Stand-in for imageviewer's DataProvider (com.github.iielse, not served).
package com.github.iielse.imageviewer.core;

import java.util.List;

public interface DataProvider {
    List<Photo> loadInitial();
}
