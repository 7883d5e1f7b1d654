// Stand-in for imageviewer's SimpleDataProvider (com.github.iielse, not served): a fixed list,
// opened at the clicked item.
package com.github.iielse.imageviewer.core;

import java.util.List;

public class SimpleDataProvider implements DataProvider {
    private final Photo clickedData;
    private final List<Photo> dataList;

    public SimpleDataProvider(Photo clickedData, List<? extends Photo> dataList) {
        this.clickedData = clickedData;
        this.dataList = java.util.Collections.unmodifiableList(dataList);
    }

    @Override
    public List<Photo> loadInitial() {
        return dataList;
    }

    public Photo clicked() {
        return clickedData;
    }
}
