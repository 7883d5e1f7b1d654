// Stand-in for imageviewer's Config (com.github.iielse, not served).
package com.github.iielse.imageviewer.utils;

public final class Config {
    public static long DURATION_TRANSITION = 300L;

    private Config() {}
}
