package com.galvedex.android.vow.impl.auth

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.auth.android.pub.ZgAuthClient
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.cookie.manager.server.ZillowCookieServerChecker
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject

/**
 * Default implementation of [VowAuthChecker].
 *
 * A user counts as authenticated only when both of these hold:
 *   1. Local state (legacy login flag, or the SDK's authentication cookies) is authenticated
 *   2. The server-side session check reports the session as authenticated
 *
 * For the server-side check, a cookie header is built from the current session headers.
 */
@ContributesBinding(AppScope::class)
class VowAuthCheckerImpl @Inject constructor(
    private val zgAuthClient: ZgAuthClient,
    private val legacyLoginManager: LoginManagerInterface,
    @Suppress("unused") private val zuidProvider: ZuidProvider,
    private val cookieSessionExtractor: CookieSessionExtractor,
    private val zillowCookieManager: ZillowCookieManager,
    private val zgCookieServerChecker: ZillowCookieServerChecker,
) : VowAuthChecker {

    override suspend fun isUserAuthenticated(): Boolean {
        // The server check runs first and on every call, even when local state is not
        // authenticated. Moving it into the && chain would let short-circuiting skip the server
        // call.
        val serverAuthCheck = checkServerSideAuthentication()
        val authenticatedWithoutZuidCheck = isLegacyAuthenticated() || zgAuthClient.isAuthenticatedWithCookies()
        return authenticatedWithoutZuidCheck && serverAuthCheck
    }

    /**
     * Entries with null values are dropped first. The SDK's cookies are used only if nothing
     * remains, so {"a": null} falls back.
     */
    override suspend fun getSessionHeaders(): Map<String, String> {
        val headers = cookieSessionExtractor.extractSessionHeaders()
            .filterValuesNotNull()
        // Fall back to ensureAuthenticationCookies when no session headers are available.
        val final_ = headers.ifEmpty {
            zgAuthClient.ensureAuthenticationCookies().orEmpty().filterValuesNotNull()
        }
        return final_
            .map { (key, value) -> key to value }
            .distinctBy { it.first }
            .toMap()
    }

    private suspend fun checkServerSideAuthentication(): Boolean {
        // Build a cookie header from the current session headers for the server check.
        val sessionHeaders = getSessionHeaders()
        // For {"a"="1", "b"="2"} this yields "a=1; b=2".
        val cookieString = sessionHeaders.entries.joinToString("; ") { "${it.key}=${it.value}" }
        // An empty header map joins to "", so the server is never called without cookies.
        if (cookieString.isBlank()) {
            // No cookies at all — not authenticated
            return false
        }
        return zgCookieServerChecker.checkServerAuthentication(cookieString).isAuthenticated
    }

    /**
     * Legacy auth check: the legacy login manager reports a logged-in user
     * and the cookie manager verifies the auth cookies.
     */
    private fun isLegacyAuthenticated(): Boolean =
        legacyLoginManager.isUserLoggedIn &&
            zillowCookieManager.verifyAuth()

    /**
     * The !! cannot throw because null values were removed just before it.
     */
    private fun Map<String, String?>.filterValuesNotNull(): Map<String, String> =
        filterValues { it != null }.mapValues { it.value!! }
}
