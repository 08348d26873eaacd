package com.galvedex.android.network.http

import com.galvedex.android.experimentation.legacy.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.util.NetworkUtil
import com.galvedex.android.util.ZillowTelemetryUtil
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Watches the cookies whose values must stay consistent (NetworkUtil's list): when a response sets
 * one of them to a value other than the one the request sent, the change is logged, if the remote
 * COOKIE_CHANGE_ENABLED flag is on. The response itself is passed on unchanged.
 */
class CookieChangeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val sentCookies = parseCookieHeader(request.header("Cookie"))
        val changes = HashMap<String, Any?>()
        for (cookie in Cookie.parseAll(request.url, response.headers)) {
            if (cookie.name in NetworkUtil.getCookiesToVerifyForConsistency()) {
                val sentValue = sentCookies[cookie.name]
                // A cookie the request did not carry is being set, not changed.
                if (sentValue != null && sentValue != cookie.value) {
                    changes[cookie.name] = "$sentValue -> ${cookie.value}"
                }
            }
        }
        if (changes.isNotEmpty() &&
            RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.COOKIE_CHANGE_ENABLED)
        ) {
            changes["path"] = request.url.encodedPath
            ZillowTelemetryUtil.logEvent("CookieChange", changes, true)
        }
        return response
    }

    /**
     * "a=1; b=2" gives {a=1, b=2}; a pair without "=" is skipped.
     */
    private fun parseCookieHeader(header: String?): Map<String, String> {
        if (header.isNullOrEmpty()) {
            return emptyMap()
        }
        return header.split(';').mapNotNull { pair ->
            val index = pair.indexOf('=')
            if (index <= 0) null else pair.substring(0, index).trim() to pair.substring(index + 1).trim()
        }.toMap()
    }
}
