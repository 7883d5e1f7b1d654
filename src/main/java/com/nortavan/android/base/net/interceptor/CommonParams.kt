/*
 * Collects request-wide parameters (device id, optional cid, platform, language, timezone,
 * timestamp and app version) into one shared mutable map held in the companion. init writes
 * entries in place without clearing the map, so repeated calls overwrite keys, and it must run
 * before anything reads them.
 */
package com.nortavan.android.base.net.interceptor

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.didi.drouter.utils.SystemUtil
import com.nortavan.android.base.device.NortavanDeviceInfo
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.core.CillApplication

import java.util.Locale
import java.util.TimeZone

/**
 * 公共参数
 *
 */
class CommonParams {

    companion object {

        var paramsMap: MutableMap<String, String> = HashMap()

        fun init() {
            //设备id
            paramsMap["client"] = NortavanDeviceInfo.getDeviceID()
            // cid is written only once init data has loaded; otherwise the map keeps whatever cid
            // an earlier call stored.
            val initData = InitDataManager.initDataLiveData.value
            if (initData?.cid != null) {
                paramsMap["cid"] = InitDataManager.initDataLiveData.value?.cid.toString()
            }
            //设备类型
            paramsMap["device"] = "android"
            //语言
            paramsMap["language"] = Locale.getDefault().language
            //时区
            paramsMap["timezone"] = TimeZone.getDefault().id
            //时间戳
            paramsMap["t"] = System.currentTimeMillis().toString()
            // A missing package entry only prints the stack trace, leaving version absent or at
            // its previous value.
            try {
                val packInfo: PackageInfo = CillApplication.instance.packageManager.getPackageInfo(SystemUtil.getPackageName(),0)
                paramsMap["version"] = packInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
