/*
 * Implements InternalApi over OkHttp: each request method builds a GET request and starts it
 * asynchronously through the inherited enqueue helper, passing a label, the URL, the call, the
 * caller's callback and a response adapter. getError maps error codes through
 * InternalApi.InternalApiError, and Anvil binds the class as InternalApi in AppScope.
 */
package com.galvedex.android.webservices.core

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.okhttp.OkhttpApi
import com.galvedex.android.webservices.zettingz.InternalApi
import com.galvedex.android.webservices.zettingz.ZettingzInfoApiAdapter
import com.galvedex.android.webservices.zettingz.ZettingzUrlsAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request

@ContributesBinding(scope = AppScope::class, boundType = InternalApi::class)
class OkhttpInternalApi @Inject constructor(okHttpClient: OkHttpClient) : OkhttpApi<InternalApi.InternalApiError>(okHttpClient), InternalApi {
    override fun getError(code: Int) = InternalApi.InternalApiError.getErrorByCode(code)

    override fun getZettingzInfo(url: String, callback: InternalApi.GetZettingzCallback) {
        val request: Request = Request.Builder()
            .url(url)
            .get()
            .header("AddGlobalParams", "false")
            .build()

        enqueue("ZettingzInfo", url, httpClient.newCall(request), callback, ZettingzInfoApiAdapter())
    }

    override fun getZettingzUrls(callback: InternalApi.GetZettingzUrlsCallback) {
        // The address is fixed, whereas getZettingzInfo takes its URL from the caller.
        val url = "https://internal-tools.example/android/tools/android_tools_zettingz/"
        val request: Request = Request.Builder()
            .url(url)
            .get()
            .header("AddGlobalParams", "false")
            .build()

        // newBuilder derives a client that shares the inherited httpClient's connection pool and
        // dispatcher but uses 5000 ms read and connect timeouts for this one call. The shared
        // client keeps its own timeouts.
        val clientWithTimeout = httpClient.newBuilder()
            .readTimeout(5000L, TimeUnit.MILLISECONDS)
            .connectTimeout(5000L, TimeUnit.MILLISECONDS)
            .build()
        enqueue("GetZettingzUrls", url, clientWithTimeout.newCall(request), callback, ZettingzUrlsAdapter())
    }

    companion object
}
