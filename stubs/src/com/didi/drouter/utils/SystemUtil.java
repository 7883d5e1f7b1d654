// Stand-in for DRouter's SystemUtil (not served): the running application and its package.
package com.didi.drouter.utils;

import android.app.Application;

public final class SystemUtil {
    private SystemUtil() {}

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getPackageName() {
        return getApplication().getPackageName();
    }
}
