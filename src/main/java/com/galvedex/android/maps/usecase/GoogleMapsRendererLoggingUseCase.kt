/*
 * Sends one telemetry event with renderer and Google Play services details when logging is due,
 * then saves the send day and the reported renderer flag. Two ValueStores carry state between
 * calls: the epoch day of the last send and the renderer flag from that send. The next call
 * compares against these to decide whether to send again.
 */
package com.galvedex.android.maps.usecase

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.store.ValueStore
import java.time.LocalDate

class GoogleMapsRendererLoggingUseCase(
    private val application: Application,
    private val googleMapsRendererUseCase: GoogleMapsRendererUseCase,
    private val telemetry: Telemetry,
    private val googleMapsRendererLoggedToDatadog: ValueStore<Long>,
    private val googleMapsRenderer: ValueStore<Boolean>
) {

    suspend fun trackGoogleMapsRenderer(wasMapReloaded: Boolean = false) {
        // Counts days since the epoch in the default time zone. For example, a last send on day
        // 19000 and a current day of 19090 differ by 90, so the event is sent again.
        val now = LocalDate.now().toEpochDay()
        val lastLoggedTime = googleMapsRendererLoggedToDatadog.get()

        // A stored 0 means nothing has been sent yet. In that case the 90-day check is also true,
        // because now minus 0 is thousands of days.
        val shouldLogGoogleMapsRenderer = lastLoggedTime == 0L
        val shouldLogGoogleMapsRendererAfterTimeSinceLastLog = now - lastLoggedTime >= 90
        // A null stored flag counts as unchanged. A stored true with a current false gives true.
        val shouldLogGoogleMapsRendererAfterRenderChanged =
            googleMapsRenderer.get() != null &&
                googleMapsRenderer.get() != googleMapsRendererUseCase.isLatestGoogleMapRenderer()

        // Log if one of following conditions is meet
        // 1. This is the first time sending this log
        // 2. Been 90 days from the last sent of this log
        // 3. Google MapSDK renderer has changed since the last sent of this log.
        if (shouldLogGoogleMapsRenderer || shouldLogGoogleMapsRendererAfterTimeSinceLastLog || shouldLogGoogleMapsRendererAfterRenderChanged) {
            // getPackageInfo throws NameNotFoundException when the package is absent. Here it
            // reaches the caller before the stores are updated, so the next call tries again.
            val googlePlayServiceVersionCode = PackageInfoCompat.getLongVersionCode(
                application.packageManager.getPackageInfo("com.google.android.gms", 0)
            )
            val googlePlayServiceVersionName =
                application.packageManager.getPackageInfo("com.google.android.gms", 0).versionName

            telemetry.logEvent(
                Telemetry.Event(
                    eventName = "GOOGLE_MAP_SDK_RENDERER_INFO",
                    customData = mutableMapOf(
                        "GOOGLE_MAP_SDK_RENDERER_INFO_IS_NEW_MAP_RENDERER" to googleMapsRendererUseCase.isLatestGoogleMapRenderer(),
                        "GOOGLE_PLAY_SERVICE_VERSION" to googlePlayServiceVersionCode,
                        "GOOGLE_PLAY_SERVICE_VERSION_NAME" to (googlePlayServiceVersionName ?: "null"),
                        "GOOGLE_MAPS_RENDERER_CHANGED" to (shouldLogGoogleMapsRendererAfterRenderChanged),
                        "GOOGLE_MAPS_WAS_MAP_RELOADED" to wasMapReloaded
                    )
                )
            )

            // The stores are updated only after the event is logged, so the next comparison uses
            // the renderer that was just reported.
            googleMapsRendererLoggedToDatadog.set(now)
            googleMapsRenderer.set(googleMapsRendererUseCase.isLatestGoogleMapRenderer())
        }
    }

    companion object
}
