/*
 * Decides which tour-request module, if any, a home details screen shows for one property. create
 * first checks that the eligibility data carries a known tour type and asks the eligibility use
 * case whether a form may be shown. It returns null when any required input is missing. Otherwise
 * it builds one entry state for the module builders and picks one of three paths in a fixed order:
 * the inline submit-flow module when a feature flag is on, an instant-book module when the inline
 * unified form is eligible, or a module matching the property's own tour type. Missing tour data
 * is reported to telemetry, gated by a one-time event tracker.
 */
package com.galvedex.android.hdp.touring.tourform.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.event.tracker.OneTimeEvent
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.touring.tourform.InstantBookTourFormModule
import com.galvedex.android.hdp.touring.tourform.InstantBookTourFormModuleStateBuilder
import com.galvedex.android.hdp.touring.tourform.StandardTourFormModule
import com.galvedex.android.hdp.touring.tourform.StandardTourFormModuleStateBuilder
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.hdp.touring.tourform.TourFormEntryStateBuilder
import com.galvedex.android.hdp.touring.tourform.TourFormModuleTypeBuilder
import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.submitflow.repo.models.InitialSubmitFlowStateData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.submitflow.repo.models.Zpid
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.submitflow.hdp.InlineSubmitFlowModuleTypeBuilder
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.callano.android.touring.NativeTourFormEligibilityUseCase
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.util.getLoginMemento
import com.callano.android.touring.util.getSid
import com.callano.android.touring.util.getSsid
import javax.inject.Inject

/**
 * Bound into the app scope as the TourFormModuleTypeBuilder implementation. Every collaborator is
 * injected and held in a read-only field.
 */
