package com.galvedex.android.cookie.manager.server

/**
 * Asks the server whether a cookie header belongs to a signed-in session.
 */
interface ZillowCookieServerChecker {
    /**
     * @param cookieString the cookies as a Cookie header value ("a=1; b=2").
     */
    suspend fun checkServerAuthentication(cookieString: String): ZillowCookieServerResult
}
