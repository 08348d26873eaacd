/*
 * Builds and sends analytics for the Miso upsell on two kinds of sink. The clickstream methods
 * assemble a Clickstream through its builder, adding envelope, semantic and user blocks, a trigger
 * chosen by surface, and a MisoUpsell block; they add property information only when a HomeMapItem
 * is given, then pass the built event to trackEvent. The monitor methods log named Telemetry
 * events carrying the surface and variant, stop per-surface load-time transactions, and log
 * throwables. The class holds no mutable state, so its methods can be called in any order and each
 * call stands alone.
 */
package com.galvedex.android.miso.impl.upsell

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.miso.impl.analytics.ClickstreamTriggerInfo
import com.galvedex.android.miso.impl.analytics.EnvelopeInfo
import com.galvedex.android.miso.impl.analytics.SemanticInfo
import com.galvedex.android.miso.impl.helpers.PropertyInfoHelper
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.MisoUpsell
import javax.inject.Inject

internal class MisoUpsellAnalytics @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry,
    private val propertyInfoHelper: PropertyInfoHelper
) {

    /**
     * Sends one display event per call; when homeMapItem is null, the event is still sent, just
     * without property information.
     */
    fun trackClickstreamOnDisplayEvent(homeMapItem: HomeMapItem?, appSurfaceId: AppSurfaceId) {
        val clickstreamBuilder = Clickstream.Builder()
            .envelope(EnvelopeInfo.misoUpsellViewBlock)
            .clickstreamTrigger(getClickstreamDisplayTrigger(appSurfaceId))
            .misoUpsell(getMisoUpsellBlock(appSurfaceId, EventType.Display))
            .semantic(SemanticInfo.misoUpsellViewBlock)
            .userInformation(UserInformationInfo.getBlock())

        if (null != homeMapItem) { // some Miso Upsell surfaces won't have a homeMapItem
            val propertyInformation = propertyInfoHelper.getBlock(homeMapItem)
            clickstreamBuilder.propertyInformation(propertyInformation)
        }
        // The builder is only built here, after the optional property block has been added to it.
        analyticsInterface.trackEvent(clickstreamBuilder.build())
    }

    /**
     * Mirrors the display event, but uses the click envelope, semantic and trigger blocks and tags
     * the MisoUpsell block as a click.
     */
    fun trackClickstreamOnUpsellClickedEvent(
        homeMapItem: HomeMapItem?,
        appSurfaceId: AppSurfaceId
    ) {
        val clickstreamBuilder = Clickstream.Builder()
            .envelope(EnvelopeInfo.misoUpsellCtaClickBlock)
            .clickstreamTrigger(getClickstreamClickTrigger(appSurfaceId))
            .semantic(SemanticInfo.misoUpsellCtaClickBlock)
            .misoUpsell(getMisoUpsellBlock(appSurfaceId, EventType.Click))
            .userInformation(UserInformationInfo.getBlock())

        if (null != homeMapItem) { // some Miso Upsell surfaces won't have a homeMapItem
            val propertyInformation = propertyInfoHelper.getBlock(homeMapItem)
            clickstreamBuilder.propertyInformation(propertyInformation)
        }
        analyticsInterface.trackEvent(clickstreamBuilder.build())
    }

    /**
     * Only OFF_MARKET and OWNER_DASHBOARD have their own triggers; any other surface logs a
     * warning and reuses the off-market display trigger, so the event is still sent rather than
     * dropped.
     */
    private fun getClickstreamDisplayTrigger(appSurfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.misoUpsellViewOmhdpBlock
            AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.misoUpsellViewOdashBlock
            else -> {
                ZLog.warn("No valid surface ID found for Miso Upsell Display, SurfaceId: $appSurfaceId")
                ClickstreamTriggerInfo.misoUpsellViewOmhdpBlock
            }
        }
    }

    /**
     * Same surface mapping as the display trigger, with the same off-market fallback for unknown
     * surfaces.
     */
    private fun getClickstreamClickTrigger(appSurfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.misoUpsellCtaClickOmhdpBlock
            AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.misoUpsellCtaClickOdashBlock
            else -> {
                ZLog.warn("No valid surface ID found for Miso Upsell Click, SurfaceId: $appSurfaceId")
                ClickstreamTriggerInfo.misoUpsellCtaClickOmhdpBlock
            }
        }
    }

    /**
     * Only surfaceTxt and labelTxt vary: placement and variant are fixed strings no matter which
     * surface or MisoUpsellVariant is in use. For example, a click on OWNER_DASHBOARD gives that
     * surface's value with label "cta", while a display event on the same surface gives a null
     * label.
     */
    private fun getMisoUpsellBlock(
        appSurfaceId: AppSurfaceId,
        eventType: EventType
    ): MisoUpsell {
        return MisoUpsell.Builder()
            .surfaceTxt(appSurfaceId.value)
            .placementTxt("android-top")
            .variantTxt("cash-offer-speed-v1")
            .labelTxt(if (eventType == EventType.Click) "cta" else null)
            .build()
    }

    /**
     * Logs an event name with no custom data, chosen per surface; unknown surfaces get a shared
     * fallback name instead of being skipped.
     */
    @Deprecated("To be removed")
    fun legacyMonitorQuestionnaireDisplayEvent(appSurfaceId: AppSurfaceId) {
        val event = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "MisoUpsellQuestionnaire.Display"
            AppSurfaceId.OWNER_DASHBOARD -> "OdashMisoUpsellQuestionnaire.Display"
            else -> "UnknownMisoUpsellQuestionnaire.Display.Display"
        }
        telemetry.logEvent(Telemetry.Event(event))
    }

    /**
     * The variant is reported by its runtime class's simple name, which Kotlin returns as null for
     * anonymous classes.
     */
    fun monitorUpsellDisplayEvent(appSurfaceId: AppSurfaceId, variant: MisoUpsellVariant) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "MisoUpsell.Display.New",
                customData = mapOf(
                    "MisoUpsell.Surface" to appSurfaceId.value,
                    "MisoUpsell.Variant" to variant::class.simpleName
                )
            )
        )
    }

    /**
     * Each call logs two telemetry events, with the legacy one first.
     */
    fun monitorUpsellWebQuestionnaireDisplayEvent(appSurfaceId: AppSurfaceId, variant: MisoUpsellVariant) {
        // The legacy display event is still sent alongside the new one.
        legacyMonitorQuestionnaireDisplayEvent(appSurfaceId)

        telemetry.logEvent(
            Telemetry.Event(
                eventName = "MisoUpsell.WebQuestionnaire.Display.New",
                customData = mapOf(
                    "MisoUpsell.Surface" to appSurfaceId.value,
                    "MisoUpsell.Variant" to variant::class.simpleName
                )
            )
        )
    }

    /**
     * Logs the click counterpart of the display event, with the same surface and variant keys.
     */
    fun monitorCtaClicked(appSurfaceId: AppSurfaceId, variant: MisoUpsellVariant) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "MisoUpsell.Click.New",
                customData = mapOf(
                    "MisoUpsell.Surface" to appSurfaceId.value,
                    "MisoUpsell.Variant" to variant::class.simpleName
                )
            )
        )
    }

    /**
     * Stops the transaction named for the surface; for any other surface it returns before
     * reaching telemetry, so nothing is stopped.
     */
    fun monitorUpsellLoadTimeStop(appSurfaceId: AppSurfaceId) {
        val transactionName = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET ->
                "OmhdpMisoUpsell.LoadTime"
            AppSurfaceId.OWNER_DASHBOARD ->
                "OdashMisoUpsell.LoadTime"
            else ->
                // other surfaces have no load time monitoring
                return
        }
        telemetry.stopTransaction(Telemetry.TransactionStop(transactionName))
    }

    /**
     * Attaches the surface, a fixed component tag and the variant name to the logged throwable.
     */
    fun monitorReentryErrors(exception: Throwable, appSurfaceId: AppSurfaceId, variant: MisoUpsellVariant) {
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = exception,
                customData = mapOf(
                    "MisoUpsell.Surface" to appSurfaceId.value,
                    "error.component" to "MisoUpsell",
                    "MisoUpsell.Variant" to variant::class.simpleName
                )
            )
        )
    }

    /**
     * Used only by getMisoUpsellBlock, to decide whether the click label is set.
     */
    private sealed class EventType {
        data object Display : EventType()
        data object Click : EventType()
    }

    private companion object
}
