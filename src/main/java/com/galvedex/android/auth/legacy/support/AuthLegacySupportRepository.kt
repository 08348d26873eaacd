package com.galvedex.android.auth.legacy.support

/**
 * Repository layer for legacy auth support.
 */
interface AuthLegacySupportRepository {
    /**
     * Downgrade access token by syncing legacy cookies.
     */
    suspend fun downgradeAccessTokenToCookies()

    /**
     * Clear the Auth0 session and cookies on sign-out.
     */
    suspend fun clearAuth0SessionAndCookies()
}
