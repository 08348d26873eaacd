/*
 * Holds one process-wide OkHttpClient and routes the send, cancel and cookie-sync calls through
 * it. initialize with a Context builds the client from a builder, adding a network health
 * interceptor, an optional cookie jar and optional body logging, then stores it. initialize with a
 * ready client stores it only if none is stored yet. Methods that read lastInitializedClient throw
 * UninitializedPropertyAccessException until one of these has run. syncCookiesToWebView copies the
 * client's cookies for a URL into the WebView CookieManager under a lock.
 */
package com.callano.networking

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import com.callano.networking.interceptors.NetworkHealthInterceptor
import com.callano.networking.models.NetworkResponse
import com.callano.networking.models.ResponseHandler
import com.callano.networking.retrofit.calladapter.utils.logger.CallAdapterLogger
import com.callano.networking.retrofit.calladapter.utils.logger.DefaultCallAdapterLogger
import com.callano.networking.utils.RequestBuilder
import com.callano.networking.utils.extensions.cancelRequest
import com.callano.networking.utils.extensions.send
import com.callano.networking.utils.extensions.sendRequest
import com.callano.networking.utils.extensions.sendSynchronously
import java.io.IOException
import java.util.ConcurrentModificationException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

object ZillowNetworkingClient {

    private val TAG = ZillowNetworkingClient::class.java.simpleName
    /**
     * Lock for syncCookiesToWebView, so only one cookie copy into the WebView runs at a time.
     */
    private val mCookieSyncObject: Any = Any()

    /**
     * Backing field for the stored client; it is null until an initialize call and is set back to
     * null by clear.
     */
    private var _lastInitializedClient: OkHttpClient? = null
    /**
     * Non-null view of the stored client that throws when nothing is stored; the sending, cancel
     * and cookie methods read through it.
     */
    @JvmStatic
    val lastInitializedClient: OkHttpClient
        get() = _lastInitializedClient ?: throw UninitializedPropertyAccessException("ZillowNetworkingClient.initialize(...) has to be run first")

    @JvmStatic
    val okHttpClient: OkHttpClient? get() = _lastInitializedClient

    /**
     * @param context Android context handle
     * @param cookieJar Provide a custom implementation of the cookie jar.
     * @return The built [OkHttpClient]. Pass your own [OkHttpClient.Builder] for more specific custom configuration.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(context: Context, cookieJar: CookieJar? = null, httpLoggingEnabled: Boolean = false, okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()) : OkHttpClient {
        // Added as a network interceptor, so OkHttp runs it after application interceptors such as
        // the logging one below.
        okHttpClientBuilder.addNetworkInterceptor(NetworkHealthInterceptor(context))

        // Without a jar the builder keeps whatever jar it already has, which for a fresh builder
        // is OkHttp's no-op jar, so cookies are neither kept nor synced to the WebView.
        if (cookieJar != null) {
            okHttpClientBuilder.cookieJar(cookieJar)
        } else {
            Log.w(TAG, "not tracking cookies. cookie jar is null")
        }

        if (httpLoggingEnabled) {
            // BODY level logs headers and full bodies of requests and responses to Logcat under
            // TAG.
            val loggingInterceptor = HttpLoggingInterceptor { Log.d(TAG, it) }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
        }

        // Unlike initialize(okHttpClient), this overwrites any client stored earlier, so the last
        // call wins.
        return okHttpClientBuilder.build().also {
            _lastInitializedClient = it
        }
    }

    /*
    Sends an already created [Call].
     */
    @JvmStatic
    @JvmOverloads
    suspend fun send(call: Call, logger: CallAdapterLogger = DefaultCallAdapterLogger()): NetworkResponse<String> =
        call.send(logger)

    /*
    This method takes in [RequestBuilder] as a parameter and passes on to the underlying [OkHttpClient]
     */
    @JvmStatic
    @JvmOverloads
    fun sendRequest(requestBuilder: RequestBuilder, responseHandler: ResponseHandler, logger: CallAdapterLogger = DefaultCallAdapterLogger()) =
        lastInitializedClient.sendRequest(requestBuilder, responseHandler, logger = logger)

    /*
    This method takes in [Request] as a parameter and passes on to the underlying [OkHttpClient]
     */
    @JvmStatic
    @JvmOverloads
    suspend fun send(request: Request, okHttpClient: OkHttpClient = lastInitializedClient, logger: CallAdapterLogger = DefaultCallAdapterLogger()) : NetworkResponse<String> =
        okHttpClient.send(request, logger)

