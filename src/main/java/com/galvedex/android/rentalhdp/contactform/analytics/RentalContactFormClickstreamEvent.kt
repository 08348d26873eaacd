/*
 * Models the rental contact form's click-stream events as one sealed hierarchy. Each subclass
 * fixes the event name string handed to the base, and the base carries the page type and the
 * property and building fields that every event shares. Impression and click events add the
 * trigger location and object. FormSubmitted events also add a title text and a submit id, and the
 * three full-screen submits add a source label exposed as triggerSource. Because the hierarchy is
 * sealed, any exhaustive when over it must be updated whenever a subclass is added.
 */
package com.galvedex.android.rentalhdp.contactform.analytics

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

/**
 * Click-stream events of the rental contact form. [type] picks the HDP or BDP tracker; the ids
 * fill the property or building block of the tracked record.
 */
sealed class RentalContactFormClickstreamEvent(
    override val name: String,
    val type: FormType,
    val buildingLotId: Long?,
    val isPaidBuilding: Boolean?,
    val marketingTreatment: Set<String>?,
    val zpid: Int?,
    val providerListingId: String?,
) : HdpAnalyticsEvent {

    /**
     * Sent under the name FormImpression, and its lotId parameter fills the base's buildingLotId.
     * These are not data classes, so two events with equal fields are still unequal.
     */
    class FormImpression(
        val triggerLocation: String?,
        val triggerObject: String?,
        formType: FormType,
        lotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : RentalContactFormClickstreamEvent("FormImpression", formType, lotId, isPaidBuilding, marketingTreatment, zpid, providerListingId)

    /**
     * Same fields as FormImpression, under the name CallContactPersonClick. The name literal, not
     * the class name, is what name returns, so renaming the class changes nothing that is
     * reported.
     */
    class CallContactPersonClick(
        val triggerLocation: String?,
        val triggerObject: String?,
        formType: FormType,
        lotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : RentalContactFormClickstreamEvent("CallContactPersonClick", formType, lotId, isPaidBuilding, marketingTreatment, zpid, providerListingId)

    /**
     * The first of three full-screen impression events that differ only in their name literal.
     * Tour, question and apply can be told apart only through name or the class.
     */
    class FullScreenTourFormImpression(
        val triggerLocation: String?,
        val triggerObject: String?,
        formType: FormType,
        lotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : RentalContactFormClickstreamEvent("FullScreenTourFormImpression", formType, lotId, isPaidBuilding, marketingTreatment, zpid, providerListingId)

    /**
     * Question counterpart of FullScreenTourFormImpression, under the name
     * FullScreenQuestionFormImpression.
     */
    class FullScreenQuestionFormImpression(
        val triggerLocation: String?,
        val triggerObject: String?,
        formType: FormType,
        lotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : RentalContactFormClickstreamEvent("FullScreenQuestionFormImpression", formType, lotId, isPaidBuilding, marketingTreatment, zpid, providerListingId)

    /**
     * Apply counterpart, under the name FullScreenApplyFormImpression.
     */
    class FullScreenApplyFormImpression(
        val triggerLocation: String?,
        val triggerObject: String?,
        formType: FormType,
        lotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : RentalContactFormClickstreamEvent("FullScreenApplyFormImpression", formType, lotId, isPaidBuilding, marketingTreatment, zpid, providerListingId)

    /** Every submit of the form, whatever its variant; the HDP tracker reports them alike. */
    sealed class FormSubmitted(
        name: String,
        val triggerLocation: String?,
        val triggerObject: String?,
        val titleTxt: String?,
        val rentalSubmitId: String?,
        formType: FormType,
        buildingLotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : RentalContactFormClickstreamEvent(name, formType, buildingLotId, isPaidBuilding, marketingTreatment, zpid, providerListingId)

    /**
     * The trigger fields, title and submit id go to FormSubmitted unchanged. Only sourceLabel is
     * stored here, and triggerSource reads it; for example, a null sourceLabel gives a null
     * triggerSource.
     */
    class FullScreenTourFormSubmitted(
        triggerLocation: String?,
        triggerObject: String?,
        titleTxt: String?,
        rentalSubmitId: String?,
        val sourceLabel: String?,
        formType: FormType,
        buildingLotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : FormSubmitted("FullScreenTourFormSubmitted", triggerLocation, triggerObject, titleTxt, rentalSubmitId, formType, buildingLotId, isPaidBuilding, marketingTreatment, zpid, providerListingId) {
        /** The source label is reported as the trigger source. */
        val triggerSource: String? get() = sourceLabel
    }

    /**
     * Same shape as the tour submit, differing only in the name FullScreenQuestionFormSubmitted.
     */
    class FullScreenQuestionFormSubmitted(
        triggerLocation: String?,
        triggerObject: String?,
        titleTxt: String?,
        rentalSubmitId: String?,
        val sourceLabel: String?,
        formType: FormType,
        buildingLotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : FormSubmitted("FullScreenQuestionFormSubmitted", triggerLocation, triggerObject, titleTxt, rentalSubmitId, formType, buildingLotId, isPaidBuilding, marketingTreatment, zpid, providerListingId) {
        /** The source label is reported as the trigger source. */
        val triggerSource: String? get() = sourceLabel
    }

    /**
     * Same shape again, under FullScreenApplyFormSubmitted. Code matching on FormSubmitted handles
     * all four submits, while reading triggerSource needs a cast to one of these three.
     */
    class FullScreenApplyFormSubmitted(
        triggerLocation: String?,
        triggerObject: String?,
        titleTxt: String?,
        rentalSubmitId: String?,
        val sourceLabel: String?,
        formType: FormType,
        buildingLotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : FormSubmitted("FullScreenApplyFormSubmitted", triggerLocation, triggerObject, titleTxt, rentalSubmitId, formType, buildingLotId, isPaidBuilding, marketingTreatment, zpid, providerListingId) {
        /** The source label is reported as the trigger source. */
        val triggerSource: String? get() = sourceLabel
    }

    /**
     * The one submit without sourceLabel, so it has no triggerSource. Code that reads the trigger
     * source must handle this case separately.
     */
    class InlineFormSubmitted(
        triggerLocation: String?,
        triggerObject: String?,
        titleTxt: String?,
        rentalSubmitId: String?,
        formType: FormType,
        buildingLotId: Long?,
        isPaidBuilding: Boolean?,
        marketingTreatment: Set<String>?,
        zpid: Int?,
        providerListingId: String?,
    ) : FormSubmitted("InlineFormSubmitted", triggerLocation, triggerObject, titleTxt, rentalSubmitId, formType, buildingLotId, isPaidBuilding, marketingTreatment, zpid, providerListingId)
}