@ContributesBinding(AppScope::class)
class TourFormModuleTypeBuilderImpl @Inject constructor(
    private val standardTourStateBuilder: StandardTourFormModuleStateBuilder,
    private val instantBookStateBuilder: InstantBookTourFormModuleStateBuilder,
    private val submitFlowModuleTypeBuilder: InlineSubmitFlowModuleTypeBuilder,
    private val tourFormEntryStateBuilder: TourFormEntryStateBuilder,
    private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val featureFlags: TourFeatureFlags,
    private val zillowCookieManager: ZillowCookieManager,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val oneTimeEventTracker: OneTimeEventTracker
) : TourFormModuleTypeBuilder {

    /**
     * Returns the module to show, or null for none. saleStatus and analyticsPropertyData may stay
     * null all the way through; the other nullable inputs are required past the guard below.
     */
    override suspend fun create(
        mappableItem: MappableItem?,
        contactFormDomain: ContactFormDomain?,
        tourContactFormRenderData: TourContactFormRenderData?,
        tourEligibilityData: ZgFormEligibilityData?,
        saleStatus: SaleStatus?,
        triggerLocation: TourClickstreamTriggerLocation?,
        triggerObject: TourClickstreamTriggerObject?,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement?,
        isVisualRefreshEnabled: Boolean,
    ): HdpModuleType? {
        val propertyTourType = tourEligibilityData?.propertyTourType
        // Tour data counts as available only when a type is present and is not UNKNOWN. For
        // example, null eligibility data gives false, and so does a type of UNKNOWN.
        val isTourDataAvailable = propertyTourType != null && propertyTourType != ZgFormPropertyTourType.UNKNOWN
        // This runs before the eligibility check, so missing data is reported even when the form
        // would be refused for other reasons as well.
        if (!isTourDataAvailable) {
            logDataUnavailable()
        }

        // The paid-new-construction extension is called on the nullable mappableItem, so a null
        // item still produces a value for the use case instead of failing here.
        val isEligible = nativeTourFormEligibilityUseCase.isEligibleWithMarGating(
            tourContactFormRenderData = tourContactFormRenderData,
            saleStatus = saleStatus,
            isPaidNewConstruction = mappableItem.isPaidNewConstruction()
        )

        // The null checks on tourEligibilityData and propertyTourType repeat what
        // isTourDataAvailable already covers, but they let the compiler smart-cast both to
        // non-null for the rest of the method, as the other checks do for the inputs the modules
        // need. Returning null means no tour module is shown.
        if (tourEligibilityData == null || propertyTourType == null || !isTourDataAvailable || !isEligible ||
            contactFormDomain == null || tourContactFormRenderData == null || placement == null ||
            triggerLocation == null || triggerObject == null
        ) {
            return null
        }

        // Both switches are read only after the guard, so neither is queried when no module can be
        // shown.
        val elevatingAlanInlineTourExpEnabled = featureFlags.isElevatingAlanInlineTourEnabled()
        val isInlineFormEnabled = nativeTourFormEligibilityUseCase.isInlineUnifiedTourFormEligible()

        // The entry state is built once and passed to both getModule branches; the inline
        // submit-flow branch does not use it. The web params carry the clickstream location and
        // object values under fixed keys, and the tour type is passed in its string form.
        val tourFormEntryState = tourFormEntryStateBuilder.create(
            zpid = contactFormDomain.propertyInfoDomain.zpid,
            saleStatus = saleStatus,
            tourContactFormRenderData = tourContactFormRenderData,
            null,
            tourFormWebParamsState = HdpWebFormParamsState(
                "clickstreamLocation" to triggerLocation.value,
                "clickstreamObject" to triggerObject.value
            ),
            tourType = propertyTourType.toString()
        )

        // Branch order sets precedence: the feature flag beats inline eligibility, which beats the
        // property's own type. Example: with the flag off, inline eligibility on and a STANDARD
        // property, the second branch runs and an instant-book module is returned.
        return when {
            elevatingAlanInlineTourExpEnabled -> {
                // This branch passes the property's real tour type on, so the submit flow sees
                // STANDARD, INSTANT or INSTANT_BOOK as reported by the eligibility data.
                getInlineSubmitFlowModule(
                    contactFormDomain = contactFormDomain,
                    tourContactFormRenderData = tourContactFormRenderData,
                    propertyTourType = propertyTourType,
                    analyticsPropertyData = analyticsPropertyData,
                )
            }

            isInlineFormEnabled && isTourDataAvailable -> {
                // The module type is fixed to INSTANT_BOOK here, whatever type the property
                // reports.
                getModule(
                    moduleType = ZgFormPropertyTourType.INSTANT_BOOK,
                    contactFormDomain = contactFormDomain,
                    tourContactFormRenderData = tourContactFormRenderData,
                    tourEligibilityData = tourEligibilityData,
                    tourFormEntryState = tourFormEntryState,
                    analyticsPropertyData = analyticsPropertyData,
                    placement = placement,
                    isVisualRefreshEnabled = isVisualRefreshEnabled
                )
            }

            else -> {
                // Here the property's own type decides. Example: STANDARD or INSTANT gives the
                // standard module, and INSTANT_BOOK gives the instant-book module.
                getModule(
                    moduleType = tourEligibilityData.propertyTourType,
                    contactFormDomain = contactFormDomain,
                    tourContactFormRenderData = tourContactFormRenderData,
                    tourEligibilityData = tourEligibilityData,
                    tourFormEntryState = tourFormEntryState,
                    analyticsPropertyData = analyticsPropertyData,
                    placement = placement,
                    isVisualRefreshEnabled = isVisualRefreshEnabled
                )
            }
        }
    }

    /**
     * Maps a tour type to a module. Any value not listed in the when, including null, yields null
     * rather than an error.
     */
    private fun getModule(
        moduleType: ZgFormPropertyTourType?,
        contactFormDomain: ContactFormDomain,
        tourContactFormRenderData: TourContactFormRenderData,
        tourEligibilityData: ZgFormEligibilityData,
        tourFormEntryState: TourFormEntryState,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement,
        isVisualRefreshEnabled: Boolean,
    ): HdpModuleType? {
        return when (moduleType) {
            ZgFormPropertyTourType.STANDARD,
            ZgFormPropertyTourType.INSTANT -> {
                // STANDARD and INSTANT share this builder. The contact form domain is first
                // converted into contact form data together with the eligibility data.
                val tourState = standardTourStateBuilder.create(
                    contactFormData = contactFormDomain.toZgFormContactFormData(
                        tourEligibilityData = tourEligibilityData
                    ),
                    tourContactFormRenderData = tourContactFormRenderData,
                    tourEligibilityData = tourEligibilityData,
                    tourFormEntryState = tourFormEntryState,
                    analyticsPropertyData = analyticsPropertyData,
                    placement = placement,
                    isVisualRefreshEnabled = isVisualRefreshEnabled
                )
                StandardTourFormModule(tourState)
            }

            ZgFormPropertyTourType.INSTANT_BOOK -> {
                // Unlike the standard builder, this one takes the contact form domain directly,
                // with no conversion step.
                val tourState = instantBookStateBuilder.create(
                    contactFormDomain = contactFormDomain,
                    renderData = tourContactFormRenderData,
                    eligibilityData = tourEligibilityData,
                    tourFormEntryState = tourFormEntryState,
                    analyticsPropertyData = analyticsPropertyData,
                    placement = placement,
                    isVisualRefreshEnabled = isVisualRefreshEnabled
                )
                InstantBookTourFormModule(tourState)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Builds submit-flow input from the property id, the lead id, header values read from the
     * cookie manager's cookies and an initial state that marks an inline tour request from the
     * home details screen. It then hands module creation to the submit-flow builder. Unlike
     * getModule, it always returns a non-null module.
     */
    private fun getInlineSubmitFlowModule(
        contactFormDomain: ContactFormDomain,
        tourContactFormRenderData: TourContactFormRenderData,
        propertyTourType: ZgFormPropertyTourType,
        analyticsPropertyData: TourAnalyticsPropertyData?,
    ): HdpModuleType {

        // The trailing arguments are positional and fill SubmitFlowInputData's later constructor
        // parameters in declaration order. Reordering that constructor silently changes what they
        // set.
        val submitFlowInputData = SubmitFlowInputData(
            zpid = Zpid(contactFormDomain.propertyInfoDomain.zpid),
            leadId = tourContactFormRenderData.leadId,
            headerData = ZgGraphHeaderData(
                ssid = getSsid(zillowCookieManager.zmCookies),
                sid = getSid(zillowCookieManager.zmCookies),
                loginMemento = getLoginMemento(zillowCookieManager.zmCookies)
            ),
            initialSubmitFlowStateData = InitialSubmitFlowStateData(
                contactFormVariant = ContactFormVariant.OPAQUE,
                tourType = SubmitFlowTourType.find(
                    rawValue = propertyTourType.toString()
                ),
                requestSource = SubmitFlowRequestSource.HDP_INLINE_RENDER,
                requestType = SubmitFlowRequestType.REQUEST_TOUR
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            false
        )

        // Only INSTANT_BOOK maps to the instant-book ingress. Every other type, INSTANT included,
        // is reported as a standard inline tour.
        val ingress = when (propertyTourType) {
            ZgFormPropertyTourType.INSTANT_BOOK -> {
                TourTelemetryIngress.INLINE_IB_TOUR
            }

            else -> {
                TourTelemetryIngress.INLINE_STANDARD_TOUR
            }
        }

        return submitFlowModuleTypeBuilder.getModule(
            inputData = submitFlowInputData,
            analyticsPropertyData = analyticsPropertyData,
            ingress = ingress
        )
    }

    /**
     * Sends the missing-data telemetry event only when the one-time tracker says this event should
     * still be handled.
     */
    private fun logDataUnavailable() {
        if (!oneTimeEventTracker.shouldHandleEvent(TourFormModuleTelemetryEvent)) return

        // The event name is a fixed string, so every call site reports under the same name.
        tourTelemetry.logEvent("inlineTourFormDataUnavailable")
    }

    companion object {
        /**
         * A data object gives the tracker one stable key, so every instance of this builder shares
         * the same one-time event.
         */
        data object TourFormModuleTelemetryEvent : OneTimeEvent
    }
}
