package com.zg.android.auth.impl.sessiontransfer

import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.InstallationIdProvider

/**
 * The session-transfer repository of one auth client, over its discovery data and tokens.
 */
internal class SessionTransferRepositoryImpl(
    private val installationIdProvider: InstallationIdProvider?,
    private val zgAuthDiscoveryRepository: ZgAuthDiscoveryRepository,
    private val tokenRepository: ZgAuthTokenRepository,
    private val environmentValidator: SessionTransferEnvironmentValidator,
    private val urlBuilder: SessionTransferUrlBuilder,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : SessionTransferRepository
