package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import java.util.UUID

/**
 * State for the contact form.
 *
 * @property isLoading Whether the contact form is currently loading
 * @property showLoggedInUi Whether the logged in UI should be shown
 * @property successUiState The state of success dialog component to show.
 * @property name Name of the user filling out the form
 * @property nameError Error message to show for the name input
 * @property phoneNumber Phone number of the user filling out the form
 * @property phoneError Error message to show for the phone input
 * @property email Email of the user filling out the form
 * @property isEmailInputEnabled Whether the email input field can be edited
 * @property emailError Error message to show for the email input
 * @property message Pre-filled message for the form
 * @property messageError Error message to show for the message input
 * @property sentToName Name of the contact being messaged
 * @property sentToTitle Title of the contact being messaged
 * @property sentToPhone Phone number of the contact being messaged
 * @property isListingContactVerified Whether the listing being contacted is from a verified contact
 * @property incomeRestrictedState The income restricted state of the contact form
 * @property providerListingId The provider listing id of the rental listing
 * @property submitButtonInProgress Whether the call to rental submit contact is currently in progress
 * @property isSubmitButtonEnabled Whether the full screen form's CTA button can be tapped
 * @property rentalSubmitId Id of the contact submission, a random UUID by default
 * @property snackbarState The state of any snackbars to show on the contact form
 * @property formType The type of form to show
 * @property seniorOrStudentHousingDisclaimer Disclaimer to show for senior or student housing forms
 * @property isWaitlisted Whether the listing is waitlisted
 * @property waitlistExpirationDate The date entered for waitlisted listings
 * @property waitlistExpirationError The error message for the waitlist expiration date input
 * @property buildingName Name of the building being contacted
 * @property fullScreenToolbarTitle The text to show in the toolbar for the full screen contact form style
 * @property fullScreenCtaButtonText The text to show in the CTA button for the full screen contact form style
 * @property multiContactState The state for the multi-contact options
 * @property variant Whether the contact form is the inline variant or the full screen variant
 * @property waitlistSubmitInProgress Used to manage the loading state of the Waitlist CTA
 * @property showEliseAiDisclaimer Whether to show the EliseAI disclaimer section
 */
data class RentalContactFormViewState(
    val isLoading: Boolean = false,
    val showLoggedInUi: Boolean = false,

    // Success Dialog
    val successUiState: ContactFormSuccessUiState? = null,

    // Contact form view data
    val zpid: Int = -1,
    val palsId: String? = null,

    // Contact form inputs
    val name: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val message: String = "",

    // Sent to data
    val sentToName: String = "",
    val sentToTitle: String? = null,
    val sentToPhone: String? = null,
    val isListingContactVerified: Boolean = false,

    // Field errors
    val nameError: String? = null,
    val emailError: String? = null,
    val phoneError: String? = null,
    val messageError: String? = null,

    val isEmailInputEnabled: Boolean = true,

    // Income Restricted
    val incomeRestrictedState: IncomeRestrictedState? = null,
    val providerListingId: String = "",
    val submitButtonInProgress: Boolean = false,
    val rentalSubmitId: String = UUID.randomUUID().toString(),
    val snackbarState: RentalContactFormSnackbarState? = null,
    val formType: RentalContactFormType = RentalContactFormType.HDP,
    val seniorOrStudentHousingDisclaimer: String? = null,

    // Waitlist
    val isWaitlisted: Boolean = false,
    val waitlistExpirationDate: Long? = null,
    val waitlistExpirationError: String? = null,
    val buildingName: String? = null,

    // Full screen contact form
    val fullScreenToolbarTitle: String = "",
    val fullScreenCtaButtonText: String = "",
    val multiContactState: MultiContactState? = null,
    val variant: RentalContactFormVariant = RentalContactFormVariant.INLINE,

    // Loading state of the waitlist CTA
    val waitlistSubmitInProgress: Boolean = false,

    // EliseAI disclaimer
    val showEliseAiDisclaimer: Boolean = false,
    val buildingLotId: Long? = null,
    val isPaid: Boolean = false,
    val marketingTreatment: Set<String> = emptySet(),
    val isSubmitButtonEnabled: Boolean = true,
)
