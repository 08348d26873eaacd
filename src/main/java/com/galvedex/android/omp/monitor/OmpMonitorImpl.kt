/*
 * Reports OMP component lifecycle events and errors to Telemetry, and adds attributes taken from
 * the OMP response to each one. Successful steps go through logEvent: component loaded, load time
 * and CTA tap. Errors go through logError, which wraps the exception so that the event name
 * becomes the throwable's message. Both paths use the same baseAttributes map. Load-time
 * measurement needs startTrackingLoadTime before stopTrackingLoadTime with the same placement,
 * because the tracker keys its timings by placement name.
 */
package com.galvedex.android.omp.monitor

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.omp.OmpLoadTimeTracker
import com.galvedex.android.omp.OmpMonitor
import com.galvedex.android.omp.PlacementIdentifier
import com.galvedex.android.omp.data.model.OmpResponse
import com.galvedex.android.omp.data.model.OmpResponseConverter
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import javax.inject.Inject

/**
 * Anvil binds this class as the OmpMonitor implementation in AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class OmpMonitorImpl @Inject constructor(
    private val telemetry: Telemetry,
    private val ompLoadTimeTracker: OmpLoadTimeTracker,
    private val ompResponseConverter: OmpResponseConverter,
) : OmpMonitor {
    /**
     * A null sourceView is logged as an empty string. A null message leaves SourceView as the only
     * key in the event data.
     */
    override fun trackComponentLoaded(
        ompMessage: OmpResponse?,
        sourceView: String?,
    ) {
        logEvent(
            telemetry,
            OmpMonitorEvent.COMPONENT_LOADED.value,
            baseAttributes(ompMessage) + mapOf("SourceView" to (sourceView ?: "")),
        )
    }

    /**
     * Duration is passed on as LoadTime unchanged, so its unit is whatever the caller or the
     * load-time tracker supplies.
     */
    override fun trackComponentLoadTime(
        ompMessage: OmpResponse?,
        duration: Double,
        sourceView: String?,
    ) {
        logEvent(
            telemetry,
            OmpMonitorEvent.COMPONENT_LOAD_TIME.value,
            baseAttributes(ompMessage) +
                mapOf(
                    "SourceView" to (sourceView ?: ""),
                    "LoadTime" to duration,
                ),
        )
    }

    /**
     * Carries the same attributes as the loaded event, but under the CTA-tapped event name.
     */
    override fun trackCTAClicked(
        ompMessage: OmpResponse?,
        sourceView: String?,
    ) {
        logEvent(
            telemetry,
            OmpMonitorEvent.CTA_TAPPED.value,
            baseAttributes(ompMessage) + mapOf("SourceView" to (sourceView ?: "")),
        )
    }

    // ------------------ Error Tracking Implementation ------------------ //
    override fun trackComponentLoadError(
        error: Exception,
        sourceView: String?,
        ompMessage: OmpResponse?,
    ) {
        // Every error tracker adds an ErrorSource equal to its own event name, plus an
        // ErrorMessage that is empty when the exception has no message.
        logError(
            telemetry,
            OmpMonitorEvent.COMPONENT_LOAD_ERROR.value,
            error,
            baseAttributes(ompMessage) +
                mapOf(
                    "SourceView" to (sourceView ?: ""),
                    "ErrorSource" to OmpMonitorEvent.COMPONENT_LOAD_ERROR.value,
                    "ErrorMessage" to (error.message ?: ""),
                ),
        )
    }

    override fun trackComponentInitializationError(
        error: Exception,
        sourceView: String?,
        ompMessage: OmpResponse?,
    ) {
        logError(
            telemetry,
            OmpMonitorEvent.COMPONENT_INITIALIZATION_ERROR.value,
            error,
            baseAttributes(ompMessage) +
                mapOf(
                    "SourceView" to (sourceView ?: ""),
                    "ErrorSource" to OmpMonitorEvent.COMPONENT_INITIALIZATION_ERROR.value,
                    "ErrorMessage" to (error.message ?: ""),
                ),
        )
    }

    override fun trackNavigationError(
        error: Exception,
        sourceView: String?,
        ompMessage: OmpResponse?,
    ) {
        logError(
            telemetry,
            OmpMonitorEvent.NAVIGATION_ERROR.value,
            error,
            baseAttributes(ompMessage) +
                mapOf(
                    "SourceView" to (sourceView ?: ""),
                    "ErrorSource" to OmpMonitorEvent.NAVIGATION_ERROR.value,
                    "ErrorMessage" to (error.message ?: ""),
                ),
        )
    }

    override fun trackDataRequestError(
        error: Exception,
        sourceView: String?,
        ompMessage: OmpResponse?,
    ) {
        logError(
            telemetry,
            OmpMonitorEvent.DATA_REQUEST_ERROR.value,
            error,
            baseAttributes(ompMessage) +
                mapOf(
                    "SourceView" to (sourceView ?: ""),
                    "ErrorSource" to OmpMonitorEvent.DATA_REQUEST_ERROR.value,
                    "ErrorMessage" to (error.message ?: ""),
                ),
        )
    }

    /**
     * The placement name is the tracker key, so the matching stop call must pass the same
     * placement.
     */
    override fun startTrackingLoadTime(placementIdentifier: PlacementIdentifier) {
        ompLoadTimeTracker.startTracking(placementIdentifier.name)
    }

    override fun stopTrackingLoadTime(
        placementIdentifier: PlacementIdentifier,
        ompMessage: OmpPropertyFragmentV2.OmpV2Message,
    ) {
        val loadTime = ompLoadTimeTracker.stopTracking(placementIdentifier.name)
        // The V2 message is converted to an OmpResponse so the timing event carries the same base
        // attributes as other events. The source view is the name of the placement being timed.
        trackComponentLoadTime(
            ompResponseConverter.convertMessage(ompMessage),
            loadTime,
            placementIdentifier.name,
        )
    }

    /**
     * Builds the attributes shared by every event. For a non-null message, PlacementIdentifier,
     * TestPhase, Bucket and EventID are always present, even when their values are null.
     */
    private fun baseAttributes(ompMessage: OmpResponse?): Map<String, Any?> {
        return if (ompMessage != null) {
            val attributes = mutableMapOf<String, Any?>(
                "PlacementIdentifier" to ompMessage.ompResponseData.placementName,
                "TestPhase" to ompMessage.ompResponseData.testPhase,
                "Bucket" to ompMessage.ompResponseData.bucket,
                "EventID" to ompMessage.ompResponseData.eventId,
            )
            // Treatment name and component type are added only when non-null, so a treatment with
            // neither yields just the four base keys.
            ompMessage.ompResponseData.selectedTreatment.name?.let { attributes["TreatmentName"] = it }
            ompMessage.ompResponseData.selectedTreatment.component?.let { attributes["ComponentType"] = it }
            attributes
        } else {
            // A null message yields no attributes, so the callers' maps contribute the only keys.
            emptyMap<String, Any>()
        }
    }

    private fun logEvent(
        telemetry: Telemetry,
        eventName: String,
        customData: Map<String, Any?>?,
    ) {
        // A null customData is sent as an empty map.
        telemetry.logEvent(Telemetry.Event(eventName, customData ?: emptyMap()))
    }

    private fun logError(
        telemetry: Telemetry,
        errorEventName: String,
        errorEventCause: Exception,
        customData: Map<String, Any?>?,
    ) {
        // The original exception becomes the cause of a new Throwable whose message is the event
        // name. For example, trackNavigationError logs a throwable whose message is the
        // navigation-error event value.
        telemetry.logThrowable(Telemetry.Throwable(Throwable(errorEventName, errorEventCause), customData ?: emptyMap()))
    }

    companion object
}
