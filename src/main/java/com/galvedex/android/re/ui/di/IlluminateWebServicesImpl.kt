package com.galvedex.android.re.ui.di

import com.galvedex.android.illuminate.network.IlluminateCookieManager
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider

/**
 * The ids the illuminate features send: the installation id and the signed-in user's zuid, both
 * read on each call (an empty zuid while signed out).
 */
class IlluminateWebServicesImpl(
    val illuminateCookieManager: IlluminateCookieManager,
    private val zuidProvider: ZuidProvider,
    private val installationIdProvider: InstallationIdProvider,
) : IlluminateWebServices {
    override val deviceId: String
        get() = installationIdProvider.installationId.orEmpty()

    override val zillowId: String
        get() = zuidProvider.zuid.orEmpty()
}
