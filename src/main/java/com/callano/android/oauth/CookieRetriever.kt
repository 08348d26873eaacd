package com.callano.android.oauth

import okhttp3.Cookie

/**
 * Hands [OAuthAuthenticator] the web session's cookies at the time it fetches tokens.
 */
interface CookieRetriever {
    fun getCookies(): List<Cookie>
}
