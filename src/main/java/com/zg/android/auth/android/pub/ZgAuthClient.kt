package com.zg.android.auth.android.pub

import androidx.activity.ComponentActivity

import com.zg.android.auth.pub.ZgAuthJVMClient
import com.zg.android.auth.pub.ZgAuthService

/**
 * Android entry point that adds cookie checks to the shared client by delegating to
 * oAuthCookieHandler.
 */
interface ZgAuthClient : ZgAuthJVMClient {
    fun createZgAuthService(
        activity: ComponentActivity,
        initialServiceScopes: List<String> = emptyList()
    ): ZgAuthService

    val oAuthCookieHandler: OAuthCookieHandler

    /**
     * Ensures authentication cookies are present.
     * @return the authentication cookies
     */
    suspend fun ensureAuthenticationCookies(): Map<String, String>? {
        return oAuthCookieHandler.ensureAuthenticationCookies()
    }

    /**
     * Checks whether valid authentication cookies are present.
     */
    suspend fun hasValidAuthenticationCookies(): Boolean {
        return oAuthCookieHandler.hasValidAuthenticationCookies()
    }

    /**
     * Checks whether valid authentication cookies are present and the access token is valid.
     */
    suspend fun isAuthenticatedWithCookies(): Boolean {
        // Both checks always run, because each is evaluated before the && combines them.
        val hasCookies = oAuthCookieHandler.hasValidAuthenticationCookies()
        val hasValidToken = isAccessTokenValid()
        return hasCookies && hasValidToken
    }
}
