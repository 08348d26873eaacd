/*
 * Closed set of telemetry events for the full screen gallery, each an HdpUserEvent so it shares
 * the gallery's event path. The timing events carry raw timestamps and derive their duration on
 * read, so a handler gets both the points and their difference.
 */
package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Telemetry the full screen media gallery reports.
 */
sealed class HdpMediaGalleryTelemetryEvent : HdpUserEvent {
    data class LogCtaButtonImpression(val properties: PhotoViewerCtaProps) : HdpMediaGalleryTelemetryEvent()

    data class LogCtaButtonClicked(val properties: PhotoViewerCtaProps) : HdpMediaGalleryTelemetryEvent()

    /**
     * The gallery's first image has been shown; the load time runs from the gallery's launch.
     */
    data class LogInitialLoadEvent(
        val launchStartTime: Long,
        val displayTime: Long,
        val isImageMls: Boolean,
        val isHighResNonMlsImageAvailable: Boolean,
        val isDefaultHighResImage: Boolean,
    ) : HdpMediaGalleryTelemetryEvent() {
        /**
         * Computed on each read: a launch at 1_000 and a display at 1_350 give 350. Both times
         * must come from one clock in one unit for the result to be milliseconds.
         */
        val loadingTimeInMilliseconds: Long
            get() = displayTime - launchStartTime
    }

    data class LogImageLoadedEvent(
        val startLoadingTime: Long,
        val endLoadingTime: Long,
        val isImageMls: Boolean,
        val isHighResNonMlsImageAvailable: Boolean,
        val isDefaultHighResImage: Boolean,
    ) : HdpMediaGalleryTelemetryEvent() {
        /**
         * Same derivation as the initial load, end minus start, which turns negative if the two
         * values are swapped.
         */
        val loadingTimeInMilliseconds: Long
            get() = endLoadingTime - startLoadingTime
    }

    data class LogImageFailedEvent(
        val isImageMls: Boolean,
        val hasHighRes: Boolean,
        val isDefaultHighResMode: Boolean,
    ) : HdpMediaGalleryTelemetryEvent()

    data class LogPhotoViewedEvent(val isImageMls: Boolean) : HdpMediaGalleryTelemetryEvent()

    data class LogPhotographerAttributionToggled(val expanded: Boolean) : HdpMediaGalleryTelemetryEvent()

    /**
     * Data objects carry no fields, so one instance stands for every occurrence.
     */
    data object LogGalleryOpenEvent : HdpMediaGalleryTelemetryEvent()

    data object LogGalleryClosedEvent : HdpMediaGalleryTelemetryEvent()

    data object LogFloorPlanViewed : HdpMediaGalleryTelemetryEvent()

    data object LogFloorPlanError : HdpMediaGalleryTelemetryEvent()

    data object LogVirtualTourViewed : HdpMediaGalleryTelemetryEvent()

    data object LogVirtualTourError : HdpMediaGalleryTelemetryEvent()
}
