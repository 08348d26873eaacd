package com.galvedex.android.network.okhttp

import okhttp3.OkHttpClient

/**
 * An HTTP client on the web view cookie jar that follows redirects or hands back the 3xx response.
 */
class OkHttpWrapper(cookieHandler: WebviewCookieHandler, followRedirects: Boolean) {
    val httpClient: OkHttpClient? = OkHttpClient.Builder()
        .cookieJar(cookieHandler)
        .followRedirects(followRedirects)
        .followSslRedirects(followRedirects)
        .build()
}
