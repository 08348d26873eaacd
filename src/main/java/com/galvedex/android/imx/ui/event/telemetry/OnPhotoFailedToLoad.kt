/*
 * Reports an error telemetry event when a photo fails to load. Because the id is not nullable, the
 * photoId attribute is always present.
 */
package com.galvedex.android.imx.ui.event.telemetry

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.telemetry.ImxTelemetryEvent
import com.galvedex.android.telemetry.ImxTelemetryRecorder

public data class OnPhotoFailedToLoad(
    private val photoId: PhotoId
) : ImxTelemetryEvent {
    override fun fire(imxTelemetryRecorder: ImxTelemetryRecorder) {
        imxTelemetryRecorder.onTelemetryEvent(
            eventType = "NativeIMX.photoFailedToLoad",
            isError = true,
            attributes = mapOf(
                "photoId" to photoId.id
            )
        )
    }

    /**
     * This empty companion gives OnPhotoFailedToLoad.Companion as a receiver for extension
     * functions.
     */
    public companion object
}
