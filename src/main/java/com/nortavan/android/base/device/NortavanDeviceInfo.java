/*
 * Returns an id for the device. It uses the platform's ANDROID_ID when that is non-empty.
 * Otherwise it makes a random UUID string once, stores it under device_id through
 * SharedPreferencesMgr, and reads it back on later calls.
 */
package com.nortavan.android.base.device;

import android.provider.Settings;
import android.text.TextUtils;

import com.nortavan.android.common.core.CillApplication;

import java.util.UUID;

/**
 * Identifies this device to the server: the platform's ANDROID_ID, or else an id made once and kept.
 */
public class NortavanDeviceInfo {

    private static final String KEY_DEVICE_ID = "device_id";

    public static String getDeviceID() {
        CillApplication app = CillApplication.Companion.getInstance();
        String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // TextUtils.isEmpty treats null and empty alike, so either one falls through to the stored
        // id.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferencesMgr prefs = SharedPreferencesMgr.getInstance(app);
        id = prefs.getString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.setString(KEY_DEVICE_ID, id);
        }
        return id;
    }
}
