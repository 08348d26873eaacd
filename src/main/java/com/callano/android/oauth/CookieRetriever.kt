package com.callano.android.oauth

import okhttp3.Cookie

/**
 * Hands the OAuth authenticator the session cookies current at the time of the call; their names
 * and values go into the token request headers.
 */
interface CookieRetriever {
    fun getCookies(): List<Cookie>
}
