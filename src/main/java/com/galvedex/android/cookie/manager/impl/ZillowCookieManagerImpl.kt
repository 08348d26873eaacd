/*
 * Reads cookies from the OkHttp cookie jar for two hosts, the web host and the API host, querying
 * the jar again on every property access. Cookie checks and the auth check work on the API-host
 * list. Writes go into the same jar through setCookie, while clean clears only the Android WebView
 * CookieManager.
 */
package com.galvedex.android.cookie.manager.impl

import android.webkit.CookieManager
import com.galvedex.android.webservices.di.ZgApiHostUrl
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

@ContributesBinding(AppScope::class)
class ZillowCookieManagerImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val cookieManager: CookieManager,
    private val webHost: WebHost,
    @ZgApiHostUrl private val apiHostUriProvider: UriProvider
) : ZillowCookieManager {

    override val webCookies: List<Cookie> get() = getCookiesFromOkHttp()

    private fun getCookiesFromOkHttp(): List<Cookie> {
        // An unparseable web host URI yields an empty list instead of a jar lookup.
        return okHttpClient.cookieJar.loadForRequest(webHost.uri.toHttpUrlOrNull() ?: return emptyList())
    }

    override val zmCookies: List<Cookie> get() = getZmCookiesFromOkHttp()

    private fun getZmCookiesFromOkHttp(): List<Cookie> {
        return okHttpClient.cookieJar.loadForRequest(apiHostUriProvider.uri.toHttpUrlOrNull() ?: return emptyList())
    }

    /**
     * Returns the API-host cookie with the same name only when its value matches; for example
     * input a=1 against stored a=2 gives null, while stored a=1 returns the stored cookie.
     */
    override fun isDifferentCookieValueInZmDomain(cookie: Cookie?): Cookie? {
        cookie?.let { matchedWithCheckCookie ->
            zmCookies.firstOrNull { thisCookie ->
                thisCookie.name == matchedWithCheckCookie.name
            }?.let {
                if (it.value != matchedWithCheckCookie.value) {
                    return null
                }
                return it
            }
        }
        return null
    }

    override fun clean() {
        // The null callback ignores the removal result, and flush then writes the now empty store
        // to persistent storage.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /***
     * Returns true if android device has an auth cookie with a non-blank value for the zillow api domain
     */
    override fun verifyAuth(): Boolean {
        synchronized(this@ZillowCookieManagerImpl) {
            return !zmCookies.firstOrNull {
                CookieUtil.isAuthCookie(it)
            }?.value.isNullOrBlank()
        }
    }

    /**
     * Set CookieJar with app's value of cookies into provided host
     */
    override fun setCookie(hostUrl: String, cookies: List<Cookie>?) {
        // Null or empty cookies, a blank host, or a host that fails to parse as an HttpUrl leave
        // the jar untouched.
        if (!cookies.isNullOrEmpty() && hostUrl.isNotBlank()) {
            okHttpClient.cookieJar
                .saveFromResponse(
                    hostUrl.toHttpUrlOrNull() ?: return,
                    cookies
                )
        }
    }
}
