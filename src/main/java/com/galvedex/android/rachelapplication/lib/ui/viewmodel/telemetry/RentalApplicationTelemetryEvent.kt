/*
 * Defines the closed set of telemetry events that a rental application screen can report. There
 * are start and end pairs for timed screen loads, success and failure outcomes for each API call,
 * and one page-load event that carries a page name. Because the interface is sealed, every event
 * is known at compile time, so the handler's when can cover them all without an else branch.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

sealed interface RentalApplicationTelemetryEvent {
    data object OnApplicationOverviewLoadStart : RentalApplicationTelemetryEvent
    data object OnApplicationOverviewLoadEnd : RentalApplicationTelemetryEvent
    data object OnApplicationStatusLoadStart : RentalApplicationTelemetryEvent
    data object OnApplicationStatusLoadEnd : RentalApplicationTelemetryEvent
    data object OnStartApplicationApiFailure : RentalApplicationTelemetryEvent
    data object OnStartApplicationApiSuccess : RentalApplicationTelemetryEvent
    data object OnGetApplicationApiFailure : RentalApplicationTelemetryEvent
    data object OnGetApplicationApiSuccess : RentalApplicationTelemetryEvent
    data object OnSubmitApplicationApiFailure : RentalApplicationTelemetryEvent
    data object OnSubmitApplicationApiSuccess : RentalApplicationTelemetryEvent
    data object OnWithdrawApplicationApiFailure : RentalApplicationTelemetryEvent
    data object OnWithdrawApplicationApiSuccess : RentalApplicationTelemetryEvent
    data object OnWithdrawShareApplicationApiFailure : RentalApplicationTelemetryEvent
    data object OnWithdrawShareApplicationApiSuccess : RentalApplicationTelemetryEvent
    data object OnShareApplicationApiFailure : RentalApplicationTelemetryEvent
    data object OnShareApplicationApiSuccess : RentalApplicationTelemetryEvent
    data object OnGetApplicationFullBrownoutFailure : RentalApplicationTelemetryEvent
    data object OnReviewSubmitApplication : RentalApplicationTelemetryEvent
    data object ShareApplicationClickedSuccess : RentalApplicationTelemetryEvent
    data object ShareApplicationClickedMissingFields : RentalApplicationTelemetryEvent
    data object OnShareApplicationClickedFromReports : RentalApplicationTelemetryEvent
    data object SkipReportScreenClicked : RentalApplicationTelemetryEvent
    data object SkipReportScreenNotClicked : RentalApplicationTelemetryEvent
    /**
     * This is the only event that carries data: its pageName is sent as the "page" value, added on
     * top of the handler's shared custom data.
     */
    data class OnPageLoad(val pageName: String) : RentalApplicationTelemetryEvent
}
