/*
 * Builds its OAuthCookieManager, and with it the downgrade API from its Lazy, only when one of the
 * four handler methods first runs. After that, every call goes to that one manager, which shares
 * the same token repository, cookie manager, endpoint config and IO dispatcher.
 */
package com.zg.android.auth.impl.cookie

import com.zg.android.auth.android.pub.OAuthCookieHandler
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.galvedex.android.cookie.manager.ZillowCookieManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * An [OAuthCookieManager] whose downgrade API is built on first use, so making the handler sets up
 * no HTTP client.
 */
class LazyOAuthCookieManager(
    api: Lazy<OAuthCookieDowngradeApi>,
    authTokenProvider: ZgAuthTokenRepository,
    cookieManager: ZillowCookieManager,
    config: ZgCookieEndpointConfig,
    ioDispatcher: CoroutineDispatcher,
) : OAuthCookieHandler {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * manager and read api.value once.
     */
    private val manager by lazy {
        OAuthCookieManager(
            cookieDowngradeApi = api.value,
            tokenRepository = authTokenProvider,
            cookieManager = cookieManager,
            ioDispatcher = ioDispatcher,
            config = config,
        )
    }

    override suspend fun downgradeAndDuplicateCookies(): Result<Unit> = manager.downgradeAndDuplicateCookies()

    override suspend fun clearOAuthCookies() = manager.clearOAuthCookies()

    override suspend fun hasValidAuthenticationCookies(): Boolean = manager.hasValidAuthenticationCookies()

    override suspend fun ensureAuthenticationCookies(): Map<String, String> = manager.ensureAuthenticationCookies()
}
