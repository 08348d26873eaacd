/*
 * Declares how gallery telemetry is recorded: callers pass an event and optional home context, and
 * an implementation turns them into logged telemetry.
 */
package com.galvedex.android.hdp.media.gallery

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent

/**
 * Every argument but the event has a default, so callers may pass only the event; a null variant
 * or zpid means that context is unknown.
 */
interface HdpMediaGalleryTelemetryEventHandler {
    /**
     * Logs the telemetry for the given gallery event.
     * @param hdpVariant is the type of home being viewed, if known.
     * @param wasHighResMlsToggleClicked is default false, but can be true to track if the event is a result of the toggle
     */
    fun handleTelemetryEventState(
        hdpMediaGalleryTelemetryEvent: HdpMediaGalleryTelemetryEvent,
        hdpVariant: HdpVariant? = null,
        zpid: Int? = null,
        wasHighResMlsToggleClicked: Boolean = false,
    )
}
