/*
 * Reports the reentry upsell on two channels: clickstream events sent through the analytics
 * interface, and telemetry events, transactions and throwables. The two track methods assemble a
 * Clickstream from the fixed envelope, semantic and trigger blocks, pick the trigger by app
 * surface, and add property information only when a home map item is given. The monitor methods
 * build telemetry names and custom data from the companion constants. The two display monitors
 * also log a deprecated legacy event first, so each call to them emits two events.
 */
package com.galvedex.android.miso.impl.reentry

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

class ReentryUpsellAnalytics @Inject constructor(
    private val analyticsInterface: ZillowAnalyticsInterface,
    private val telemetry: Telemetry,
    private val propertyInfoHelper: PropertyInfoHelper,
) {

    /**
     * Sends the impression event. The misoUpsell block gets no label because isClickEvent is
     * false. For example, OWNER_DASHBOARD selects the owner_dashboard impression trigger.
     */
    fun trackReentryClickstreamOnDisplayEvent(homeMapItem: HomeMapItem?, appSurfaceId: AppSurfaceId) {
        val clickstreamBuilder =
            Clickstream.Builder()
                .envelope(EnvelopeInfo.misoUpsellViewBlock)
                .clickstreamTrigger(getClickstreamDisplayTrigger(appSurfaceId))
                .misoUpsell(getMisoReentryUpsellBlock(appSurfaceId, isClickEvent = false))
                .semantic(SemanticInfo.misoUpsellViewBlock)
                .userInformation(UserInformationInfo.getBlock())

        // With a null item, propertyInformation is never called, and the event is still built and
        // sent.
        homeMapItem?.let { clickstreamBuilder.propertyInformation(propertyInfoHelper.getBlock(it)) }
        analyticsInterface.trackEvent(newLane = clickstreamBuilder.build())
    }

    /**
     * Mirrors the display method but uses the click envelope, semantic and trigger, and marks the
     * upsell block as a click so its label is cta.
     */
    fun trackReentryClickstreamOnUpsellClickedEvent(homeMapItem: HomeMapItem?, appSurfaceId: AppSurfaceId) {
        val clickstreamBuilder =
            Clickstream.Builder()
                .envelope(EnvelopeInfo.misoUpsellCtaClickBlock)
                .clickstreamTrigger(getClickstreamClickTrigger(appSurfaceId))
                .semantic(SemanticInfo.misoUpsellCtaClickBlock)
                .misoUpsell(getMisoReentryUpsellBlock(appSurfaceId, isClickEvent = true))
                .userInformation(UserInformationInfo.getBlock())

        homeMapItem?.let { clickstreamBuilder.propertyInformation(propertyInfoHelper.getBlock(it)) }
        analyticsInterface.trackEvent(newLane = clickstreamBuilder.build())
    }

    /**
     * Maps the surface to an impression trigger. Any surface other than off-market or owner
     * dashboard logs a warning and falls back to the home details trigger, so the event is still
     * sent.
     */
    private fun getClickstreamDisplayTrigger(appSurfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> {
                ClickstreamTriggerInfo.misoUpsellViewOmhdpBlock
            }

            AppSurfaceId.OWNER_DASHBOARD -> {
                ClickstreamTriggerInfo.misoUpsellViewOdashBlock
            }

            else -> {
                ZLog.warn("No valid surface ID found for Miso Reentry Display, SurfaceId: $appSurfaceId")
                ClickstreamTriggerInfo.misoUpsellViewOmhdpBlock
            }
        }
    }

    /**
     * Uses the same mapping for the CTA click trigger, with the same home details fallback and
     * warning.
     */
    private fun getClickstreamClickTrigger(appSurfaceId: AppSurfaceId): ClickstreamTrigger {
        return when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> {
                ClickstreamTriggerInfo.misoUpsellCtaClickOmhdpBlock
            }

            AppSurfaceId.OWNER_DASHBOARD -> {
                ClickstreamTriggerInfo.misoUpsellCtaClickOdashBlock
            }

            else -> {
                ZLog.warn("No valid surface ID found for Miso Reentry Click, SurfaceId: $appSurfaceId")
                ClickstreamTriggerInfo.misoUpsellCtaClickOmhdpBlock
            }
        }
    }

    /**
     * takeIf on the instance acts only as a test of isClickEvent. For example, a click on
     * OWNER_DASHBOARD gives that surface's value, placement android-top, variant MISO_reentry and
     * label cta, while a display gives a null label.
     */
    private fun getMisoReentryUpsellBlock(appSurfaceId: AppSurfaceId, isClickEvent: Boolean): MisoUpsell {
        return MisoUpsell.Builder()
            .surfaceTxt(appSurfaceId.value)
            .placementTxt("android-top")
            .variantTxt("MISO_reentry")
            .labelTxt(takeIf { isClickEvent }?.let { "cta" })
            .build()
    }

    /**
     * Every surface except off-market, unknown ones included, is reported under the owner
     * dashboard name.
     */
    @Deprecated(message = "Legacy code from miso-upsell module")
    fun legacyMonitorUpsellDisplayEvent(appSurfaceId: AppSurfaceId) {
        val eventName = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "MisoReentryUpsell.Display"
            else -> "OdashMisoReentryUpsell.Display"
        }
        telemetry.logEvent(Telemetry.Event(eventName = eventName))
    }

    /**
     * Unlike the legacy upsell event, an unrecognised surface here gets its own Unknown name
     * rather than the dashboard one.
     */
    @Deprecated(message = "Legacy code from miso-upsell module")
    fun legacyMonitorDashboardDisplayEvent(appSurfaceId: AppSurfaceId) {
        val eventName = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> "MisoReentryUpsellDashboard.Display"
            AppSurfaceId.OWNER_DASHBOARD -> "OdashMisoReentryUpsellDashboard.Display"
            else -> "UnknownMisoReentryUpsellDashboard.Display"
        }
        telemetry.logEvent(Telemetry.Event(eventName = eventName))
    }

    /**
     * Logs the legacy event first, then MisoReentryUpsell.Display.New with the surface value under
     * MisoReentryUpsell.Surface and the variant under MisoReentryUpsell.Variant.
     */
    fun monitorReentryDisplayEvent(appSurfaceId: AppSurfaceId) {
        legacyMonitorUpsellDisplayEvent(appSurfaceId)
        telemetry.logEvent(
            Telemetry.Event(
                eventName = MISO_REENTRY_UPSELL_EVENT_PREFIX + "Display.New",
                customData = mapOf(
                    "${MISO_REENTRY_UPSELL_EVENT_PREFIX}Surface" to appSurfaceId.value,
                    MISO_REENTRY_UPSELL_VARIANT_KEY to MISO_REENTRY_UPSELL_VARIANT,
                ),
            ),
        )
    }

    /**
     * The name uses the dashboard prefix, giving MisoReentryUpsell.Dashboard.Display.New, but the
     * surface key still comes from the upsell prefix.
     */
    fun monitorReentryDashboardDisplayEvent(appSurfaceId: AppSurfaceId) {
        legacyMonitorDashboardDisplayEvent(appSurfaceId)
        telemetry.logEvent(
            Telemetry.Event(
                eventName = MISO_REENTRY_DASHBOARD_EVENT_PREFIX + "Display.New",
                customData = mapOf(
                    "${MISO_REENTRY_UPSELL_EVENT_PREFIX}Surface" to appSurfaceId.value,
                    MISO_REENTRY_UPSELL_VARIANT_KEY to MISO_REENTRY_UPSELL_VARIANT,
                ),
            ),
        )
    }

    /**
     * Has no legacy counterpart, so only MisoReentryUpsell.Click.New is logged.
     */
    fun monitorReentryCtaEvent(appSurfaceId: AppSurfaceId) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = MISO_REENTRY_UPSELL_EVENT_PREFIX + "Click.New",
                customData = mapOf(
                    "${MISO_REENTRY_UPSELL_EVENT_PREFIX}Surface" to appSurfaceId.value,
                    MISO_REENTRY_UPSELL_VARIANT_KEY to MISO_REENTRY_UPSELL_VARIANT,
                ),
            ),
        )
    }

    /**
     * For any surface other than off-market or owner dashboard, the early return skips
     * stopTransaction entirely.
     */
    fun monitorReentryLoadTimeStop(appSurfaceId: AppSurfaceId) {
        val name = when (appSurfaceId) {
            AppSurfaceId.OFF_MARKET -> {
                "OmhdpMisoReentryUpsell.LoadTime"
            }

            AppSurfaceId.OWNER_DASHBOARD -> {
                "OdashMisoReentryUpsell.LoadTime"
            }

            else -> return
        }
        telemetry.stopTransaction(Telemetry.TransactionStop(name = name))
    }

    /**
     * Tags the throwable with the surface, the MisoUpsell error component and the reentry variant,
     * using the same surface and variant keys as the events.
     */
    fun monitorReentryErrors(exception: Throwable, appSurfaceId: AppSurfaceId) {
        telemetry.logThrowable(
            Telemetry.Throwable(
                throwable = exception,
                customData = mapOf(
                    "${MISO_REENTRY_UPSELL_EVENT_PREFIX}Surface" to appSurfaceId.value,
                    "error.component" to MISO_REENTRY_UPSELL_ERROR_COMPONENT,
                    MISO_REENTRY_UPSELL_VARIANT_KEY to MISO_REENTRY_UPSELL_VARIANT,
                ),
            ),
        )
    }

    /**
     * The variant value equals the variantTxt set in the clickstream MisoUpsell block.
     */
    private companion object {
        // Miso Reentry analytics
        const val MISO_REENTRY_DASHBOARD_EVENT_PREFIX: String = "MisoReentryUpsell.Dashboard."
        const val MISO_REENTRY_UPSELL_EVENT_PREFIX: String = "MisoReentryUpsell."
        const val MISO_REENTRY_UPSELL_VARIANT_KEY: String = "MisoReentryUpsell.Variant"
        const val MISO_REENTRY_UPSELL_VARIANT: String = "MISO_reentry"
        const val MISO_REENTRY_UPSELL_ERROR_COMPONENT: String = "MisoUpsell"
    }
}
