/*
 * Defines the closed set of input events that the rental contact form UI can emit, each carrying
 * the data for one user action or lifecycle step. Field edits arrive one value at a time through
 * the Updated events, while each submit event carries a full snapshot of the entered values.
 * Because the interface is sealed, a `when` over it can be exhaustive, so adding a case requires
 * every such `when` to handle it.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.MultiContactPropertyState
import com.galvedex.android.ui.base.mappable.MappableItemID

sealed interface RentalContactFormInputEvent : RentalContactFormViewEvent {
    /**
     * When the caller omits variant, it defaults to INLINE.
     */
    data class Init constructor(
        val state: RentalContactFormState,
        val variant: RentalContactFormVariant = RentalContactFormVariant.INLINE,
    ) : RentalContactFormInputEvent

    data class NameUpdated constructor(
        val newName: String,
    ) : RentalContactFormInputEvent

    data class EmailUpdated constructor(
        val newEmail: String,
    ) : RentalContactFormInputEvent

    data class PhoneUpdated constructor(
        val newPhone: String,
    ) : RentalContactFormInputEvent

    data class MessageUpdated constructor(
        val newMessage: String,
    ) : RentalContactFormInputEvent

    /**
     * Unlike SubmitForm, this carries a list of property states rather than a single listing's
     * identifiers, so one submission can cover several properties.
     */
    data class MultiContactSubmit constructor(
        val name: String,
        val email: String,
        val phone: String,
        val message: String,
        val properties: List<MultiContactPropertyState>,
        val formType: RentalContactFormType,
        val variant: RentalContactFormVariant,
        val triggerInfo: ContactFormTriggerInfo,
    ) : RentalContactFormInputEvent

    /**
     * The expiration is nullable, so null is a legal value for this update.
     */
    data class WaitlistExpirationUpdated constructor(
        val expiration: Long?,
    ) : RentalContactFormInputEvent

    data object AcceptSeniorOrStudentHousing : RentalContactFormInputEvent

    data object AcceptIncomeRestrictedInfo : RentalContactFormInputEvent

    data object LaunchEditUi : RentalContactFormInputEvent

    /**
     * Only palsId, lotId, isPaid and marketingTreatment may be null; every other field must be
     * supplied when the event is built.
     */
    data class SubmitForm constructor(
        val zpid: Int,
        val palsId: String?,
        val providerListingId: String,
        val email: String,
        val phone: String,
        val name: String,
        val message: String,
        val rentalSubmitId: String,
        val formType: RentalContactFormType,
        val triggerInfo: ContactFormTriggerInfo,
        val titleTxt: String,
        val variant: RentalContactFormVariant,
        val lotId: Long?,
        val isPaid: Boolean?,
        val marketingTreatment: Set<String>?,
    ) : RentalContactFormInputEvent

    // Waitlist Contact Form Submit event for Waitlist Contact Form
    data class SubmitWaitlistedContactForm constructor(
        val zpid: Int,
        val name: String,
        val email: String,
        val phone: String,
        val expiration: Long?,
        val rentalSubmitId: String,
        val isFullScreenForm: Boolean = false,
    ) : RentalContactFormInputEvent

    /**
     * The event holds a FragmentActivity reference, so it keeps that activity reachable for as
     * long as the event itself is kept, and the activity also takes part in equals and hashCode.
     */
    data class MultiContactPropertyUnfavorited constructor(
        val id: MappableItemID,
        val activity: FragmentActivity,
    ) : RentalContactFormInputEvent

    data class MultiContactPropertyFavorited constructor(
        val id: MappableItemID,
        val activity: FragmentActivity,
    ) : RentalContactFormInputEvent

    data class MultiContactCardClicked constructor(
        val id: MappableItemID,
    ) : RentalContactFormInputEvent

    /**
     * The card is addressed by its list index here, while the other card events use a
     * MappableItemID.
     */
    data class MultiContactCardSelected constructor(
        val index: Int,
        val isChecked: Boolean,
    ) : RentalContactFormInputEvent

    data object BrowseOtherListings : RentalContactFormInputEvent

    /**
     * Like the other data objects, it carries no payload.
     */
    data object ClearSnackbarState : RentalContactFormInputEvent
}
