/*
 * Reports CTA provider telemetry through ZGTelemetry: a load-time transaction, button clicks,
 * button display events, client and server errors, a tour status impression, and entry into a
 * high-value flow. initialize stores a zpid, a context and a property domain. The load-time stop
 * event, clicks, displays and both kinds of error then pass those stored values, together with
 * event-specific extras, through one helper that builds the attributes. If initialize has not been
 * called, those events carry a null zpid, the DEFAULT context and a null domain.
 */
package com.galvedex.android.ctaprovider

import com.apollographql.apollo.api.Error
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.ctaprovider.monitoring.toMonitoringAttributeSuffix
import com.galvedex.android.ctaprovider.monitoring.toMonitoringButtonAction
import com.galvedex.android.ctaprovider.telemetry.getCtapTelemetryAttributes
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import javax.inject.Inject

class CtaTelemetry @Inject constructor(
    private val zgTelemetry: ZGTelemetry
) {
    /**
     * These three fields hold shared state that every attribute-carrying event reads, and each
     * call to initialize replaces all of them.
     */
    private var zpid: String? = null
    private var ctaProviderContext: CtaProviderApi.CtaProviderContext = CtaProviderApi.CtaProviderContext.DEFAULT
    private var propertyDomain: CtaProviderPropertyDomain? = null

    fun initialize(
        zpid: String?,
        ctaProviderContext: CtaProviderApi.CtaProviderContext,
        propertyDomain: CtaProviderPropertyDomain?
    ) {
        this.zpid = zpid
        this.ctaProviderContext = ctaProviderContext
        this.propertyDomain = propertyDomain
    }

    fun transactionStart() {
        // transactionStop must use this same transaction name so that it closes the timing started
        // here.
        zgTelemetry.transactionStart("CtaProvider.LoadTime")
    }

    fun transactionStop() {
        zgTelemetry.transactionStop("CtaProvider.LoadTime", ctaProviderContextAttributes())
    }

    fun logTourStatusImpression() {
        zgTelemetry.logEvent("tourDetailsStatusImpression")
    }

    /**
     * This sends a fixed label and team and no context attributes, as does
     * logTourStatusImpression.
     */
    fun enterHighValueFlow() {
        zgTelemetry.enterHighValueFlow(
            HighValueFlowData("cta monitor button clicked", ZodiacTeams.GrandTouringAndroid)
        )
    }

    /**
     * Each click adds two attributes to the context attributes: the button's action, and whether
     * the CTA bottom sheet was showing when the click happened.
     */
    fun logButtonClicked(ctaButton: CtaButton, isCtaBottomSheetShown: Boolean) {
        zgTelemetry.logEvent(
            "CtaProvider.ButtonClick",
            ctaProviderContextAttributes(
                "CtaProvider.ButtonAction" to ctaButton.toMonitoringButtonAction(),
                "CtaProvider.CtaBottomSheet.isDisplayed" to isCtaBottomSheetShown
            )
        )
    }

    fun logDisplayEvent(ctasList: List<CtaButton>) {
        // Each button becomes one attribute whose key is built from its suffix and whose value is
        // true, so buttons with suffixes A and B add two keys. An empty list sends only the
        // context attributes.
        val values = ctasList.map {
            "CtaProvider.ButtonAction.${it.toMonitoringAttributeSuffix()}" to true
        }.toTypedArray()
        zgTelemetry.logEvent(
            "CtaProvider.Display",
            ctaProviderContextAttributes(*values)
        )
    }

    fun logClientError(error: Throwable) {
        zgTelemetry.logEvent(
            "CtaProvider.Error",
            ctaProviderContextAttributes(
                "CtaProvider.ErrorBody" to error.localizedMessage,
                "CtaProvider.ErrorSource" to "client"
            )
        )
    }

    fun logServerError(error: Error) {
        zgTelemetry.logEvent(
            "CtaProvider.Error",
            ctaProviderContextAttributes(
                "CtaProvider.ErrorBody" to error.message,
                "CtaProvider.ErrorSource" to "server"
            )
        )
    }

    /**
     * The extras are spread after the three stored values and passed to
     * getCtapTelemetryAttributes, which builds the map.
     */
    private fun ctaProviderContextAttributes(vararg extraAttributes: Pair<String, Any?>): Map<String, Any> =
        getCtapTelemetryAttributes(ctaProviderContext, zpid, propertyDomain, *extraAttributes)
}
