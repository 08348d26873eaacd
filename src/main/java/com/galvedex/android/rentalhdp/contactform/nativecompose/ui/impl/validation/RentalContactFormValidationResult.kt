/*
 * Lists every outcome of validating one contact form input event as a single sealed hierarchy, so
 * code that applies a result can branch over all cases exhaustively. Field results carry the
 * entered value with its error text, submit results mark progress, success or failure, and
 * multi-contact results carry a list position, contacted zpids or a favorited item id. Cases under
 * ValidationResultWithExtraEvents expose their follow-up view events through the shared events
 * property, whichever constructor parameter name they use for them.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitFormErrorType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Result of validating one input event. The view state builder maps each result onto the form
 * state; results with extra events also send those events back through the view model.
 */
sealed class RentalContactFormValidationResult {

    /**
     * A result that carries events (navigation, analytics) to send after it is applied.
     */
    sealed class ValidationResultWithExtraEvents(
        open val events: List<RentalContactFormViewEvent>,
    ) : RentalContactFormValidationResult()

    /**
     * Carries no data and no events.
     */
    data object Empty : RentalContactFormValidationResult()

    /**
     * Carries the form state and variant the form starts from.
     */
    data class InitResult(
        val state: RentalContactFormState,
        val variant: RentalContactFormVariant,
    ) : RentalContactFormValidationResult()

    /**
     * Each field result pairs the entered value with its error text, which may be null.
     */
    data class NameResult(val newName: String, val error: String?) : RentalContactFormValidationResult()

    data class PhoneResult(val newPhone: String, val error: String?) : RentalContactFormValidationResult()

    data class EmailResult(val newEmail: String, val error: String?) : RentalContactFormValidationResult()

    data class MessageResult(val newMessage: String, val error: String?) : RentalContactFormValidationResult()

    /**
     * The chosen expiration is a nullable Long, with its own nullable error kept apart from the
     * value.
     */
    data class WaitlistExpirationResult(
        val newExpiration: Long?,
        val expirationError: String?,
    ) : RentalContactFormValidationResult()

    data object EditUiResult : RentalContactFormValidationResult()

    data object AcceptIncomeRestrictedResult : RentalContactFormValidationResult()

    data object AcceptSeniorOrStudentHousingResult : RentalContactFormValidationResult()

    /**
     * Holds one nullable error per field plus a snackbar message that is never null, so one failed
     * submit can mark several fields at once.
     */
    data class FormSubmitValidationError(
        val nameError: String?,
        val emailError: String?,
        val phoneError: String?,
        val messageError: String?,
        val waitlistExpirationError: String?,
        val snackbarMessage: String,
    ) : RentalContactFormValidationResult()

    data object SubmitFormInProgress : RentalContactFormValidationResult()

    /**
     * Overrides events directly, so the parent's property and this one hold the same list.
     */
    data class SubmitFormSuccess(
        override val events: List<RentalContactFormViewEvent>,
    ) : ValidationResultWithExtraEvents(events)

    /**
     * Both the error type and the message may be null.
     */
    data class SubmitFormFailure(
        val errorType: SubmitFormErrorType?,
        val errorMessage: String?,
    ) : RentalContactFormValidationResult()

    data object ClearSnackbarStateResult : RentalContactFormValidationResult()

    data class BrowseOtherListingsResult(
        override val events: List<RentalContactFormViewEvent>,
    ) : ValidationResultWithExtraEvents(events)

    /**
     * Carries a list position and the new checked value of that entry.
     */
    data class MultiContactSelectResult(val index: Int, val isChecked: Boolean) : RentalContactFormValidationResult()

    data class MultiContactCardClickResult(
        override val events: List<RentalContactFormViewEvent>,
    ) : ValidationResultWithExtraEvents(events)

    data object MultiContactSubmitInProgress : RentalContactFormValidationResult()

    /**
     * Unlike the other event-carrying cases, passes analyticsEvents to the parent instead of
     * overriding events, so events returns that same list.
     */
    data class MultiContactSubmitResult(
        val contactedZpids: Set<Int>,
        val hadFailedRequest: Boolean,
        val analyticsEvents: List<RentalContactFormViewEvent>,
    ) : ValidationResultWithExtraEvents(analyticsEvents)

    data class MultiContactFavoriteResult(val id: MappableItemID) : RentalContactFormValidationResult()

    data class MultiContactUnfavoriteResult(val id: MappableItemID) : RentalContactFormValidationResult()

    data object SubmitWaitlistFormInProgress : RentalContactFormValidationResult()

    /**
     * Likewise passes navigationEvents up as events; expiration is already a String here, unlike
     * the Long in WaitlistExpirationResult.
     */
    data class SubmitWaitlistFormSuccess(
        val expiration: String,
        val navigationEvents: List<RentalContactFormViewEvent>,
    ) : ValidationResultWithExtraEvents(navigationEvents)

    data object SubmitWaitlistFormFailure : RentalContactFormValidationResult()

    data class SubmitFullScreenWaitlistFormSuccess(
        override val events: List<RentalContactFormViewEvent>,
    ) : ValidationResultWithExtraEvents(events)
}
