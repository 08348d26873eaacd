/*
 * Turns property-detail-page milestones, interactions, display durations and failures into named
 * `Telemetry` events. Most methods build a base attribute map through `getAdditionalDataDogInfo`
 * (feature area, variant, selection source, load time since click, backgrounded flag), may add
 * keys of their own, and log one `Event`. Display-duration and failure events skip the base map
 * and send only their own keys. No state is kept between calls beyond the injected `telemetry`, so
 * methods can be called in any order. The class is bound into `AppScope` through Anvil.
 */
package com.galvedex.android.hdp.telemetry.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.Telemetry.Event
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.floorPlans.impl.usecase.TimeHelper
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class HdpTelemetryUseCaseImpl @Inject constructor(
    private val telemetry: Telemetry,
) : HdpTelemetryUseCase {
    override fun logDataChipLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean,
    ) {
        val additionalDatadogInfo = getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded)
        val event = Event("HDPMilestone.chip", additionalDatadogInfo)
        telemetry.logEvent(event)
    }

    override fun logCtaButtonsLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        ctaVariant: String,
        wasActivityBackgrounded: Boolean,
    ) {
        val additionalDatadogInfo = getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded)
        // Added after the base map is built. No base key is named `ctaVariant`, so nothing is
        // overwritten.
        additionalDatadogInfo["ctaVariant"] = ctaVariant
        val event = Event("HDPMilestone.ctaButtons", additionalDatadogInfo)
        telemetry.logEvent(event)
    }

    override fun logFinanceBannerLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean,
    ) {
        val additionalDatadogInfo = getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded)
        val event = Event("HDPMilestone.financeBanner", additionalDatadogInfo)
        telemetry.logEvent(event)
    }

    override fun logCtaButtonClicked(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        label: String?,
        wasActivityBackgrounded: Boolean,
    ) {
        val additionalDatadogInfo = getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded)
        // No explicit load time is passed, so `LoadTime` exists only when `hdpSourceData` is
        // non-null. Otherwise the safe cast yields null and `InteractionTime` is left out.
        val previousLoadTime = additionalDatadogInfo["LoadTime"] as? Long
        previousLoadTime?.let {
            additionalDatadogInfo["InteractionTime"] = TimeHelper.currentTimeMillis() - it
        }
        // A null label leaves `CtaButtonType` out of the event rather than sending a placeholder.
        label?.let { additionalDatadogInfo["CtaButtonType"] = it }
        // The high-value flow is entered before the interaction event is logged.
        telemetry.enterHighValueFlow(HighValueFlowData("log cta button clicked", ZodiacTeams.GrandTouringAndroid))
        val event = Event("HDPInteraction.ctaButtons", additionalDatadogInfo)
        telemetry.logEvent(event)
    }

    override fun logFirstImageLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean,
    ) {
        val additionalDatadogInfo = getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded)
        val event = Event("HDPMilestone.firstImage", additionalDatadogInfo)
        telemetry.logEvent(event)
    }

    override fun logSecondImageLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean,
    ) {
        val additionalDatadogInfo = getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded)
        val event = Event("HDPMilestone.secondImage", additionalDatadogInfo)
        telemetry.logEvent(event)
    }

    override fun logWebViewLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasSuccessful: Boolean,
        wasActivityBackgrounded: Boolean,
        statusCode: Int?,
    ) {
        // Both branches start from the same base map. Only the failure branch may add the HTTP
        // status, and only when `statusCode` is non-null.
        if (wasSuccessful) {
            val additionalDatadogInfo = getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded)
            val event = Event("HDPMilestone.webview", additionalDatadogInfo)
            telemetry.logEvent(event)
        } else {
            val additionalDatadogInfo = getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded)
            statusCode?.let { additionalDatadogInfo["HDPWebView.httpStatus"] = it }
            val event = Event("HDPMilestone.webviewError", additionalDatadogInfo)
            telemetry.logEvent(event)
        }
    }

    override fun logEventWithAdditionalDatadogInfo(
        eventName: String,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        loadTime: Long?,
        wasActivityBackgrounded: Boolean?,
    ) {
        // An explicit `loadTime` takes precedence over the click-based calculation. A null
        // `wasActivityBackgrounded` leaves that key out entirely.
        val additionalDatadogInfo = getAdditionalDataDogInfo(
            hdpSourceData,
            hdpVariant,
            wasActivityBackgrounded,
            loadTime,
        )
        val event = Event(eventName, additionalDatadogInfo)
        telemetry.logEvent(event)
    }

    override fun logModuleDisposedEvent(event: OnHdpModuleDisposed) {
        // Displays shorter than 1000 ms are dropped; for example, 999 logs nothing and 1500 can
        // log. The module type name is matched by case-insensitive substring, and the first
        // matching branch wins. A null name or no match logs nothing.
        if (event.displayTime >= 1000) {
            when {
                event.hdpModuleType.moduleTypeName?.contains("DataChipModule", true) == true ->
                    logDisplayDuration("HDP.chipDisplayed", event.displayTime)

                event.hdpModuleType.moduleTypeName?.contains("HdpMapModule", true) == true ->
                    logDisplayDuration("HDP.mapDisplayed", event.displayTime)

                event.hdpModuleType.moduleTypeName?.contains("SatelliteViewModule", true) == true ->
                    logDisplayDuration("HDP.satelliteMapDisplayed", event.displayTime)
            }
        }
    }

    override fun logCtaBottomSheetImpression(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean,
    ) {
        val telemetryEvent = Event(
            "CTABottomSheetView-Load",
            getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded),
        )
        telemetry.logEvent(telemetryEvent)
    }

    override fun logCtaBottomSheetDismissed(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean,
    ) {
        val telemetryEvent = Event(
            "CTABottomSheetView-Exit",
            getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded),
        )
        telemetry.logEvent(telemetryEvent)
    }

    override fun logTimeToFirstUiLoad(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean,
    ) {
        val event = Event(
            "HDPMilestone.timeToFirstUILoad",
            getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded),
        )
        telemetry.logEvent(event)
    }

    /**
     * The event carries only `displayLength`, with none of the base attributes such as
     * `FeatureArea` or `HDPType`.
     */
    private fun logDisplayDuration(
        eventType: String,
        displayTime: Long,
    ) {
        val event = Event(
            eventType,
            mapOf(
                "displayLength" to displayTime,
            ),
        )
        telemetry.logEvent(event)
    }

    override fun logTimeToFullUiLoad(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean,
    ) {
        val event = Event(
            "HDPMilestone.timeToFullUILoad",
            getAdditionalDataDogInfo(hdpSourceData, hdpVariant, wasActivityBackgrounded),
        )
        telemetry.logEvent(event)
    }

    /**
     * Returns a new mutable map on every call so callers can add keys without affecting one
     * another. A null variant or source is recorded as "Unknown".
     */
    private fun getAdditionalDataDogInfo(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean? = null,
        loadTime: Long? = null,
    ): MutableMap<String, Any> {
        val additionalInfo = mutableMapOf<String, Any>()
        additionalInfo["FeatureArea"] = "HDP"
        additionalInfo["HDPType"] = hdpVariant?.name ?: "Unknown"
        additionalInfo["HDPSelectionSource"] = hdpSourceData?.source ?: "Unknown"

        // `let` returns `Unit`, which is non-null, so the elvis branch runs only when `loadTime`
        // is null. Without an explicit value, `LoadTime` is the current time minus `clickTime`;
        // for example, click 10_000 and now 12_500 give 2500. If both are null, there is no
        // `LoadTime` key.
        loadTime?.let {
            additionalInfo["LoadTime"] = it
        } ?: hdpSourceData?.let {
            additionalInfo["LoadTime"] = TimeHelper.currentTimeMillis() - it.clickTime
        }
        // Callers passing a non-null `Boolean` always get this key. Only the nullable path in
        // `logEventWithAdditionalDatadogInfo` can omit it.
        wasActivityBackgrounded?.let { additionalInfo["HDPActivityWasBackgrounded"] = it }
        return additionalInfo
    }

    override fun logHdpApolloQueryFailure(
        eventName: String,
        queryName: String?,
        errorMessage: String,
        hdpVariant: HdpVariant?,
    ) {
        // The event name comes from the caller. A null query name or variant is sent as "Unknown",
        // so every key is always present.
        telemetry.logEvent(
            Event(
                eventName,
                mapOf(
                    "QueryName" to (queryName ?: "Unknown"),
                    "ErrorMessage" to errorMessage,
                    "HDPType" to (hdpVariant?.name ?: "Unknown"),
                ),
            ),
        )
    }

    override fun logNativeHdpFailure(errorMessage: String, mappableType: String?) {
        // The map is mutable so the optional `MappableType` can be added. That key appears only
        // when `mappableType` is non-null.
        val data = mutableMapOf<String, Any>(
            "ErrorMessage" to errorMessage,
        )
        mappableType?.let { data["MappableType"] = it }
        telemetry.logEvent(
            Event(
                "HDP.nativeLoadFailure",
                data,
            ),
        )
    }

    override fun logNativeHdpWarning(message: String, uniqueId: String) {
        telemetry.logEvent(
            Event(
                "HDP.nativeLoadWarning",
                mapOf("WarningMessage" to message, "UniqueId" to uniqueId),
            ),
        )
    }
}
