package com.galvedex.android.hdp.media.gallery

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent

/**
 * Interface to be implemented by the class that handles events from the Full Screen Media gallery
 */
public interface HdpMediaFullScreenGalleryEventHandler {
    /**
     * Handles [HdpUserEvent]s emitted by the Full Screen Media gallery
     */
    public suspend fun onHdpUserEvent(event: HdpUserEvent)

    /**
     * Handles [HdpMediaGalleryTelemetryEvent]s emitted by Full Screen Media Gallery events that trigger telemetry
     */
    public fun onHdpMediaGalleryTelemetryEvent(
        event: HdpMediaGalleryTelemetryEvent,
        hdpVariant: HdpVariant?,
        zpid: Int?,
        wasHighResMlsToggleClicked: Boolean = false,
    )
}
