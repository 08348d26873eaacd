/*
 * Turns the contact form's UI analytics events into clickstream events and passes each one to the
 * injected RentalContactFormAnalyticsHandler. handleAnalyticsEvent branches on the event subtype.
 * Submit events and full-screen impressions are split further by RentalContactFormVariant in
 * getFormSubmitEvent and getFullScreenImpressionEvent, while plain views and call taps map
 * straight across. Every path converts the UI form type into the analytics FormType with
 * toAnalyticsFormType. The class holds no state apart from the handler, so calls need no
 * particular order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.analytics.FormType
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormAnalyticsHandler
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import javax.inject.Inject

/**
 * Anvil binds this class as the RentalContactFormAnalyticsUseCase in AppScope, so code that
 * injects the interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class RentalContactFormAnalyticsUseCaseImpl @Inject constructor(
    private val rentalContactFormAnalyticsHandler: RentalContactFormAnalyticsHandler
) : RentalContactFormAnalyticsUseCase {

    /**
     * Each of the five subtypes handled below sends exactly one clickstream event per call,
     * through either sendEvent or sendMultiContactEvent.
     */
    override fun handleAnalyticsEvent(event: RentalContactFormAnalyticsEvent) {
        when (event) {
            is RentalContactFormAnalyticsEvent.FormSubmit -> {
                // The variant picks the submitted-event class inside getFormSubmitEvent, and
                // titleTxt and triggerSource are passed on as they are.
                rentalContactFormAnalyticsHandler.sendEvent(
                    getFormSubmitEvent(
                        variant = event.variant,
                        triggerObject = event.triggerObject,
                        triggerLocation = event.triggerLocation,
                        triggerSource = event.triggerSource,
                        titleTxt = event.titleTxt,
                        rentalSubmitId = event.rentalSubmitId,
                        formType = event.formType,
                        buildingLotId = event.buildingLotId,
                        isPaidBuilding = event.isPaidBuilding,
                        marketingTreatment = event.marketingTreatment,
                        providerListingId = event.providerListingId,
                        zpid = event.zpid,
                    )
                )
            }

            is RentalContactFormAnalyticsEvent.FormViewed -> {
                // A plain view maps directly to the generic FormImpression without looking at any
                // variant, unlike FullScreenFormImpression below. The building lot id goes into
                // the field named lotId.
                rentalContactFormAnalyticsHandler.sendEvent(
                    RentalContactFormClickstreamEvent.FormImpression(
                        triggerLocation = event.triggerLocation,
                        triggerObject = event.triggerObject,
                        formType = event.formType.toAnalyticsFormType(),
                        lotId = event.buildingLotId,
                        isPaidBuilding = event.isPaidBuilding,
                        marketingTreatment = event.marketingTreatment,
                        zpid = event.zpid,
                        providerListingId = event.providerListingId
                    )
                )
            }

            is RentalContactFormAnalyticsEvent.ContactPersonCall -> {
                // A call tap carries the same identifying fields as an impression and maps one to
                // one onto CallContactPersonClick.
                rentalContactFormAnalyticsHandler.sendEvent(
                    RentalContactFormClickstreamEvent.CallContactPersonClick(
                        triggerLocation = event.triggerLocation,
                        triggerObject = event.triggerObject,
                        formType = event.formType.toAnalyticsFormType(),
                        lotId = event.buildingLotId,
                        isPaidBuilding = event.isPaidBuilding,
                        marketingTreatment = event.marketingTreatment,
                        zpid = event.zpid,
                        providerListingId = event.providerListingId
                    )
                )
            }

            is RentalContactFormAnalyticsEvent.FullScreenFormImpression -> {
                // The variant decides which impression class is sent; see
                // getFullScreenImpressionEvent.
                rentalContactFormAnalyticsHandler.sendEvent(
                    getFullScreenImpressionEvent(event)
                )
            }

            is RentalContactFormAnalyticsEvent.MultiContactSubmit -> {
                // A multi-contact submit reuses the single-form submit mapping but goes through
                // sendMultiContactEvent with an extra listing key. titleTxt is forced to null, so
                // these events never carry a title. For example, buildingLotId null with zpid
                // 12345 passes 12345 as the key.
                rentalContactFormAnalyticsHandler.sendMultiContactEvent(
                    getFormSubmitEvent(
                        variant = event.variant,
                        triggerObject = event.triggerObject,
                        triggerLocation = event.triggerLocation,
                        triggerSource = event.triggerSource,
                        titleTxt = null,
                        rentalSubmitId = event.rentalSubmitId,
                        formType = event.formType,
                        buildingLotId = event.buildingLotId,
                        isPaidBuilding = event.isPaidBuilding,
                        marketingTreatment = event.marketingTreatment,
                        providerListingId = event.providerListingId,
                        zpid = event.zpid,
                    ),
                    // Building lot id, else zpid, else -1
                    (event.buildingLotId ?: event.zpid) ?: -1
                )
            }
        }
    }

    /**
     * Chooses the full-screen impression class that matches the variant. INLINE falls back to the
     * generic FormImpression, so an inline impression sent this way looks the same as one from
     * FormViewed. The when is an expression with no else branch, so adding a
     * RentalContactFormVariant value stops compilation until it is mapped here.
     */
    private fun getFullScreenImpressionEvent(event: RentalContactFormAnalyticsEvent.FullScreenFormImpression): RentalContactFormClickstreamEvent {
        return when (event.variant) {
            RentalContactFormVariant.FULL_SCREEN_TOUR -> {
                RentalContactFormClickstreamEvent.FullScreenTourFormImpression(
                    triggerLocation = event.triggerLocation,
                    triggerObject = event.triggerObject,
                    formType = event.formType.toAnalyticsFormType(),
                    lotId = event.buildingLotId,
                    isPaidBuilding = event.isPaidBuilding,
                    marketingTreatment = event.marketingTreatment,
                    zpid = event.zpid,
                    providerListingId = event.providerListingId,
                )
            }

            RentalContactFormVariant.FULL_SCREEN_QUESTION -> {
                RentalContactFormClickstreamEvent.FullScreenQuestionFormImpression(
                    triggerLocation = event.triggerLocation,
                    triggerObject = event.triggerObject,
                    formType = event.formType.toAnalyticsFormType(),
                    lotId = event.buildingLotId,
                    isPaidBuilding = event.isPaidBuilding,
                    marketingTreatment = event.marketingTreatment,
                    zpid = event.zpid,
                    providerListingId = event.providerListingId,
                )
            }

            RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> {
                RentalContactFormClickstreamEvent.FullScreenApplyFormImpression(
                    triggerLocation = event.triggerLocation,
                    triggerObject = event.triggerObject,
                    formType = event.formType.toAnalyticsFormType(),
                    lotId = event.buildingLotId,
                    isPaidBuilding = event.isPaidBuilding,
                    marketingTreatment = event.marketingTreatment,
                    zpid = event.zpid,
                    providerListingId = event.providerListingId,
                )
            }

            RentalContactFormVariant.INLINE -> {
                RentalContactFormClickstreamEvent.FormImpression(
                    triggerLocation = event.triggerLocation,
                    triggerObject = event.triggerObject,
                    formType = event.formType.toAnalyticsFormType(),
                    lotId = event.buildingLotId,
                    isPaidBuilding = event.isPaidBuilding,
                    marketingTreatment = event.marketingTreatment,
                    zpid = event.zpid,
                    providerListingId = event.providerListingId
                )
            }
        }
    }

    /**
     * FormSubmit and MultiContactSubmit both use this mapping, so the same variant and fields
     * always produce the same submitted event. triggerSource is sent as sourceLabel on the three
     * full-screen classes. As with impressions, every variant must be listed for the when
     * expression to compile.
     */
    private fun getFormSubmitEvent(
        variant: RentalContactFormVariant,
        triggerObject: String?,
        triggerLocation: String?,
        triggerSource: String?,
        titleTxt: String?,
        rentalSubmitId: String?,
        formType: RentalContactFormType,
        buildingLotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        providerListingId: String?,
        zpid: Int?
    ): RentalContactFormClickstreamEvent {
        return when (variant) {
            // In the submitted events the lot id keeps the name buildingLotId, whereas the
            // impression and call events take it as lotId.
            RentalContactFormVariant.FULL_SCREEN_TOUR -> RentalContactFormClickstreamEvent.FullScreenTourFormSubmitted(
                triggerLocation = triggerLocation,
                triggerObject = triggerObject,
                titleTxt = titleTxt,
                rentalSubmitId = rentalSubmitId,
                sourceLabel = triggerSource,
                formType = formType.toAnalyticsFormType(),
                buildingLotId = buildingLotId,
                isPaidBuilding = isPaidBuilding,
                marketingTreatment = marketingTreatment,
                zpid = zpid,
                providerListingId = providerListingId,
            )

            RentalContactFormVariant.FULL_SCREEN_QUESTION -> RentalContactFormClickstreamEvent.FullScreenQuestionFormSubmitted(
                triggerLocation = triggerLocation,
                triggerObject = triggerObject,
                titleTxt = titleTxt,
                rentalSubmitId = rentalSubmitId,
                sourceLabel = triggerSource,
                formType = formType.toAnalyticsFormType(),
                buildingLotId = buildingLotId,
                isPaidBuilding = isPaidBuilding,
                marketingTreatment = marketingTreatment,
                zpid = zpid,
                providerListingId = providerListingId,
            )

            RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> RentalContactFormClickstreamEvent.FullScreenApplyFormSubmitted(
                triggerLocation = triggerLocation,
                triggerObject = triggerObject,
                titleTxt = titleTxt,
                rentalSubmitId = rentalSubmitId,
                sourceLabel = triggerSource,
                formType = formType.toAnalyticsFormType(),
                buildingLotId = buildingLotId,
                isPaidBuilding = isPaidBuilding,
                marketingTreatment = marketingTreatment,
                zpid = zpid,
                providerListingId = providerListingId,
            )

            // InlineFormSubmitted takes no sourceLabel argument, so for INLINE the triggerSource
            // value is dropped. For example, a source of "x" on an inline submit never reaches the
            // event.
            RentalContactFormVariant.INLINE -> RentalContactFormClickstreamEvent.InlineFormSubmitted(
                triggerLocation = triggerLocation,
                triggerObject = triggerObject,
                titleTxt = titleTxt,
                rentalSubmitId = rentalSubmitId,
                formType = formType.toAnalyticsFormType(),
                buildingLotId = buildingLotId,
                isPaidBuilding = isPaidBuilding,
                marketingTreatment = marketingTreatment,
                zpid = zpid,
                providerListingId = providerListingId,
            )
        }
    }

    /**
     * Maps the UI form type one to one onto the analytics module's FormType. A new
     * RentalContactFormType value breaks compilation of this when until it gets a mapping.
     */
    private fun RentalContactFormType.toAnalyticsFormType(): FormType {
        return when (this) {
            RentalContactFormType.HDP -> FormType.HDP
            RentalContactFormType.BDP -> FormType.BDP
        }
    }

    private companion object
}
