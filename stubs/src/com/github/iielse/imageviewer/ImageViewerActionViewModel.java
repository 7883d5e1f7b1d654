// Stand-in for imageviewer's ImageViewerActionViewModel (com.github.iielse, not served): lets a
// page ask the open viewer to close.
package com.github.iielse.imageviewer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ImageViewerActionViewModel extends ViewModel {
    final MutableLiveData<Boolean> dismissed = new MutableLiveData<>();

    public void dismiss() {
        dismissed.setValue(true);
    }
}
