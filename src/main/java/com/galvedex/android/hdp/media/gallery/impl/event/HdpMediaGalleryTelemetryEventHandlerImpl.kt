/*
 * Turns gallery telemetry events into calls on ZGTelemetry. handleTelemetryEventState dispatches
 * on the event's type to one private logger per event. Each logger builds an attribute map and
 * logs it under a fixed event name, using logError for failures and logEvent otherwise. CTA events
 * take zpid and domain from the event's own properties and ignore the caller's variant and zpid.
 * Every other event starts from getMonitoringAttributes, which always supplies zpid and HDPType.
 * The class keeps no state beyond the injected telemetry client.
 */
package com.galvedex.android.hdp.media.gallery.impl.event

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ctaprovider.monitoring.toMonitoringButtonAction
import com.galvedex.android.ctaprovider.telemetry.getCtapTelemetryAttributes
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryTelemetryEventHandler
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogCtaButtonClicked
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogCtaButtonImpression
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogFloorPlanError
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogFloorPlanViewed
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogGalleryClosedEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogGalleryOpenEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogImageFailedEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogImageLoadedEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogInitialLoadEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogVirtualTourError
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent.LogVirtualTourViewed
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HdpMediaGalleryTelemetryEventHandlerImpl @Inject constructor(
    private val zgTelemetry: ZGTelemetry

) : HdpMediaGalleryTelemetryEventHandler {

    /**
     * An override cannot redeclare default values, so the interface's defaults apply when callers
     * omit the variant, the zpid or the toggle flag.
     */
    override fun handleTelemetryEventState(
        hdpMediaGalleryTelemetryEvent: HdpMediaGalleryTelemetryEvent,
        hdpVariant: HdpVariant?,
        zpid: Int?,
        wasHighResMlsToggleClicked: Boolean
    ) {
        // Only the image-loaded branch receives the toggle flag. The CTA branches pass just the
        // event, and the open, close, floor-plan and virtual-tour branches pass just the variant
        // and zpid.
        when (hdpMediaGalleryTelemetryEvent) {
            is LogCtaButtonImpression -> logCtaButtonImpression(hdpMediaGalleryTelemetryEvent)
            is LogCtaButtonClicked -> logCtaButtonClick(hdpMediaGalleryTelemetryEvent)
            is LogInitialLoadEvent -> logInitialLaunchEvent(hdpMediaGalleryTelemetryEvent, hdpVariant, zpid)
            is LogImageLoadedEvent -> {
                logImageLoadedEvent(
                    hdpMediaGalleryTelemetryEvent,
                    wasHighResMlsToggleClicked,
                    hdpVariant,
                    zpid,
                )
            }
            is LogImageFailedEvent -> logImageFailedEvent(hdpMediaGalleryTelemetryEvent, hdpVariant, zpid)
            is LogGalleryOpenEvent -> logGalleryOpenEvent(hdpVariant, zpid)
            is LogGalleryClosedEvent -> logGalleryClosedEvent(hdpVariant, zpid)
            is LogFloorPlanViewed -> logFloorPlanViewedEvent(hdpVariant, zpid)
            is LogFloorPlanError -> logFloorPlanErrorEvent(hdpVariant, zpid)
            is LogVirtualTourViewed -> logVirtualTourViewedEvent(hdpVariant, zpid)
            is LogVirtualTourError -> logVirtualTourErrorEvent(hdpVariant, zpid)
            // The pager's photo-view and attribution events have no telemetry of their own here.
            is HdpMediaGalleryTelemetryEvent.LogPhotoViewedEvent, is HdpMediaGalleryTelemetryEvent.LogPhotographerAttributionToggled -> Unit
        }
    }

    /**
     * Logs one impression under two event names with the same attributes, so each call adds one
     * entry to both streams.
     */
    private fun logCtaButtonImpression(logCtaButtonImpressionEvent: LogCtaButtonImpression) {
        // The surface is fixed to PHOTO_GALLERY, and the button is recorded under
        // CtaProvider.ButtonAction after conversion by toMonitoringButtonAction.
        val attributesMap = getCtapTelemetryAttributes(
            "PHOTO_GALLERY",
            logCtaButtonImpressionEvent.properties.zpid,
            logCtaButtonImpressionEvent.properties.ctaPropertyDomain,
            "CtaProvider.ButtonAction" to logCtaButtonImpressionEvent.properties.button.toMonitoringButtonAction(),
        )
        zgTelemetry.logEvent("CtaProvider.Display", attributesMap)
        zgTelemetry.logEvent("galleryCtaButtonImpression", attributesMap)
    }

    /**
     * Clicks go only to CtaProvider.ButtonClick, with attributes built exactly as for impressions.
     */
    private fun logCtaButtonClick(logCtaButtonClickEvent: LogCtaButtonClicked) {
        val attributesMap = getCtapTelemetryAttributes(
            "PHOTO_GALLERY",
            logCtaButtonClickEvent.properties.zpid,
            logCtaButtonClickEvent.properties.ctaPropertyDomain,
            "CtaProvider.ButtonAction" to logCtaButtonClickEvent.properties.button.toMonitoringButtonAction(),
        )
        zgTelemetry.logEvent("CtaProvider.ButtonClick", attributesMap)
    }

    /**
     * Records first-load timing; unlike logImageLoadedEvent, it carries no IsLoadEventFromToggle
     * attribute.
     */
    private fun logInitialLaunchEvent(
        hdpMediaGalleryTelemetryEvent: LogInitialLoadEvent,
        hdpVariant: HdpVariant?,
        zpid: Int?,
    ) {
        val attributesMap = getMonitoringAttributes(
            hdpVariant = hdpVariant,
            zpid = zpid,
            "LoadTime" to hdpMediaGalleryTelemetryEvent.loadingTimeInMilliseconds,
            "IsImageMls" to hdpMediaGalleryTelemetryEvent.isImageMls,
            "IsNonMlsHighResImageAvailable" to hdpMediaGalleryTelemetryEvent.isHighResNonMlsImageAvailable,
            "IsDefaultHighResImage" to hdpMediaGalleryTelemetryEvent.isDefaultHighResImage,
        )
        zgTelemetry.logEvent("HdpMediaGalleryMilestone.initialFeatureLoad", attributesMap)
    }

    /**
     * The interface's wasHighResMlsToggleClicked arrives here as wasHighResScaleToggleUsed and is
     * logged as IsLoadEventFromToggle, which stays false unless the caller set it.
     */
    private fun logImageLoadedEvent(
        hdpMediaGalleryTelemetryEvent: LogImageLoadedEvent,
        wasHighResScaleToggleUsed: Boolean,
        hdpVariant: HdpVariant?,
        zpid: Int?,
    ) {
        val attributesMap = getMonitoringAttributes(
            hdpVariant = hdpVariant,
            zpid = zpid,
            "LoadTime" to hdpMediaGalleryTelemetryEvent.loadingTimeInMilliseconds,
            "IsImageMls" to hdpMediaGalleryTelemetryEvent.isImageMls,
            "IsNonMlsHighResImageAvailable" to hdpMediaGalleryTelemetryEvent.isHighResNonMlsImageAvailable,
            "IsLoadEventFromToggle" to wasHighResScaleToggleUsed,
            "IsDefaultHighResImage" to hdpMediaGalleryTelemetryEvent.isDefaultHighResImage,
        )
        zgTelemetry.logEvent("HdpMediaGalleryMilestone.imageLoaded", attributesMap)
    }

    /**
     * Failures are sent through logError. The event's isDefaultHighResMode field is stored under
     * the same IsDefaultHighResImage key that the load events use, and no load time is recorded.
     */
    private fun logImageFailedEvent(logImageFailedEvent: LogImageFailedEvent, hdpVariant: HdpVariant?, zpid: Int?) {
        val attributesMap = getMonitoringAttributes(
            hdpVariant = hdpVariant,
            zpid = zpid,
            "IsImageMls" to logImageFailedEvent.isImageMls,
            "IsDefaultHighResImage" to logImageFailedEvent.isDefaultHighResMode,
        )
        zgTelemetry.logError("HdpMediaGalleryMilestone.imageFailedToLoad", attributesMap)
    }

    /**
     * The open, close, floor-plan and virtual-tour loggers carry only the base zpid and HDPType
     * attributes. They differ only in event name and in using logEvent or logError.
     */
    private fun logGalleryOpenEvent(hdpVariant: HdpVariant?, zpid: Int?) {
        val attributesMap = getMonitoringAttributes(hdpVariant = hdpVariant, zpid = zpid)
        zgTelemetry.logEvent("HdpMediaGalleryMilestone.galleryOpen", attributesMap)
    }

    private fun logGalleryClosedEvent(hdpVariant: HdpVariant?, zpid: Int?) {
        val attributesMap = getMonitoringAttributes(hdpVariant = hdpVariant, zpid = zpid)
        zgTelemetry.logEvent("HdpMediaGalleryMilestone.galleryClosed", attributesMap)
    }

    private fun logFloorPlanViewedEvent(hdpVariant: HdpVariant?, zpid: Int?) {
        val attributesMap = getMonitoringAttributes(hdpVariant = hdpVariant, zpid = zpid)
        zgTelemetry.logEvent("HdpMediaGalleryMilestone.floorPlanViewed", attributesMap)
    }

    private fun logFloorPlanErrorEvent(hdpVariant: HdpVariant?, zpid: Int?) {
        val attributesMap = getMonitoringAttributes(hdpVariant = hdpVariant, zpid = zpid)
        zgTelemetry.logError("HdpMediaGalleryMilestone.floorPlanError", attributesMap)
    }

    private fun logVirtualTourViewedEvent(hdpVariant: HdpVariant?, zpid: Int?) {
        val attributesMap = getMonitoringAttributes(hdpVariant = hdpVariant, zpid = zpid)
        zgTelemetry.logEvent("HdpMediaGalleryMilestone.virtualTourViewed", attributesMap)
    }

    /**
     * Virtual-tour errors, like floor-plan errors, go to logError, so they are reported apart from
     * the viewed events.
     */
    private fun logVirtualTourErrorEvent(hdpVariant: HdpVariant?, zpid: Int?) {
        val attributesMap = getMonitoringAttributes(hdpVariant = hdpVariant, zpid = zpid)
        zgTelemetry.logError("HdpMediaGalleryMilestone.virtualTourError", attributesMap)
    }

    /**
     * Builds the shared base map and appends the extras in order. With Map.plus, a later pair
     * replaces an earlier one with the same key, so an extra named zpid or HDPType would win. A
     * null zpid is kept as a null value rather than dropped. Example: a null variant, zpid 42 and
     * the extra LoadTime to 350 give {zpid=42, HDPType=Unknown, LoadTime=350}.
     */
    private fun getMonitoringAttributes(
        hdpVariant: HdpVariant?,
        zpid: Int?,
        vararg extraAttributes: Pair<String, Any?>,
    ): Map<String, Any> = (mapOf(
        "zpid" to zpid,
        "HDPType" to (hdpVariant?.name ?: "Unknown"),
    ) + extraAttributes).let {
        // ZGTelemetry declares non-null values; the nulls go through as they are.
        @Suppress("UNCHECKED_CAST")
        it as Map<String, Any>
    }
}
