/*
 * Builds Retrofit service proxies over OkHttp clients shared per base URL. Each subclass names its
 * base URL and service. getService asks CLIENT for that URL's client, passing handleBuilder as the
 * builder hook, then adds a Gson converter. Clients are cached by base URL, so handleBuilder only
 * takes effect for the first client built for a URL, and later subclasses with the same URL reuse
 * it. All clients share one 10 MiB disk cache.
 */
package com.nortavan.android.base.net.core

import com.nortavan.android.base.net.interceptor.ChuckerInterceptor
import com.nortavan.android.base.net.interceptor.GlobleInterceptor
import com.nortavan.android.base.net.interceptor.HeaderInterceptor
import com.nortavan.android.base.net.interceptor.NetCacheInterceptor
import com.nortavan.android.common.core.CillApplication
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

abstract class BaseRetrofitClient<Service : BaseApi> {

    abstract val service: Service

    abstract val _baseUrl: String

    /**
     * Inline and reified so that Service::class.java resolves to the caller's interface type at
     * each call site.
     */
    inline fun <reified Service> getService(baseUrl: String = _baseUrl): Service = Retrofit.Builder()
        .client(CLIENT.getClient(baseUrl) { builder ->
            handleBuilder(builder)
        })
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .build()
        .create(Service::class.java)

    /**
     * Subclass hook for extra builder settings; it is applied only when no client exists yet for
     * the URL.
     */
    open fun handleBuilder(builder: OkHttpClient.Builder) {

    }

    companion object CLIENT {
        /**
         * Seconds, used alike for the connect, read and write timeouts.
         */
        private const val TIME_OUT = 6

        /**
         * Keyed by the exact base URL string, so two URLs that differ only by a trailing slash get
         * separate clients.
         */
        private val clientMap = HashMap<String, OkHttpClient>()

        /**
         * Lazy, so the application instance is read only when the first client is built; it throws
         * if getExternalFilesDir returns null.
         */
        private val cache by lazy {
            Cache(
                CillApplication.instance.getExternalFilesDir("okhttp-cache")!!,
                10 * 1024 * 1024
            )
        }

        /** The same shared clients, under the name some DataSources use. */
        val CLIENT_2 get() = this


        /**
         * With level NONE, requests pass through this interceptor without being logged.
         */
        private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
            val loggingInterceptor = HttpLoggingInterceptor()
            //日志显示级别
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            return loggingInterceptor
        }

        fun getClient(baseUrl: String, block: (OkHttpClient.Builder) -> Unit = {}): OkHttpClient { //全局默认的client
            val trustAllCert = TrustManager.getTrustManager()
            //https
            val sslSocketFactory = try {
                //获得SSLSocketFactory对象
                val sslContext = SSLContext.getInstance("SSL")
                val trustAllCerts = arrayOf<X509TrustManager>(trustAllCert)
                sslContext.init(null, trustAllCerts, null)
                sslContext.socketFactory
            } catch (e: GeneralSecurityException) {
                throw RuntimeException(e)
            }
            // On a cache hit the existing client is returned as is, and block is not called.
            var client = clientMap[baseUrl]
            if (client == null) {
                val clientBuilder = OkHttpClient.Builder()
                    .addInterceptor(GlobleInterceptor())
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(getHttpLoggingInterceptor())
                    .addInterceptor(NetCacheInterceptor())
                    .addInterceptor(ChuckerInterceptor())
                    .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .cache(cache)

                // Runs after the shared interceptors are added, so interceptors that block adds
                // come after them in the chain.
                block(clientBuilder)
                client = clientBuilder.build()
                clientMap[baseUrl] = client!!
            }
            return client!!
        }

    }
}
