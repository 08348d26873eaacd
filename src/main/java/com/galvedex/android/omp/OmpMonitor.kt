/*
 * Describes a sink for component telemetry: load-time tracking, CTA clicks, successful loads, and
 * the various load, initialization, navigation and data-request failures.
 */
package com.galvedex.android.omp

import com.galvedex.android.omp.data.model.OmpResponse
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2

interface OmpMonitor {
    /**
     * Takes only the placement identifier, while the matching stop call below also receives the V2
     * message that was loaded for that placement.
     */
    fun startTrackingLoadTime(placementIdentifier: PlacementIdentifier)
    fun stopTrackingLoadTime(placementIdentifier: PlacementIdentifier, ompMessage: OmpPropertyFragmentV2.OmpV2Message)
    fun trackCTAClicked(ompMessage: OmpResponse?, sourceView: String?)
    fun trackComponentLoaded(ompMessage: OmpResponse?, sourceView: String?)
    fun trackComponentLoadError(error: Exception, sourceView: String?, ompMessage: OmpResponse?)
    fun trackComponentInitializationError(error: Exception, sourceView: String?, ompMessage: OmpResponse?)
    /**
     * The message defaults to null here and in the next two methods, so errors that happen before
     * any message exists can still be reported.
     */
    fun trackNavigationError(error: Exception, sourceView: String?, ompMessage: OmpResponse? = null)
    fun trackDataRequestError(error: Exception, sourceView: String?, ompMessage: OmpResponse? = null)
    fun trackComponentLoadTime(ompMessage: OmpResponse? = null, duration: Double, sourceView: String?)
}
