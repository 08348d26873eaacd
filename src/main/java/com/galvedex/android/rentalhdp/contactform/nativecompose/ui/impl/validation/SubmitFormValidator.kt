/*
 * Handles the submit-form input event by validating the four contact fields and, only when all
 * pass, sending the form and reporting the outcome as a stream of results. The field error
 * builders run first, and their errors are combined into one validation result. When that result
 * holds no errors, the repository call runs, with an in-progress result emitted before it. A
 * failure then becomes a failure result, while a success becomes a navigation event from the
 * mapper plus an analytics event. All work runs inside a cold flow moved to the IO dispatcher, so
 * nothing happens until it is collected.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.SubmitResultNavigationMapper
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.EmailValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.MessageValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Contributed to an AppScope multibinding under the SubmitForm event class key, as one
 * implementation of RentalContactFormInputTypeValidator.
 */
@ContributesMultibinding(scope = AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.SubmitForm::class)
class SubmitFormValidator @Inject constructor(
    private val rentalContactFormRepository: RentalContactFormRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val nameErrorBuilder: NameValidatorErrorBuilder,
    private val emailErrorBuilder: EmailValidatorErrorBuilder,
    private val phoneErrorBuilder: PhoneValidatorErrorBuilder,
    private val messageErrorBuilder: MessageValidatorErrorBuilder,
    private val stringProvider: StringProvider,
    private val navigationMapper: SubmitResultNavigationMapper
) : RentalContactFormInputTypeValidator {

    /**
     * Each collection of the returned flow runs validation and, if it passes, a new repository
     * submission; flowOn puts the builders, the string lookup and the repository call on the IO
     * dispatcher.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> =
        flow {
            (event as? RentalContactFormInputEvent.SubmitForm)?.let { submitEvent ->
                validateAndSubmitForm(submitEvent)
            } ?: run {
                // Reached only when the cast fails, since validateAndSubmitForm returns Unit,
                // which is non-null; any other event type gets exactly one Empty result.
                emit(RentalContactFormValidationResult.Empty)
            }
        }.flowOn(dispatcherProvider.io)

    /**
     * Written as a FlowCollector extension so it and submitForm can emit straight into the flow
     * built in validate.
     */
    private suspend fun FlowCollector<RentalContactFormValidationResult>.validateAndSubmitForm(
        submitEvent: RentalContactFormInputEvent.SubmitForm
    ) {
        // All four builders are called before any check, so every field's error is reported
        // together; the snackbar text is fetched even when no error turns up, and
        // waitlistExpirationError is never set here.
        val validationErrors = RentalContactFormValidationResult.FormSubmitValidationError(
            nameError = nameErrorBuilder.buildError(submitEvent.name),
            emailError = emailErrorBuilder.buildError(submitEvent.email),
            phoneError = phoneErrorBuilder.buildError(submitEvent.phone),
            messageError = messageErrorBuilder.buildError(submitEvent.message),
            waitlistExpirationError = null,
            snackbarMessage = stringProvider.getString(R.string.ncf_submit_validation_snackbar)
        )

        // Checked in the order name, email, phone, message, but the first non-null entry only
        // triggers one emission of the whole combined result.
        listOf(
            validationErrors.nameError,
            validationErrors.emailError,
            validationErrors.phoneError,
            validationErrors.messageError
        ).forEach {
            // For example, if only the phone builder returns an error, the name and email entries
            // pass and the loop stops at phone.
            if (it != null) {
                emit(validationErrors)
                // forEach is inline, so this return leaves validateAndSubmitForm itself rather
                // than just the lambda; without it a second error would emit again and the form
                // would still be submitted.
                return
            }
        }

        // Reached only when all four field errors are null.
        submitForm(submitEvent)
    }

    private suspend fun FlowCollector<RentalContactFormValidationResult>.submitForm(
        submitEvent: RentalContactFormInputEvent.SubmitForm,
    ) {
        // Emitted before the suspending repository call, so a collector always sees in-progress
        // first and then exactly one failure or success result.
        emit(RentalContactFormValidationResult.SubmitFormInProgress)
        // Exactly one of isRequestToApply, isAskAQuestion and isRequestToTour is true for each of the four
        // variants. INLINE counts as a tour, and a blank message is sent as null rather than "".
        val result = rentalContactFormRepository.submitContactForm(
            SubmitFormRequest(
                zpid = submitEvent.zpid,
                palsId = submitEvent.palsId,
                name = submitEvent.name,
                email = submitEvent.email,
                phone = submitEvent.phone,
                providerListingId = submitEvent.providerListingId,

                message = submitEvent.message.ifBlank { null },
                rentalSubmitId = submitEvent.rentalSubmitId,
                contactLvl = submitEvent.formType.contactLvl,
                isRequestToApply = submitEvent.variant == RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY,
                isAskAQuestion = submitEvent.variant == RentalContactFormVariant.FULL_SCREEN_QUESTION,
                isRequestToTour = submitEvent.variant == RentalContactFormVariant.FULL_SCREEN_TOUR
                    || submitEvent.variant == RentalContactFormVariant.INLINE
            )
        )

        when (result) {
            is SubmitRentalContactFormResult.Failure -> {
                // The repository's errorType and errorMessage are passed through unchanged.
                emit(
                    RentalContactFormValidationResult.SubmitFormFailure(
                        errorType = result.errorType,
                        errorMessage = result.errorMessage
                    )
                )
            }
            is SubmitRentalContactFormResult.Success -> {
                // INLINE forms pass closeRenterProfileOnSubmit = false while every full-screen variant passes
                // true; isWaitlisted is always false here.
                val navigationEvent = navigationMapper.mapToNavigationEvent(
                    accountInfo = result.accountInfo,
                    zpid = submitEvent.zpid,
                    pageType = submitEvent.formType.stringValue,
                    isWaitlisted = false,
                    rentalsQueueId = result.rentalsQueueId,
                    closeRenterProfileOnSubmit = submitEvent.variant != RentalContactFormVariant.INLINE
                )
                // The navigation event comes before the analytics event in the list handed to the
                // collector.
                emit(
                    RentalContactFormValidationResult.SubmitFormSuccess(
                        events = listOf(
                            navigationEvent,
                            RentalContactFormAnalyticsEvent.FormSubmit(
                                triggerLocation = submitEvent.triggerInfo.triggerLocation,
                                triggerObject = submitEvent.triggerInfo.triggerObject,
                                triggerSource = submitEvent.variant.toTriggerSource(),
                                titleTxt = submitEvent.titleTxt,
                                rentalSubmitId = submitEvent.rentalSubmitId,
                                variant = submitEvent.variant,
                                formType = submitEvent.formType,
                                providerListingId = submitEvent.providerListingId,
                                zpid = submitEvent.zpid,
                                isPaidBuilding = submitEvent.isPaid,
                                buildingLotId = submitEvent.lotId,
                                marketingTreatment = submitEvent.marketingTreatment
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * INLINE shares the tour trigger source, matching isRequestToTour above. The when has no else branch,
     * so adding a variant will not compile until it is mapped here.
     */
    private fun RentalContactFormVariant.toTriggerSource(): String {
        return when (this) {
            RentalContactFormVariant.INLINE,
            RentalContactFormVariant.FULL_SCREEN_TOUR -> "button_to_complete_tour_request_form"
            // The returned string becomes the triggerSource of the FormSubmit analytics event
            // built in submitForm.
            RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> "button_to_complete_request_to_apply_form"
            RentalContactFormVariant.FULL_SCREEN_QUESTION -> "button_to_complete_ask_a_question_form"
        }
    }
}
