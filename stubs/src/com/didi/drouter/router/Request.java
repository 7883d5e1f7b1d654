// Stand-in for DRouter's Request (not served): collects extras, then starts the activity that the
// app's manifest registers under the path.
package com.didi.drouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import com.didi.drouter.utils.SystemUtil;
import java.io.Serializable;
import java.util.ArrayList;

public class Request {
    private final String path;
    private final Bundle extras = new Bundle();

    public Request(String path) {
        this.path = path;
    }

    public Request putExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Request putExtra(String key, CharSequence value) {
        extras.putCharSequence(key, value);
        return this;
    }

    public Request putExtra(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Request putExtra(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Request putExtra(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Request putExtra(String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public Request putExtra(String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public Request putExtra(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Request putExtra(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Request putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    /**
     * Takes no callback and runs no interceptors, unlike DRouter's start.
     */
    public void start() {
        start(null);
    }

    /** Starts the activity registered for the path; an unknown path starts nothing. */
    public void start(Context context) {
        Context from = context != null ? context : SystemUtil.getApplication();
        Intent intent = new Intent(path).setPackage(from.getPackageName());
        ResolveInfo target = from.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (target == null) {
            return;
        }
        intent.setAction(null).setClassName(target.activityInfo.packageName, target.activityInfo.name);
        intent.putExtras(extras);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
