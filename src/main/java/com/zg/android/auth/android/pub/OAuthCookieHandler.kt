package com.zg.android.auth.android.pub

/**
 * Turns the OAuth session into the site's authentication cookies, checks them and clears them.
 */
interface OAuthCookieHandler {
    /**
     * Exchanges the access token for authentication cookies and stores them on each site domain.
     */
    suspend fun downgradeAndDuplicateCookies(): Result<Unit>

    suspend fun clearOAuthCookies()

    suspend fun hasValidAuthenticationCookies(): Boolean

    /**
     * The authentication cookies, fetched first when none are stored.
     */
    suspend fun ensureAuthenticationCookies(): Map<String, String>
}
