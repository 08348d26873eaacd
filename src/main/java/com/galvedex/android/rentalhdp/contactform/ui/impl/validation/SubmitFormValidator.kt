/*
 * Checks a submitted rental contact form and, when every field passes, sends it and reports the
 * outcome as a flow of validation results. The flow ends with no output for any event other than
 * SubmitForm. Otherwise the four field error builders run first. If any field fails, one error
 * result is emitted and nothing is sent. If all pass, an in-progress result comes first, then a
 * request built from the event goes to the repository, then a success or failure result follows;
 * success also marks the form activity's result as OK on the main dispatcher.
 */
package com.galvedex.android.rentalhdp.contactform.ui.impl.validation

import android.app.Activity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.contactform.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.ui.impl.RentalContactFormActivity
import com.galvedex.android.rentalhdp.contactform.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.ui.impl.navigation.SubmitResultNavigationMapper
import com.galvedex.android.rentalhdp.contactform.ui.impl.validation.error.EmailValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.ui.impl.validation.error.MessageValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.ui.impl.validation.error.NameValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.ui.impl.validation.error.PhoneValidatorErrorBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Contributed to the app-scoped multibinding as one RentalContactFormInputTypeValidator among
 * possibly several.
 */
@ContributesMultibinding(scope = AppScope::class)
internal class SubmitFormValidator @Inject constructor(
    private val rentalContactFormRepository: RentalContactFormRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val nameErrorBuilder: NameValidatorErrorBuilder,
    private val emailErrorBuilder: EmailValidatorErrorBuilder,
    private val phoneErrorBuilder: PhoneValidatorErrorBuilder,
    private val messageErrorBuilder: MessageValidatorErrorBuilder,
    private val stringProvider: StringProvider,
    private val navigationMapper: SubmitResultNavigationMapper,
    private val activityProvider: ActivityProvider,
) : RentalContactFormInputTypeValidator {
    /**
     * flowOn moves the upstream work, field checks and the repository call, onto the io
     * dispatcher, while collectors receive results in their own context.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        // Any other event type completes the flow without emitting.
        val submitFormEvent = event as? RentalContactFormInputEvent.SubmitForm ?: return@flow
        validateAndSubmitForm(submitFormEvent)
    }.flowOn(dispatcherProvider.io)

    private suspend fun FlowCollector<RentalContactFormValidationResult>.validateAndSubmitForm(
        submitFormEvent: RentalContactFormInputEvent.SubmitForm,
    ) {
        // Each builder returns null for a valid field, and the fifth positional argument is always
        // null. The snackbar text is fetched even when no field fails; in that case the whole
        // object is simply discarded.
        val validationResult = with(submitFormEvent) {
            RentalContactFormValidationResult.FormSubmitValidationError(
                nameError = nameErrorBuilder.buildError(name),
                emailError = emailErrorBuilder.buildError(email),
                phoneError = phoneErrorBuilder.buildError(phone),
                messageError = messageErrorBuilder.buildError(message),
                null,
                snackBarErrorMessage = stringProvider.getString(R.string.ncf_submit_validation_snackbar),
            )
        }
        // For example, with name valid (null) and email invalid (non-null), any returns true, so
        // only the error result is emitted and the form is not sent.
        val hasErrors = with(validationResult) {
            listOf(nameError, emailError, phoneError, messageError).any { it != null }
        }

        if (hasErrors) {
            emit(validationResult)
        } else {
            submitForm(submitFormEvent)
        }
    }
    private suspend fun FlowCollector<RentalContactFormValidationResult>.submitForm(
        submitFormEvent: RentalContactFormInputEvent.SubmitForm,
    ) {
        // Emitted before the repository call, so collectors receive it ahead of any success or
        // failure result.
        emit(RentalContactFormValidationResult.SubmitFormInProgress)
        // A blank message such as "   " is sent as null. isQfa and isTourRequest come from the
        // companion sets, so REQUEST_TO_APPLY sets neither flag, while INLINE counts as a tour
        // request. contactLvl here is formType.contactLvl, whereas navigation below uses
        // formType.stringValue.
        val response = rentalContactFormRepository.submitContactForm(
            SubmitFormRequest(
                zpid = submitFormEvent.zpid,
                palsId = submitFormEvent.palsId,
                name = submitFormEvent.name,
                email = submitFormEvent.email,
                phone = submitFormEvent.phone,
                providerListingId = submitFormEvent.providerListingId,
                message = submitFormEvent.message.ifBlank { null },
                rentalsQueueId = submitFormEvent.rentalSubmitId,
                contactLvl = submitFormEvent.formType.contactLvl,
                isRequestToApply = submitFormEvent.variant == RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY,
                isQfa = askQuestionVariants.contains(submitFormEvent.variant),
                isTourRequest = requestTourVariants.contains(submitFormEvent.variant),
            ),
        )
        // Only the Success path builds events and touches the activity; Failure just passes the
        // repository's error type and message through.
        when (response) {
            is SubmitRentalContactFormResult.Success -> {
                // isOpenInNewActivity is true for every variant except INLINE, and service is
                // always false. rentalsQueueId comes from the response, not from the event's
                // rentalSubmitId.
                val navigationEvent = navigationMapper.mapToNavigationEvent(
                    accountInfo = response.accountInfo,
                    zpid = submitFormEvent.zpid,
                    contactLvl = submitFormEvent.formType.stringValue,
                    service = false,
                    rentalsQueueId = response.rentalsQueueId,
                    isOpenInNewActivity = submitFormEvent.variant != RentalContactFormVariant.INLINE,
                )
                // The analytics payload is built entirely from the submitted event. Only the
                // trigger source is derived, from the variant.
                val formSubmitEvent = with(submitFormEvent) {
                    RentalContactFormAnalyticsEvent.FormSubmit(
                        triggerLocation = triggerInfo.triggerLocation,
                        triggeredObject = triggerInfo.triggerObject,
                        triggerSource = toTriggerSource(submitFormEvent.variant),
                        titleText = titleTxt,
                        rentalSubmitId = rentalSubmitId,
                        formVariant = variant,
                        formType = formType,
                        lotId = lotId,
                        isPaid = isPaid,
                        marketingTreatment = marketingTreatment,
                        zpid = zpid,
                        providerListingId = providerListingId,
                    )
                }
                // The navigation event is placed before the analytics event in the list.
                emit(
                    RentalContactFormValidationResult.SubmitFormSuccess(
                        events = listOf(navigationEvent, formSubmitEvent),
                    ),
                )
                // Runs only after success has been emitted; the failure and validation-error paths
                // never set an activity result.
                setActivityResult()
            }
            is SubmitRentalContactFormResult.Failure -> emit(
                RentalContactFormValidationResult.SubmitFormFailure(
                    errorType = response.errorType,
                    errorMessage = response.errorMessage,
                ),
            )
        }
    }

    private suspend fun setActivityResult() {
        // Switches to the main dispatcher because this call reaches an Activity from inside the
        // io-bound flow.
        withContext(dispatcherProvider.main) {
            activityProvider.useForegroundActivity { activity ->
                if (activity is RentalContactFormActivity) {
                    // Only a RentalContactFormActivity gets RESULT_OK; any other foreground
                    // activity is left untouched.
                    activity.setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    /**
     * With no else branch, this when has to cover every variant, so a new variant must be added
     * here. CHECK_AVAILABILITY shares the ask-a-question label, and INLINE shares the tour label,
     * matching the companion sets.
     */
    private fun toTriggerSource(formVariant: RentalContactFormVariant): String = when (formVariant) {
        RentalContactFormVariant.FULL_SCREEN_QUESTION,
        RentalContactFormVariant.FULL_SCREEN_CHECK_AVAILABILITY,
        -> "button_to_complete_ask_a_question_form"

        RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY ->
            "button_to_complete_request_to_apply_form"

        RentalContactFormVariant.FULL_SCREEN_TOUR,
        RentalContactFormVariant.INLINE,
        -> "button_to_complete_tour_request_form"
    }

    private companion object {
        /**
         * Membership here sets isTourRequest on the request.
         */
        private val requestTourVariants = setOf(
            RentalContactFormVariant.FULL_SCREEN_TOUR,
            RentalContactFormVariant.INLINE,
        )
        /**
         * Membership here sets isQfa on the request. No variant is in both sets.
         */
        private val askQuestionVariants = setOf(
            RentalContactFormVariant.FULL_SCREEN_QUESTION,
            RentalContactFormVariant.FULL_SCREEN_CHECK_AVAILABILITY,
        )
    }
}
