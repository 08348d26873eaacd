package com.galvedex.android.network.okhttp

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The cookie jar of the app's HTTP clients, kept in the web views' cookie store so that requests
 * and web views share one session. Only URLs that start with one of [sharedUrlPrefixes] have their
 * cookies stored and sent.
 */
class WebviewCookieHandler(vararg sharedUrlPrefixes: String) : CookieJar {
    private val prefixes: List<String> = sharedUrlPrefixes.toList()

    private fun isShared(url: HttpUrl): Boolean = prefixes.any { url.toString().startsWith(it) }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (!isShared(url)) {
            return
        }
        val cookieManager = CookieManager.getInstance()
        for (cookie in cookies) {
            cookieManager.setCookie(url.toString(), cookie.toString())
        }
        cookieManager.flush()
    }

    /**
     * The web view store gives "name=value" pairs separated by "; "; each becomes a cookie of the
     * URL's host.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        if (!isShared(url)) {
            return emptyList()
        }
        val header = CookieManager.getInstance().getCookie(url.toString()) ?: return emptyList()
        return header.split(";").mapNotNull { Cookie.parse(url, it.trim()) }
    }
}
