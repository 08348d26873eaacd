/*
 * Checks a waitlisted contact form and, only if every checked field passes, submits it and reports
 * progress and outcome as a flow of validation results. validate casts the event and hands the
 * flow's collector to validateAndSubmitForm. That method builds per-field errors and either emits
 * them or calls submitForm. submitForm converts the expiration, emits an in-progress state, calls
 * the repository, and emits a failure or one of two success results. All emissions go to the same
 * collector, in that order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.contactform.nativecompose.data.BuildingContactFormRepository
import com.galvedex.android.bdp.contactform.nativecompose.data.SubmitWaitlistContactFormRequest
import com.galvedex.android.bdp.contactform.nativecompose.data.SubmitWaitlistContactFormResult
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.SubmitResultNavigationMapper
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.EmailValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.NameValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.PhoneValidatorErrorBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.error.WaitlistValidatorErrorBuilder
import com.galvedex.android.resource.provider.StringProvider

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Registered into the app-scope multibinding under the SubmitWaitlistedContactForm event key.
 */
@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.SubmitWaitlistedContactForm::class)
class SubmitWaitlistFormValidator @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val bdpContactFormRepository: BuildingContactFormRepository,
    private val submitResultNavigationMapper: SubmitResultNavigationMapper,
    private val waitlistValidatorErrorBuilder: WaitlistValidatorErrorBuilder,
    private val nameValidatorErrorBuilder: NameValidatorErrorBuilder,
    private val emailValidatorErrorBuilder: EmailValidatorErrorBuilder,
    private val phoneValidatorErrorBuilder: PhoneValidatorErrorBuilder,
    private val stringProvider: StringProvider,
) : RentalContactFormInputTypeValidator {

    /**
     * Used in both directions: it formats the expiration sent to the repository and parses the
     * expiration string the repository returns.
     */
    private val submitFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Reorders the parsed date to month first and year last for the non-full-screen success
     * result.
     */
    private val displayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    /**
     * The unchecked cast throws ClassCastException for any other event type. flowOn runs the field
     * checks, the repository call and every emission on the io dispatcher.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        val submitEvent = (event as RentalContactFormInputEvent.SubmitWaitlistedContactForm)
        validateAndSubmitForm(this@flow, submitEvent)
    }.flowOn(dispatcherProvider.io)

    private suspend fun validateAndSubmitForm(
        flowCollector: FlowCollector<RentalContactFormValidationResult>,
        submitEvent: RentalContactFormInputEvent.SubmitWaitlistedContactForm,
    ) {
        // A non-null value from a builder counts as an error for that field. The fourth slot is
        // always null. The snackbar text is resolved on every call, even when all fields pass.
        val buildValidationError = RentalContactFormValidationResult.FormSubmitValidationError(
            nameValidatorErrorBuilder.buildError(submitEvent.name),
            emailValidatorErrorBuilder.buildError(submitEvent.email),
            phoneValidatorErrorBuilder.buildError(submitEvent.phone),
            null,
            waitlistValidatorErrorBuilder.buildError(submitEvent.expiration),
            stringProvider.getString(R.string.ncf_submit_validation_snackbar),
        )

        // The always-null fourth slot is left out here, so it can never block submission.
        val validations = listOf(
            buildValidationError.nameError,
            buildValidationError.emailError,
            buildValidationError.phoneError,
            buildValidationError.waitlistExpirationError,
        )
        // The list always has four entries, so isNotEmpty is always true. The result depends only
        // on whether any entry is non-null.
        val hasValidationErrors = validations.isNotEmpty() && validations.any { it != null }

        if (hasValidationErrors) {
            // Returning here means a form with errors emits exactly one result and never reaches
            // the repository.
            flowCollector.emit(buildValidationError)
            return
        }

        submitForm(flowCollector, submitEvent)
    }

    private suspend fun submitForm(
        flowCollector: FlowCollector<RentalContactFormValidationResult>,
        form: RentalContactFormInputEvent.SubmitWaitlistedContactForm,
    ) {
        // A null expiration ends the flow without emitting anything, not even the in-progress
        // state.
        val expiration = form.expiration?.let { toDate(it) } ?: return
        // This is emitted before the suspending repository call, so collectors see it before any
        // outcome.
        flowCollector.emit(RentalContactFormValidationResult.SubmitWaitlistFormInProgress)
        val result = bdpContactFormRepository.submitWaitlistContactForm(
            SubmitWaitlistContactFormRequest(
                zpid = form.zpid,
                email = form.email,
                name = form.name,
                phone = form.phone,
                expiration = expiration,
                rentalSubmitId = form.rentalSubmitId,
            ),
        )
        // The Failure branch emits and returns, so mappingEvent is assigned only for Success.
        val mappingEvent = when (result) {
            is SubmitWaitlistContactFormResult.Failure -> {
                flowCollector.emit(RentalContactFormValidationResult.SubmitWaitlistFormFailure)
                return
            }
            is SubmitWaitlistContactFormResult.Success -> if (form.isFullScreenForm) {
                // This variant carries only the navigation event. It is built with the same
                // arguments as the other success branch.
                RentalContactFormValidationResult.SubmitFullScreenWaitlistFormSuccess(
                    listOf(
                        submitResultNavigationMapper.mapToNavigationEvent(
                            result.accountInfo,
                            form.zpid,
                            "BDP",
                            true,
                            null,
                            false,
                        ),
                    ),
                )
            } else {
                // This variant adds the returned expiration converted for display. A null
                // expiration becomes an empty string.
                RentalContactFormValidationResult.SubmitWaitlistFormSuccess(
                    expiration = toDisplayDateOrEmpty(result.expiration),
                    navigationEvents = listOf(
                        submitResultNavigationMapper.mapToNavigationEvent(
                            result.accountInfo,
                            form.zpid,
                            "BDP",
                            true,
                            null,
                            false,
                        ),
                    ),
                )
            }
        }

        flowCollector.emit(mappingEvent)
    }

    /**
     * The epoch milliseconds are read as a UTC calendar date, so the device time zone has no
     * effect. An instant one millisecond before UTC midnight still yields the earlier day.
     */
    private fun toDate(time: Long): String {
        val instant = Instant.ofEpochMilli(time)
        val date = instant.atOffset(ZoneOffset.UTC).toLocalDate()
        return submitFormatter.format(date)
    }

    private fun toDisplayDateOrEmpty(value: String?): String {
        return if (value == null) {
            ""
        } else {
            // The precondition is that value matches yyyy-MM-dd. Any other shape makes
            // LocalDate.parse throw DateTimeParseException out of the flow.
            val date = LocalDate.parse(value, submitFormatter)
            displayFormatter.format(date)
        }
    }

    private companion object
}
