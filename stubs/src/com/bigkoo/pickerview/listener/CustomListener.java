// Stand-in for pickerview's CustomListener (com.bigkoo, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
