// Stand-in for RangeSeekBar's thumb (com.jaygoo, not served).
package com.jaygoo.widget;

public class SeekBar {
    float progress;

    public float getProgress() {
        return progress;
    }
}
