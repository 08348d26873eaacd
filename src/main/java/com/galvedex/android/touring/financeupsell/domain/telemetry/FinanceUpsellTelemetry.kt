/*
 * Sends telemetry for the full-screen finance upsell page: a timed load transaction, plus
 * impression, exit, CTA tap and unknown-action events. Every event carries the same custom data,
 * which names the tour feature and the submit-flow query type.
 */
package com.galvedex.android.touring.financeupsell.domain.telemetry

import com.callano.android.touring.telemetry.TourQueryType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import javax.inject.Inject

class FinanceUpsellTelemetry @Inject constructor(private val tourTelemetry: ZgTourTelemetryContract) {

    companion object {
        private const val LOAD_TIME_EVENT = "fullscreenFinancePageLoadTime"
        private const val LOADED_EVENT = "fullscreenFinancePageLoaded"
        private const val LEFT_EVENT = "fullscreenFinancePageExited"
        private const val BUTTON_CLICK_EVENT = "fullscreenFinancePrequalifyTap"
        private const val UNKNOWN_ACTION_EVENT = "financeUpsellCtaActionUnknown"
        private const val KEY_TOUR_FEATURE = "cfe-tour-feature"
        private const val TOUR_FEATURE_FINANCE_UPSELL = "financeUpsellPage"
        private const val KEY_FINANCE_TYPE = "cfe-fullscreen-finance-version"
    }

    /**
     * Pairs with logFinanceUpsellLoadFinish, because both calls use the same transaction name to
     * bracket the load time.
     */
    fun logFinanceUpsellLoadStart() = tourTelemetry.transactionStart(LOAD_TIME_EVENT)

    fun logFinanceUpsellLoadFinish() = tourTelemetry.transactionStop(LOAD_TIME_EVENT)

    fun logFinanceUpsellImpression() =
        tourTelemetry.logEvent(LOADED_EVENT, getCustomData())

    fun logFinanceUpsellDismissed() =
        tourTelemetry.logEvent(LEFT_EVENT, getCustomData())

    fun logCtaButtonClick() =
        tourTelemetry.logEvent(BUTTON_CLICK_EVENT, getCustomData())

    fun logUnhandledCtaAction() =
        tourTelemetry.logEvent(UNKNOWN_ACTION_EVENT, getCustomData())

    /**
     * Returns a new mutable map on each call, so a caller can change or convert it without
     * affecting later events.
     */
    fun getCustomData() = hashMapOf<String, Any>().apply {
        put(KEY_TOUR_FEATURE, TOUR_FEATURE_FINANCE_UPSELL)
        put(KEY_FINANCE_TYPE, TourQueryType.SUBMIT_FLOW.value)
    }
}
