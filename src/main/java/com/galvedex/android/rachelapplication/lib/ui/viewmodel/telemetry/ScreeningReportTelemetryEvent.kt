/*
 * ScreeningReportsTelemetryHandler turns each object into one listener call: the three LoadStart
 * and LoadEnd pairs start and stop a transaction of the same name, and the other five log a named
 * event.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

/** The telemetry signals of the screening reports and their payment; each needs a branch in [ScreeningReportsTelemetryHandler]. */
sealed interface ScreeningReportTelemetryEvent {
    data object OnCreditReportLoadStart : ScreeningReportTelemetryEvent
    data object OnCreditReportLoadEnd : ScreeningReportTelemetryEvent
    data object OnBackgroundReportLoadStart : ScreeningReportTelemetryEvent
    data object OnBackgroundReportLoadEnd : ScreeningReportTelemetryEvent
    data object OnPaymentWebViewLoadStart : ScreeningReportTelemetryEvent
    data object OnPaymentWebViewLoadEnd : ScreeningReportTelemetryEvent
    /**
     * A single logged event, unlike the timed PaymentWebViewLoadStart and PaymentWebViewLoadEnd
     * pair above.
     */
    data object OnLoadPaymentWebview : ScreeningReportTelemetryEvent
    data object OnPaymentWebViewPageReady : ScreeningReportTelemetryEvent
    data object OnPaymentInfoSessionLoaded : ScreeningReportTelemetryEvent
    data object OnPaymentPurchaseSuccess : ScreeningReportTelemetryEvent
    data object OnPaymentPurchaseFailure : ScreeningReportTelemetryEvent
}
