package com.galvedex.android.cookie.manager

import okhttp3.Cookie

/**
 * Reads and writes the app's cookies: those OkHttp holds for the web host and for the API (ZM)
 * host, and the WebView cookie store.
 */
interface ZillowCookieManager {
    val webCookies: List<Cookie>
    val zmCookies: List<Cookie>
    fun isDifferentCookieValueInZmDomain(cookie: Cookie?): Cookie?
    fun clean()
    fun verifyAuth(): Boolean
    fun setCookie(hostUrl: String, cookies: List<Cookie>?)
}
