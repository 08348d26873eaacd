package com.galvedex.android.ui.base.initialization

import android.app.Application

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.satellite.SatelliteLibrary

import okhttp3.OkHttpClient

import javax.inject.Inject

/**
 * Starts the messaging library when the app graph is built: its API, web socket and database run
 * on the app's HTTP client against the web host.
 */
@ContributesMultibinding(scope = AppScope::class)
class SatelliteLibraryInitializable @Inject constructor(
    application: Application,
    webHost: WebHost,
    okHttpClient: OkHttpClient
) : EagerlyInitialized {
    init {
        SatelliteLibrary.initialize(
            application = application,
            okHttpClient = okHttpClient,
            hostUrl = webHost.uri,
            globalEventListener = null,
            crashInterfaceListener = null,
            rachelSatelliteListener = null,
            telemetryListener = null,
            featureFlagListener = null,
        )
    }
}
