/*
 * Declares the reporting contract for the HDP screen, covering load milestones, failures, CTA
 * interactions, module disposal and query errors. Most methods take the same source data, variant
 * and backgrounded flag. That lets every event record where the screen was launched from and
 * whether the activity left the foreground while it was being measured.
 */
package com.galvedex.android.hdp.telemetry.usecase

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher

public interface HdpTelemetryUseCase {

    /**
     * Pairs with logTimeToFullUiLoad, one for the first render and one for the complete render.
     * Neither takes a duration or timestamp, so callers never supply the elapsed time.
     */
    public fun logTimeToFirstUiLoad(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean
    )

    public fun logTimeToFullUiLoad(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean
    )

    /**
     * Unlike most methods here, it takes no source data or variant. mappableType defaults to null,
     * so callers can report a failure with only a message.
     */
    public fun logNativeHdpFailure(errorMessage: String, mappableType: String? = null)

    public fun logNativeHdpWarning(message: String, uniqueId: String)

    /**
     * statusCode is nullable, so a load that ended without a response code can still be reported
     * together with wasSuccessful.
     */
    public fun logWebViewLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasSuccessful: Boolean,
        wasActivityBackgrounded: Boolean,
        statusCode: Int?
    )

    public fun logFirstImageLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean
    )

    public fun logSecondImageLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean
    )

    public fun logFinanceBannerLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean
    )

    /**
     * ctaVariant is a plain string separate from hdpVariant, so the button set is identified
     * independently of the page variant.
     */
    public fun logCtaButtonsLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        ctaVariant: String,
        wasActivityBackgrounded: Boolean
    )

    /**
     * label is a caller-supplied string identifying which CTA button was clicked.
     */
    public fun logCtaButtonClicked(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        label: String?,
        wasActivityBackgrounded: Boolean
    )

    public fun logCtaBottomSheetImpression(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean
    )

    public fun logCtaBottomSheetDismissed(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean
    )

    public fun logDataChipLoaded(
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        wasActivityBackgrounded: Boolean
    )

    /**
     * Generic entry for events named by the caller. loadTime and wasActivityBackgrounded default
     * to null, so an event can be logged without timing or foreground state.
     */
    public fun logEventWithAdditionalDatadogInfo(
        eventName: String,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
        hdpVariant: HdpVariant?,
        loadTime: Long? = null,
        wasActivityBackgrounded: Boolean? = null
    )

    public fun logModuleDisposedEvent(event: OnHdpModuleDisposed)

    /**
     * Carries only the variant and no source data. The event name, query name and error text all
     * come from the caller.
     */
    public fun logHdpApolloQueryFailure(
        eventName: String,
        queryName: String?,
        errorMessage: String,
        hdpVariant: HdpVariant?
    )
}
