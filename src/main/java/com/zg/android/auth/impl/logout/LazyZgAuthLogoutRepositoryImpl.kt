/*
 * Keeps the constructor arguments and builds the ZgAuthLogoutRepositoryImpl only when
 * performOidcLogout first runs. The logout API is resolved from its Lazy at that moment.
 */
package com.zg.android.auth.impl.logout

import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider

/**
 * A logout repository whose network service is built on the first logout, not at start-up.
 */
internal class LazyZgAuthLogoutRepositoryImpl(
    private val clientId: String,
    private val zgLogoutApiProvider: Lazy<ZgAuthLogoutApi>,
    private val discoveryRepository: ZgAuthDiscoveryRepository,
    private val tokenRepository: ZgAuthTokenRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ZgAuthLogoutRepository {
    /**
     * A synchronized lazy builds this once, and later logouts reuse the same delegate and API. If
     * building it throws, the value stays unset and the next call tries again.
     */
    private val delegate by lazy {
        ZgAuthLogoutRepositoryImpl(
            clientId = clientId,
            zgAuthLogoutApi = zgLogoutApiProvider.value,
            discoveryRepository = discoveryRepository,
            tokenRepository = tokenRepository,
            coroutineDispatcherProvider = coroutineDispatcherProvider,
        )
    }

    override suspend fun performOidcLogout(): LogoutResult = delegate.performOidcLogout()
}
