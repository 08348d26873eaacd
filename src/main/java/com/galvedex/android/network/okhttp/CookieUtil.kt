package com.galvedex.android.network.okhttp

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Helpers over OkHttp cookies: lookup by name, the auth (login memento) cookie, parsing Set-Cookie
 * header values, and moving a web-host (www) cookie onto the API (zm) host.
 */
class CookieUtil {

    companion object {
        private const val AUTH_COOKIE_NAME = "loginmemento"
        private const val WWW_PREFIX = "www."
        private const val ZM_PREFIX = "zm."

        /**
         * The first cookie with exactly this name, or null when none has it.
         */
        fun getCookieForCookieName(cookieName: String, cookies: List<Cookie>?): Cookie? {
            return cookies?.firstOrNull { it.name == cookieName }
        }

        fun isAuthCookie(cookie: Cookie?): Boolean {
            return cookie != null && cookie.name == AUTH_COOKIE_NAME
        }

        /**
         * The first auth cookie in the list, or null when there is none.
         */
        fun retrieveAuthCookie(cookies: List<Cookie>?): Cookie? {
            return cookies?.firstOrNull { isAuthCookie(it) }
        }

        /**
         * Parses Set-Cookie header values for [url]; values that don't parse are skipped.
         */
        fun getCookiesFromStringList(cookieList: List<String>?, url: HttpUrl): List<Cookie>? {
            return cookieList?.mapNotNull { Cookie.parse(url, it) }
        }

        /**
         * The same cookie set on the zm host that matches the cookie's www host, or null when the
         * cookie's domain is not a www host.
         */
        fun zmCookieFromWwwCookie(wwwCookie: Cookie): Cookie? {
            val domain = wwwCookie.domain
            if (!domain.startsWith(WWW_PREFIX)) {
                return null
            }
            val zmDomain = ZM_PREFIX + domain.substring(WWW_PREFIX.length)
            val builder = Cookie.Builder()
                .name(wwwCookie.name)
                .value(wwwCookie.value)
                .path(wwwCookie.path)
            if (wwwCookie.hostOnly) {
                builder.hostOnlyDomain(zmDomain)
            } else {
                builder.domain(zmDomain)
            }
            if (wwwCookie.persistent) {
                builder.expiresAt(wwwCookie.expiresAt)
            }
            if (wwwCookie.secure) {
                builder.secure()
            }
            if (wwwCookie.httpOnly) {
                builder.httpOnly()
            }
            return builder.build()
        }
    }
}
