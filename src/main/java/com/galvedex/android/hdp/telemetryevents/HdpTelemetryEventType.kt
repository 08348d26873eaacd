/*
 * Lists the listing-page milestones as a sealed hierarchy, so a when over HdpTelemetryEventType
 * can be exhaustive; the objects carry no data, while the two data classes carry a payload.
 */
package com.galvedex.android.hdp.telemetryevents

/**
 * The listing-page milestones reported to telemetry; each is logged once per page.
 */
sealed class HdpTelemetryEventType {
    data object HdpOpened : HdpTelemetryEventType()
    data object HdpClosed : HdpTelemetryEventType()
    data object FirstContentLoaded : HdpTelemetryEventType()
    data object MainContentLoaded : HdpTelemetryEventType()
    data object FirstImageLoaded : HdpTelemetryEventType()
    data object SecondImageLoaded : HdpTelemetryEventType()
    data object DataChipLoaded : HdpTelemetryEventType()
    data object FinanceBannerLoaded : HdpTelemetryEventType()
    data object StickyCtaButtonsDisplayed : HdpTelemetryEventType()
    data object CtaProviderButtonsDisplayed : HdpTelemetryEventType()
    data object CtaBottomSheetLoaded : HdpTelemetryEventType()
    data object CtaBottomSheetDismissed : HdpTelemetryEventType()
    /**
     * label identifies the clicked button as the caller gives it; two clicks with equal labels
     * compare equal.
     */
    data class CtaButtonClicked(val label: String) : HdpTelemetryEventType()
    /**
     * statusCode defaults to null, so WebViewLoaded(false) reports a failed load with no status
     * code.
     */
    data class WebViewLoaded(val isSuccessful: Boolean, val statusCode: Int? = null) : HdpTelemetryEventType()
}
