package com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry

import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider

/**
 * Turns each the screening reports and their payment event into a call on an optional telemetry listener: load start and end
 * open and close one timed transaction, the rest log one named event. The user id map is built
 * once and goes with every call but the transaction start; with no listener events are dropped.
 */
class ScreeningReportsTelemetryHandler(
    private val telemetryListener: ApplicationTelemetryListener?,
    zuidProvider: ApplicationZuidProvider?,
) {
    private val customData = mapOf("zuid" to (zuidProvider?.getZillowUserId() ?: "not found"))

    fun handleEvent(event: ScreeningReportTelemetryEvent) {
        when (event) {
            ScreeningReportTelemetryEvent.OnCreditReportLoadStart -> telemetryListener?.transactionStart("RachelApplication.Android.CreditReport.LoadTime")
            ScreeningReportTelemetryEvent.OnCreditReportLoadEnd -> telemetryListener?.transactionStop("RachelApplication.Android.CreditReport.LoadTime", customData)
            ScreeningReportTelemetryEvent.OnBackgroundReportLoadStart -> telemetryListener?.transactionStart("RachelApplication.Android.BackgroundReport.LoadTime")
            ScreeningReportTelemetryEvent.OnBackgroundReportLoadEnd -> telemetryListener?.transactionStop("RachelApplication.Android.BackgroundReport.LoadTime", customData)
            ScreeningReportTelemetryEvent.OnPaymentWebViewLoadStart -> telemetryListener?.transactionStart("RachelApplication.Android.PaymentWebView.LoadTime")
            ScreeningReportTelemetryEvent.OnPaymentWebViewLoadEnd -> telemetryListener?.transactionStop("RachelApplication.Android.PaymentWebView.LoadTime", customData)
            ScreeningReportTelemetryEvent.OnLoadPaymentWebview -> telemetryListener?.logEvent("RachelApplication.Android.PaymentWebView.Load", customData)
            ScreeningReportTelemetryEvent.OnPaymentWebViewPageReady -> telemetryListener?.logEvent("RachelApplication.Android.PaymentWebView.PageReady", customData)
            ScreeningReportTelemetryEvent.OnPaymentInfoSessionLoaded -> telemetryListener?.logEvent("RachelApplication.Android.PaymentInfoSession.Loaded", customData)
            ScreeningReportTelemetryEvent.OnPaymentPurchaseSuccess -> telemetryListener?.logEvent("RachelApplication.Android.PaymentPurchase.Success", customData)
            ScreeningReportTelemetryEvent.OnPaymentPurchaseFailure -> telemetryListener?.logEvent("RachelApplication.Android.PaymentPurchase.Failure", customData)
        }
    }
}
