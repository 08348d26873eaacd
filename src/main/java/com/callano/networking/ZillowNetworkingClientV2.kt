/*
 * Wraps one OkHttpClient per instance and sends requests, cancels them and syncs cookies through
 * it. The client is fixed at construction, so there is no initialize step and no uninitialized
 * state. The secondary constructor builds that client from a builder, with a network health
 * interceptor, an optional cookie jar and optional body logging, and then delegates to the primary
 * constructor. Each instance has its own cookie-sync lock.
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

class ZillowNetworkingClientV2(okHttpClient: OkHttpClient) {
    companion object {
        /**
         * KClass.simpleName is nullable, so TAG is a String? here.
         */
        private val TAG = ZillowNetworkingClientV2::class.simpleName
    }

    /**
     * The lock belongs to the instance, so two instances can write into the shared WebView
     * CookieManager at the same time.
     */
    private val mCookieSyncObject: Any = Any()

    /**
     * This is always the constructor's client and is never reassigned.
     */
    val lastInitializedClient: OkHttpClient = okHttpClient

    /**
     * The builder work sits inside run so that it finishes before delegating to the primary
     * constructor, which takes only the built client.
     */
    constructor(
        context: Context,
        cookieJar: CookieJar? = null,
        httpLoggingEnabled: Boolean = false,
        okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    ) : this(kotlin.run {
        // As a network interceptor it runs after the application interceptors, including the
        // logging interceptor added below.
        okHttpClientBuilder.addNetworkInterceptor(NetworkHealthInterceptor(context))

        // With a null jar the builder keeps its current jar; on a fresh builder that jar stores no
        // cookies, so syncCookiesToWebView finds none.
        if (cookieJar != null) {
            okHttpClientBuilder.cookieJar(cookieJar)
        } else {
            Log.w(TAG, "not tracking cookies. cookie jar is null")
        }

        if (httpLoggingEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor { Log.d(TAG, it) }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
        okHttpClientBuilder.build()
    })

    /*
   Sends an already created [Call].
    */
    suspend fun send(call: Call): NetworkResponse<String> {
        // Calls the send extension without a logger argument, because this overload takes none.
        return call.send()
    }

    /*
   This method takes in [RequestBuilder] as a parameter and passes on to the underlying [OkHttpClient]
    */
    @JvmOverloads
    fun sendRequest(requestBuilder: RequestBuilder, responseHandler: ResponseHandler, logger: CallAdapterLogger = DefaultCallAdapterLogger()) {
        lastInitializedClient.sendRequest(requestBuilder, responseHandler, logger = logger)
    }

    /*
    This method takes in [Request] as a parameter and passes on to the underlying [OkHttpClient]
     */
    suspend fun send(request: Request, okHttpClient: OkHttpClient = lastInitializedClient, logger: CallAdapterLogger = DefaultCallAdapterLogger()): NetworkResponse<String> {
        // okHttpClient defaults to this instance's client, but a caller may pass another; that
        // client then carries the request.
        return okHttpClient.send(request, logger)
    }

    /*
    Use this method if using okhttp directly using a [Callback]
     */
    fun sendRequest(request: Request, callback: Callback) {
        lastInitializedClient.sendRequest(request, callback)
    }


    fun cancelRequest(requestTag: String) {
        lastInitializedClient.cancelRequest(requestTag)
    }

    @Throws(IOException::class)
    fun sendSynchronousRequest(requestBuilder: RequestBuilder): String  {
        return lastInitializedClient.sendSynchronously(requestBuilder)
    }

    /**
     * Request cookies from this underlying [OkHttpClient.cookieJar] then load those cookies into a
     * Web View [CookieManager] for future web call requests inside of the [WebView].
     */
    fun syncCookiesToWebView(url: String) {
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            Log.w(TAG, "http url is null. unable to load cookies for web view sync")
            return
        }

        // The lock covers both loading and writing, so concurrent syncs on one instance do not
        // interleave their writes.
        synchronized(mCookieSyncObject) {
            Log.d(TAG, "COOKIE: Syncing cookies (mutex) from ZillowNetworkingClient to Web view...")
            val okCookieList = lastInitializedClient.cookieJar.loadForRequest(httpUrl)
            if (okCookieList.isNotEmpty()) {
                val webviewCookieManager = CookieManager.getInstance()
                var successfulCookieSync = false
                var attempts = 0
                // The cookie list may change while it is copied, so the copy is retried a few times.
                while (!successfulCookieSync && attempts < 3) {
                    try {
                        // Set true before each pass and reset by the catch. A retry restarts from
                        // the first cookie and writes the earlier cookies again.
                        successfulCookieSync = true
                        for (okCookie in okCookieList) {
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
                            // The cookie is set against the caller's url string, and the domain=
                            // part inside the string gives its scope.
                            webviewCookieManager.setCookie(url,cookieStr)
                        }
                        // attempts is incremented after this log, so a success on the first pass
                        // reports 0 tries.
                        Log.d(TAG, "Completed in $attempts tries")
                    } catch (exception: ConcurrentModificationException) {
                        successfulCookieSync = false
                        Log.d(TAG, "COOKIE: Re-trying sync loop")
                    }
                    // The loop runs at most three passes. If each pass throws, it ends with
                    // successfulCookieSync false and logs giving up.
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
}
