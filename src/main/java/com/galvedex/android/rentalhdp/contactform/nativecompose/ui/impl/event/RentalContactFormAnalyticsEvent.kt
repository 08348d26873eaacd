package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant

/**
 * Analytics-specific events for Rental contact form
 */
sealed interface RentalContactFormAnalyticsEvent : RentalContactFormViewEvent {
    val formType: RentalContactFormType
    val buildingLotId: Long?
    val isPaidBuilding: Boolean?
    val marketingTreatment: Set<String>?
    val zpid: Int?
    val providerListingId: String?

    /**
     * Event fired when rental contact form is viewed
     */
    data class FormViewed(
        val triggerLocation: String,
        val triggerObject: String,
        override val formType: RentalContactFormType,
        override val buildingLotId: Long?,
        override val isPaidBuilding: Boolean?,
        override val marketingTreatment: Set<String>?,
        override val zpid: Int?,
        override val providerListingId: String?
    ) : RentalContactFormAnalyticsEvent

    /**
     * Event fired when rental contact form is submitted
     */
    data class FormSubmit(
        val triggerLocation: String,
        val triggerObject: String,
        val triggerSource: String,
        val titleTxt: String,
        val rentalSubmitId: String,
        val variant: RentalContactFormVariant,
        override val formType: RentalContactFormType,
        override val buildingLotId: Long?,
        override val isPaidBuilding: Boolean?,
        override val marketingTreatment: Set<String>?,
        override val zpid: Int?,
        override val providerListingId: String?
    ) : RentalContactFormAnalyticsEvent

    /**
     * Event fired when multi-contact flow is submitted
     */
    data class MultiContactSubmit(
        val triggerLocation: String,
        val triggerObject: String,
        val triggerSource: String,
        val rentalSubmitId: String,
        val variant: RentalContactFormVariant,
        override val buildingLotId: Long?,
        override val formType: RentalContactFormType,
        override val isPaidBuilding: Boolean?,
        override val marketingTreatment: Set<String>?,
        override val zpid: Int?,
        override val providerListingId: String?
    ) : RentalContactFormAnalyticsEvent

    /**
     * Event fired for direct person call
     */
    data class ContactPersonCall(
        val triggerLocation: String,
        val triggerObject: String,
        override val formType: RentalContactFormType,
        override val buildingLotId: Long?,
        override val isPaidBuilding: Boolean?,
        override val marketingTreatment: Set<String>?,
        override val zpid: Int?,
        override val providerListingId: String?
    ) : RentalContactFormAnalyticsEvent

    /**
     * Event fired on full screen form impression
     */
    data class FullScreenFormImpression(
        val triggerLocation: String,
        val triggerObject: String,
        val variant: RentalContactFormVariant,
        override val formType: RentalContactFormType,
        override val buildingLotId: Long?,
        override val isPaidBuilding: Boolean?,
        override val marketingTreatment: Set<String>?,
        override val zpid: Int?,
        override val providerListingId: String?
    ) : RentalContactFormAnalyticsEvent
}
