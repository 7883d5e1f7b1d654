// Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil, not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getEntries();

    int getColor();

    boolean isVisible();
}
