/*
 * Asks the Maps SDK at construction to prefer the latest renderer, records which renderer the SDK
 * actually chose, and reports that choice to telemetry. The flag returned by
 * isLatestGoogleMapRenderer is set only inside the initialization callback, so callers see false
 * until that callback has run.
 */
package com.galvedex.android.maps.usecase

import android.app.Application
import com.google.android.gms.maps.MapsInitializer
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Toggles on the GoogleMap new renderer if possible
 */
@ContributesBinding(AppScope::class, GoogleMapsRendererUseCase::class)
@ContributesMultibinding(AppScope::class, boundType = EagerlyInitialized::class)
class GoogleMapsRendererIntegration @Inject constructor(
    application: Application,
    telemetry: Telemetry,
    logger: Logger,
    errorReporter: ErrorReporter
) : GoogleMapsRendererUseCase, EagerlyInitialized {

    /**
     * Starts false. It stays false if initialize throws before the callback runs.
     */
    private var isLatestGoogleMapRenderer = false

    init {
        try {
            // LATEST is only a preference; the callback receives the renderer the SDK actually
            // picked, which can be the legacy one.
            MapsInitializer.initialize(application, MapsInitializer.Renderer.LATEST) { renderer ->
                if (renderer == MapsInitializer.Renderer.LATEST) {
                    isLatestGoogleMapRenderer = true
                    logger.debug("The latest version of the renderer is used.")
                } else {
                    isLatestGoogleMapRenderer = false
                    logger.debug("The legacy version of the renderer is used.")
                }

                // Report which renderer the Maps SDK ended up using
                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "GoogleMapSDK",
                        customData = mapOf(
                            "GoogleMapNewMapRenderer" to isLatestGoogleMapRenderer
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // A failure goes to both telemetry and the error reporter and is not rethrown, so
            // constructing this class does not fail because of the SDK call.
            telemetry.logThrowable(Telemetry.Throwable(e))
            errorReporter.logException(e)
        }
    }

    override fun isLatestGoogleMapRenderer() = isLatestGoogleMapRenderer

    companion object
}
