/*
 * Builds and sends showcase upsell analytics on two channels: clickstream events through the
 * analytics interface, and telemetry events, transaction stops and errors through Telemetry. The
 * display and click clickstream events have the same shape: envelope, trigger, misoUpsell,
 * semantic and user blocks, plus a property block when a home is given. They differ only in the
 * display or click variants, which the private helpers choose from the surface ID. The telemetry
 * methods tag data with the surface value and the variant's runtime class name. The load-time
 * method only stops a named transaction and never starts one.
 */
package com.galvedex.android.miso.impl.showcase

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

/**
 * This class is responsible for all things analytics, including clickstream and telemetry events
 * for the Miso Showcase upsell
 */
class ShowcaseAnalytics @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry,
    private val propertyInfoHelper: PropertyInfoHelper
) {
    /**
     * The display event's misoUpsell block carries no label, because isClickEvent is false.
     */
    fun trackShowcaseClickstreamOnDisplayEvent(
        homeMapItem: HomeMapItem?,
        appSurfaceId: AppSurfaceId,
    ) {
        val clickstreamBuilder =
            Clickstream.Builder()
                .envelope(EnvelopeInfo.misoUpsellViewBlock)
                .clickstreamTrigger(getClickstreamDisplayTrigger(appSurfaceId))
                .misoUpsell(getMisoShowcaseUpsellBlock(appSurfaceId, false))
                .semantic(SemanticInfo.misoUpsellViewBlock)
                .userInformation(UserInformationInfo.block)

        // The property block is added only for a non-null home; without it the event is still
        // sent.
        if (homeMapItem != null) {
            clickstreamBuilder.propertyInformation(propertyInfoHelper.getBlock(homeMapItem))
        }

        analyticsInterface.trackEvent(clickstreamBuilder.build())
    }

    /**
     * Same shape as the display event, but with the click envelope, trigger and semantic blocks
     * and a "cta" label.
     */
    fun trackShowcaseClickstreamOnUpsellClickedEvent(
        homeMapItem: HomeMapItem?,
        appSurfaceId: AppSurfaceId
    ) {
        val clickstreamBuilder =
            Clickstream.Builder()
                .envelope(EnvelopeInfo.misoUpsellCtaClickBlock)
                .clickstreamTrigger(getClickstreamClickTrigger(appSurfaceId))
                .misoUpsell(getMisoShowcaseUpsellBlock(appSurfaceId, true))
                .semantic(SemanticInfo.misoUpsellCtaClickBlock)
                .userInformation(UserInformationInfo.block)

        if (homeMapItem != null) {
            clickstreamBuilder.propertyInformation(propertyInfoHelper.getBlock(homeMapItem))
        }

        analyticsInterface.trackEvent(clickstreamBuilder.build())
    }

    /**
     * variant::class.simpleName is the runtime subclass name, and Kotlin returns null for
     * anonymous classes.
     */
    fun monitorUpsellDisplayEvent(
        appSurfaceId: AppSurfaceId,
        variant: ShowcaseVariant
    ) =
        telemetry.logEvent(
            Telemetry.Event(
                eventName = MISO_SHOWCASE_UPSELL_DISPLAY_TELEMETRY_EVENT,
                customData =
                mapOf(
                    MISO_SHOWCASE_UPSELL_TAG_SURFACE to appSurfaceId.value,
                    MISO_SHOWCASE_UPSELL_TAG_VARIANT to variant::class.simpleName
                )
            )
        )

    fun monitorCtaClickedEvent(
        appSurfaceId: AppSurfaceId,
        variant: ShowcaseVariant
    ) = telemetry.logEvent(
        Telemetry.Event(
            eventName = MISO_SHOWCASE_UPSELL_CLICK_TELEMETRY_EVENT,
            customData =
            mapOf(
                MISO_SHOWCASE_UPSELL_TAG_SURFACE to appSurfaceId.value,
                MISO_SHOWCASE_UPSELL_TAG_VARIANT to variant::class.simpleName
            )
        )
    )

    /**
     * Only OFF_MARKET and OWNER_DASHBOARD map to a transaction name; any other surface returns
     * early, so no transaction is stopped.
     */
    fun monitorUpsellLoadTimeStop(appSurfaceId: AppSurfaceId, variant: ShowcaseVariant) {
        // Despite its name, this holds a Pair of the transaction name and its data map, which are
        // unpacked below.
        val eventName =
            when (appSurfaceId) {
                AppSurfaceId.OFF_MARKET ->
                    Pair(
                        OMHDP_MISO_SHOWCASE_UPSELL_LOAD_TIME_EVENT,
                        mapOf(MISO_SHOWCASE_UPSELL_TAG_VARIANT to variant::class.simpleName)
                    )
                AppSurfaceId.OWNER_DASHBOARD ->
                    Pair(
                        ODASH_MISO_SHOWCASE_UPSELL_LOAD_TIME_EVENT,
                        mapOf(MISO_SHOWCASE_UPSELL_TAG_VARIANT to variant::class.simpleName)
                    )
                else -> return
            }

        telemetry.stopTransaction(
            Telemetry.TransactionStop(
                name = eventName.first,
                data = eventName.second
            )
        )
    }

    /**
     * Tags the throwable with the surface, the fixed component value "MisoUpsell" and the variant
     * name.
     */
    fun monitorReentryErrors(
        exception: Throwable,
        appSurfaceId: AppSurfaceId,
        variant: ShowcaseVariant
    ) {
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = exception,
                customData =
                mapOf(
                    MISO_SHOWCASE_UPSELL_TAG_SURFACE to appSurfaceId.value,
                    ERROR_COMPONENT_KEY to ERROR_REENTRY_MISO_UPSELL_COMPONENT_VALUE,
                    MISO_SHOWCASE_UPSELL_TAG_VARIANT to variant::class.simpleName
                )
            )
        )
    }

    /**
     * Unknown surfaces log a warning and fall back to the off-market trigger, so the event is
     * still sent but is attributed to OFF_MARKET.
     */
    private fun getClickstreamDisplayTrigger(appSurfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.misoUpsellViewOmhdpBlock
            AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.misoUpsellViewOdashBlock
            else -> {
                ZLog.warn(
                    "No valid surface ID found for " +
                        "Miso Showcase Display, " +
                        "SurfaceId: $appSurfaceId"
                )
                ClickstreamTriggerInfo.misoUpsellViewOmhdpBlock
            }
        }
    }

    /**
     * Like the display trigger, any surface other than the two known ones gets a warning and the
     * off-market click trigger.
     */
    private fun getClickstreamClickTrigger(appSurfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> ClickstreamTriggerInfo.misoUpsellCtaClickOmhdpBlock
            AppSurfaceId.OWNER_DASHBOARD -> ClickstreamTriggerInfo.misoUpsellCtaClickOdashBlock
            else -> {
                ZLog.warn(
                    "No valid surface ID found for Miso Showcase " +
                        "Click, SurfaceId: $appSurfaceId"
                )
                ClickstreamTriggerInfo.misoUpsellCtaClickOmhdpBlock
            }
        }
    }

    /**
     * The variant text is a fixed constant, independent of the ShowcaseVariant that the telemetry
     * methods report. The label is "cta" for clicks and null for displays.
     */
    private fun getMisoShowcaseUpsellBlock(
        appSurfaceId: AppSurfaceId,
        isClickEvent: Boolean
    ): MisoUpsell {
        val misoUpsellBlock =
            MisoUpsell.Builder()
                .surfaceTxt(appSurfaceId.value)
                .placementTxt(ANDROID_POSITION_TXT)
                .variantTxt(SHOWCASE_VARIANT_TXT)
                .labelTxt(if (isClickEvent) MISO_UPSELL_CLICK_LABEL_TXT else null)
                .build()
        return misoUpsellBlock
    }

    private companion object {
        private const val MISO_UPSELL_CLICK_LABEL_TXT = "cta"
        private const val ANDROID_POSITION_TXT = "android-top"
        private const val SHOWCASE_VARIANT_TXT = "showcase-money-sale-price-emphasis"

        /**
         * Telemetry event names for display and click; both surfaces share these, and the surface
         * travels as a tag.
         */
        private const val MISO_SHOWCASE_UPSELL_DISPLAY_TELEMETRY_EVENT = "MisoShowcaseUpsell.Display"
        private const val MISO_SHOWCASE_UPSELL_CLICK_TELEMETRY_EVENT = "MisoShowcaseUpsell.Click"
        /**
         * Load-time transaction names are per surface, selected in monitorUpsellLoadTimeStop.
         */
        private const val OMHDP_MISO_SHOWCASE_UPSELL_LOAD_TIME_EVENT =
            "OmhdpMisoShowcaseUpsell.LoadTime"
        private const val ODASH_MISO_SHOWCASE_UPSELL_LOAD_TIME_EVENT =
            "OdashMisoShowcaseUpsell.LoadTime"
        private const val MISO_SHOWCASE_UPSELL_TAG_SURFACE = "MisoShowcaseUpsell.Surface"
        private const val MISO_SHOWCASE_UPSELL_TAG_VARIANT = "MisoShowcaseUpsell.Variant"

        // Error monitoring constants
        private const val ERROR_COMPONENT_KEY = "error.component"
        private const val ERROR_REENTRY_MISO_UPSELL_COMPONENT_VALUE = "MisoUpsell"
    }
}
