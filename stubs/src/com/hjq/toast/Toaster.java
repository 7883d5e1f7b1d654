// Stand-in for Toaster (com.hjq.toast, not served): shows text as a short platform Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {}

    public static void init(Application app) {
        application = app;
    }

    public static void show(Object text) {
        if (application == null || text == null) {
            return;
        }
        CharSequence message = text instanceof Integer
                ? application.getString((Integer) text) : String.valueOf(text);
        MAIN.post(() -> Toast.makeText(application, message, Toast.LENGTH_SHORT).show());
    }
}
