/*
 * Stores ints, booleans and strings as key-value pairs through one shared instance. It prefers the
 * default MMKV store and otherwise uses a private, multi-process SharedPreferences file. Each
 * setter commits synchronously, so the value is persisted before the call returns.
 */
package com.nortavan.android.base.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortavan.android.common.core.CillApplication;
import com.tencent.mmkv.MMKV;

public class SharedPreferencesMgr {

    private MMKV mmkv;

    public static Object obj = new Object();

    private SharedPreferencesMgr(Context ctx) {
        // mmkv is set only when MMKV already reports a root directory; otherwise it stays null and
        // getShare uses the preference file.
        if (MMKV.getRootDir() != null) {
            mmkv = MMKV.defaultMMKV();
        }

        sPrefs = ctx.getSharedPreferences("nortavan_blued", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    private static volatile SharedPreferencesMgr share;
    private static SharedPreferences sPrefs;

    /**
     * Double-checked locking on obj with a volatile field: only the first caller's ctx is used to
     * build the instance.
     */
    public static SharedPreferencesMgr getInstance(Context ctx) {
        if (share == null)
            synchronized (obj) {
                if (share == null) {
                    share = new SharedPreferencesMgr(ctx);
                }
            }
        return share;
    }

    private SharedPreferences getShare() {
        // MMKV implements SharedPreferences, so the same getters and editor calls work on either
        // store.
        if (MMKV.getRootDir() != null && mmkv != null) {
            return mmkv;
        }
        if (share != null) {
            return sPrefs;
        }
        // Reached only before the singleton exists. It opens a file from the application context
        // and caches it in sPrefs.
        sPrefs = CillApplication.Companion.getInstance().getSharedPreferences("hupu_blued",
                Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        return sPrefs;
    }

    public int getInt(String k, int dV) {

        return getShare().getInt(k, dV);
    }

    public void setInt(String k, int v) {
        // commit blocks the calling thread until the write finishes.
        getShare().edit().putInt(k, v).commit();
    }

    public boolean getBoolean(String k, boolean dV) {
        return getShare().getBoolean(k, dV);
    }

    public void setBoolean(String k, boolean v) {
        getShare().edit().putBoolean(k, v).commit();
    }

    public String getString(String k, String dV) {
        return getShare().getString(k, dV);
    }

    public void setString(String k, String v) {
        getShare().edit().putString(k, v).commit();
    }

    public void removieStr(String k) {
        getShare().edit().remove(k).commit();
    }
}