    /*
    Use this method if using okhttp directly using a [Callback]
     */
    @JvmStatic
    fun sendRequest(request: Request, callback: Callback) {
        lastInitializedClient.sendRequest(request, callback)
    }

    /*
    Once the underlying configuration is built, you cannot access interceptors from outside.
    You will have to call [ZillowNetworkingClient.initialize(...)] while instantiating the underlying [OkHttpClient].
     */
    @JvmStatic
    fun initialize(okHttpClient: OkHttpClient) {
        // The first stored client is kept; a later call with a ready client is only logged,
        // whereas the Context overload replaces it.
        if (_lastInitializedClient != null) {
            Log.w(TAG, "client has already been initialized")
        } else {
            _lastInitializedClient = okHttpClient
        }
    }

    @JvmStatic
    fun cancelRequest(requestTag: String) {
        lastInitializedClient.cancelRequest(requestTag)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun sendSynchronousRequest(requestBuilder: RequestBuilder): String  {
        return lastInitializedClient.sendSynchronously(requestBuilder)
    }

    /**
     * Request cookies from this underlying [OkHttpClient.cookieJar] then load those cookies into a
     * Web View [CookieManager] for future web call requests inside of the [WebView].
     */
    @JvmStatic
    fun syncCookiesToWebView(url: String) {
        // A string that OkHttp cannot parse as an http or https URL yields null, and nothing is
        // written to the WebView.
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            Log.w(TAG, "http url is null. unable to load cookies for web view sync")
            return
        }

        synchronized(mCookieSyncObject) {
            Log.d(TAG, "COOKIE: Syncing cookies (mutex) from ZillowNetworkingClient to Web view...")
            // The jar returns only the cookies matching this URL; an empty list skips the WebView
            // entirely.
            val okCookieList = lastInitializedClient.cookieJar.loadForRequest(httpUrl)
            if (okCookieList.isNotEmpty()) {
                val webviewCookieManager = CookieManager.getInstance()
                var successfulCookieSync = false
                var attempts = 0
                // The cookie list may change while it is copied, so the copy is retried a few times.
                while (!successfulCookieSync && attempts < 3) {
                    try {
                        // Set true at the start of each pass, so a pass with no
                        // ConcurrentModificationException ends the loop. A retry starts again from
                        // the first cookie, so cookies written before the exception are written
                        // again.
                        successfulCookieSync = true
                        for (okCookie in okCookieList) {
                            // For name a, value 1, path / and domain host with no expiry, the
                            // built string is a=1; path=/; domain=host.
                            val cookieBuilder = StringBuilder()
                                .append("${okCookie.name}=${okCookie.value}")
                            if (okCookie.persistent) { // If there is an expiration then add it otherwise cookie is session based.
                                cookieBuilder.append("; max-age=${(okCookie.expiresAt - System.currentTimeMillis())/1000}")
                            }
                            cookieBuilder
                                .append("; path=${okCookie.path}")
                                .append("; domain=${okCookie.domain}")
                            if (okCookie.secure) {
                                cookieBuilder.append("; secure")
                            }
                            if (okCookie.httpOnly) {
                                cookieBuilder.append("; httponly")
                            }
                            val cookieStr = cookieBuilder.toString()
                            Log.d(TAG, "COOKIE: ${okCookie.name}")
                            // Every cookie is set against the original url string, and the domain=
                            // part inside the string gives its scope.
                            webviewCookieManager.setCookie(url,cookieStr)
                        }
                        // attempts is incremented only after this log, so a success on the first
                        // pass reports 0 tries.
                        Log.d(TAG, "Completed in $attempts tries")
                    } catch (exception: ConcurrentModificationException) {
                        successfulCookieSync = false
                        Log.d(TAG, "COOKIE: Re-trying sync loop")
                    }
                    // There are at most three passes, with attempts 0, 1 and 2. After a third
                    // exception the loop stops with successfulCookieSync false.
                    attempts++
                }

                if (successfulCookieSync) {
                    Log.d(TAG, "COOKIE: Cookie sync completed successfully")
                } else {
                    Log.d(TAG, "COOKIE: Giving up on cookie sync")
                }
            }
        }
    }

    /**
     * Returns to the uninitialized state, after which initialize(okHttpClient) can store a client
     * again.
     */
    internal fun clear(){
        _lastInitializedClient = null
    }
}
