package com.nortavan.android.base.net.interceptor;

import android.content.pm.PackageManager;

import com.didi.drouter.utils.SystemUtil;
import com.nortavan.android.base.device.NortavanDeviceInfo;
import com.nortavan.android.base.net.InitDataManager;
import com.nortavan.android.common.core.CillApplication;
import com.nortavan.android.data.init.InitData;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: Globle Interceptor, 添加全局渠道信息等
 */

public class GlobleInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        String method = request.method();
        // For GET, the common values are added as query parameters. POST bodies get the same kind
        // of values merged into their JSON.
        if (method.equals("GET")) {
            HttpUrl.Builder builder = request.url().newBuilder()
                    .addQueryParameter("client", NortavanDeviceInfo.getDeviceID());
            // cid is added only after init data has loaded and carries a non-null cid. The
            // LiveData value is read separately at each access.
            if (InitDataManager.INSTANCE.getInitDataLiveData().getValue() != null && ((InitData) InitDataManager.INSTANCE.getInitDataLiveData().getValue()).getCid() != null) {
                builder.addQueryParameter("cid", ((InitData) InitDataManager.INSTANCE.getInitDataLiveData().getValue()).getCid().toString());
            }
            builder.addQueryParameter("device", "android")
                    .addQueryParameter("language", Locale.getDefault().getLanguage())
                    .addQueryParameter("timezone", TimeZone.getDefault().getID())
                    .addQueryParameter("t", String.valueOf(System.currentTimeMillis()));
            // If the package lookup fails, the version parameter is left out and the request still
            // proceeds.
            try {
                builder.addQueryParameter("version",
                        CillApplication.Companion.getInstance().getPackageManager().getPackageInfo(SystemUtil.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            requestBuilder.url(builder.build());
        } else if (method.equals("POST")) {
            // Common params are rebuilt on each POST, so the timestamp and cid are current. Calls
            // run on several threads, so the shared map is rebuilt and copied under one lock.
            Map<String, String> params;
            synchronized (CommonParams.class) {
                CommonParams.Companion.init();
                // The copy lets the merge loop below run outside the lock.
                params = new HashMap<>(CommonParams.Companion.getParamsMap());
            }
            RequestBody body = chain.request().body();
            Buffer requestBuffer = new Buffer();
            // Copies the whole body into memory so it can be read as text.
            body.writeTo(requestBuffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType mediaType = body.contentType();
            // Without a content type, the request keeps its original body.
            if (mediaType != null) {
                // charset(default) falls back to UTF-8 when the content type declares none. For
                // example, "application/json" yields UTF-8.
                charset = mediaType.charset(charset);
                if (charset != null) {
                    String rxStr = requestBuffer.readString(charset);
                    try {
                        JSONObject object = new JSONObject(rxStr);
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            // put replaces any existing key, so a common parameter overrides a
                            // body field with the same name.
                            object.put(entry.getKey(), entry.getValue());
                        }
                        requestBuilder.post(RequestBody.create(body.contentType(), object.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Methods other than GET and POST pass through unchanged.
        return chain.proceed(requestBuilder.build());
    }
}
