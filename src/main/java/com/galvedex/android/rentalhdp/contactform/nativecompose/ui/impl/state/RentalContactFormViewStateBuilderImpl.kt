/*
 * Turns validation and submission results for a rental contact form into the next immutable view
 * state that the form UI renders. Each result goes through the single `update` entry point, which
 * picks a branch by result type. Most branches copy the current state and change only a few
 * fields, so anything not named in a branch carries over unchanged. The init result is the
 * exception: it builds a whole new state from the incoming form data and variant, and later
 * results rely on fields it set, such as `variant`, `formType` and `showLoggedInUi`. Every
 * user-facing text comes from the injected `StringProvider`, and the variant decides which titles,
 * button labels, placeholders and success copy are used.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitFormErrorType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util.getZpid
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Bound into `AppScope` by Anvil as the `RentalContactFormViewStateBuilder`; it holds no state of
 * its own beyond the string provider, so the same instance can serve any number of forms.
 */
@ContributesBinding(AppScope::class)
class RentalContactFormViewStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : RentalContactFormViewStateBuilder {

    /**
     * Pure reducer: returns a new state built from `currentState` and `result` and never mutates
     * either. The multi-contact branches use `?.copy`, so when `multiContactState` is null (always
     * the case for the INLINE variant, see `buildMultiContactState`) those results leave it null.
     * The results `BrowseOtherListingsResult`, `MultiContactCardClickResult` and `Empty` return
     * the current state untouched.
     */
    override fun update(
        currentState: RentalContactFormViewState,
        result: RentalContactFormValidationResult,
    ): RentalContactFormViewState = when (result) {
        is RentalContactFormValidationResult.InitResult -> buildInitState(result.state, result.variant)
        is RentalContactFormValidationResult.NameResult -> currentState.copy(
            name = result.newName,
            nameError = result.error,
        )
        is RentalContactFormValidationResult.PhoneResult -> currentState.copy(
            phoneNumber = result.newPhone,
            phoneError = result.error,
        )
        is RentalContactFormValidationResult.EmailResult -> currentState.copy(
            email = result.newEmail,
            emailError = result.error,
        )
        is RentalContactFormValidationResult.MessageResult -> currentState.copy(
            message = result.newMessage,
            messageError = result.error,
        )
        is RentalContactFormValidationResult.EditUiResult -> currentState.copy(
            showLoggedInUi = false,
        )
        is RentalContactFormValidationResult.WaitlistExpirationResult -> currentState.copy(
            waitlistExpirationDate = result.newExpiration,
            waitlistExpirationError = result.expirationError,
        )
        is RentalContactFormValidationResult.AcceptIncomeRestrictedResult -> currentState.copy(
            incomeRestrictedState = null,
            fullScreenToolbarTitle = when (currentState.variant) {
                // After the income-restriction notice is accepted, the toolbar goes from the
                // income-requirements title set at init back to the variant's normal title. INLINE
                // gets an empty string, which matches what `getInitialToolbarTitle` gives that
                // variant.
                RentalContactFormVariant.FULL_SCREEN_TOUR -> stringProvider.getString(R.string.ncf_form_title)
                RentalContactFormVariant.FULL_SCREEN_QUESTION -> stringProvider.getString(R.string.ncf_contact_property)
                RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> stringProvider.getString(R.string.ncf_request_to_apply)
                RentalContactFormVariant.INLINE -> ""
            },
        )
        is RentalContactFormValidationResult.AcceptSeniorOrStudentHousingResult -> currentState.copy(
            seniorOrStudentHousingDisclaimer = null,
        )
        is RentalContactFormValidationResult.FormSubmitValidationError -> currentState.copy(
            nameError = result.nameError,
            emailError = result.emailError,
            phoneError = result.phoneError,
            messageError = result.messageError,
            snackbarState = RentalContactFormSnackbarState(
                message = HdpSnackbarMessageType.StringMessage(result.snackbarMessage),
                snackbarType = SnackbarType.CRITICAL,
            ),
            waitlistExpirationError = result.waitlistExpirationError,
        )
        is RentalContactFormValidationResult.SubmitFormInProgress -> currentState.copy(
            submitButtonInProgress = true,
        )
        is RentalContactFormValidationResult.SubmitFormSuccess -> currentState.copy(
            successUiState = buildSuccessUiState(currentState),
            submitButtonInProgress = false,
            fullScreenToolbarTitle = buildConfirmationToolbarTitle(currentState),
        )
        is RentalContactFormValidationResult.SubmitFormFailure -> if (currentState.showLoggedInUi) {
            // For users shown the logged-in UI, every failure becomes a critical snackbar and
            // `errorType` is ignored. The server text is used when present, otherwise the generic
            // submit error string.
            currentState.copy(
                submitButtonInProgress = false,
                snackbarState = RentalContactFormSnackbarState(
                    message = result.errorMessage?.let { HdpSnackbarMessageType.StringMessage(it) }
                        ?: HdpSnackbarMessageType.StringResMessage(R.string.ncf_submit_error_snackbar_message),
                    snackbarType = SnackbarType.CRITICAL,
                ),
            )
        } else {
            // Users not on the logged-in UI have the error routed to the matching input field
            // where possible.
            mapErrorToInput(currentState, result)
        }
        is RentalContactFormValidationResult.ClearSnackbarStateResult -> currentState.copy(snackbarState = null)
        is RentalContactFormValidationResult.BrowseOtherListingsResult -> currentState
        is RentalContactFormValidationResult.MultiContactSelectResult -> currentState.copy(
            multiContactState = currentState.multiContactState?.copy(
                multiContactProperties = currentState.multiContactState.multiContactProperties.mapIndexed { index, property ->
                    if (index == result.index) property.copy(isSelectedForContact = result.isChecked) else property
                },
            ),
        )
        is RentalContactFormValidationResult.MultiContactCardClickResult -> currentState
        is RentalContactFormValidationResult.MultiContactSubmitInProgress -> currentState.copy(
            multiContactState = currentState.multiContactState?.copy(isSubmitInProgress = true),
        )
        is RentalContactFormValidationResult.MultiContactSubmitResult -> currentState.copy(
            multiContactState = currentState.multiContactState?.copy(
                multiContactProperties = currentState.multiContactState.multiContactProperties
                    .map { property ->
                        when {
                            // A property counts as contacted only if its `id.getZpid()` value is
                            // in `contactedZpids`. Properties not in the list keep their label and
                            // flags, so after a partial failure only the successful ones flip to
                            // `hasBeenContacted`. The "message sent" label is for the question
                            // variant; the tour and apply variants get "request sent".
                            result.contactedZpids.contains(property.id.getZpid()) -> property.copy(
                                checkboxLabel = if (currentState.variant == RentalContactFormVariant.FULL_SCREEN_QUESTION) {
                                    stringProvider.getString(R.string.ncf_message_sent)
                                } else {
                                    stringProvider.getString(R.string.ncf_request_sent)
                                },
                                hasBeenContacted = true,
                            )
                            else -> property
                        }
                    },
                isSubmitInProgress = false,
            ),
            snackbarState = RentalContactFormSnackbarState(
                message = HdpSnackbarMessageType.StringMessage(
                    getMultiContactSnackbarMessage(result.hadFailedRequest, currentState.variant),
                ),
                snackbarType = if (result.hadFailedRequest) {
                    // One failed request is enough to make the whole snackbar critical, even if
                    // the other properties were contacted.
                    SnackbarType.CRITICAL
                } else {
                    SnackbarType.SUCCESS
                },
            ),
        )
        is RentalContactFormValidationResult.MultiContactFavoriteResult -> currentState.copy(
            multiContactState = currentState.multiContactState?.copy(
                multiContactProperties = currentState.multiContactState.multiContactProperties.map {
                    // Only the card whose id equals `result.id` gets its heart selected. If no id
                    // matches, the list comes back with the same contents.
                    if (it.id == result.id) {
                        it.copy(
                            cardState = it.cardState.copy(isHeartIconSelected = true),
                        )
                    } else {
                        it
                    }
                },
            ),
        )
        is RentalContactFormValidationResult.MultiContactUnfavoriteResult -> currentState.copy(
            multiContactState = currentState.multiContactState?.copy(
                multiContactProperties = currentState.multiContactState.multiContactProperties.map {
                    // Mirror of the favorite branch: clears the heart on the matching card and
                    // leaves all others as they are.
                    if (it.id == result.id) {
                        it.copy(
                            cardState = it.cardState.copy(isHeartIconSelected = false),
                        )
                    } else {
                        it
                    }
                },
            ),
        )
        is RentalContactFormValidationResult.SubmitWaitlistFormInProgress -> currentState.copy(
            waitlistSubmitInProgress = true,
        )
        is RentalContactFormValidationResult.SubmitWaitlistFormSuccess -> currentState.copy(
            successUiState = ContactFormSuccessUiState(
                title = stringProvider.getString(R.string.ncf_availability_alert_created),
                body = if (result.expiration.isNotBlank()) {
                    "${stringProvider.getString(R.string.ncf_waitlist_success_body)}${
                        stringProvider.getString(R.string.ncf_waitlist_expiration, result.expiration)
                    }"
                } else {
                    // With a blank expiration, only the base body is shown. Otherwise the
                    // formatted expiration sentence is appended directly, with no separator added
                    // here.
                    stringProvider.getString(R.string.ncf_waitlist_success_body)
                },
            ),
            waitlistSubmitInProgress = false,
        )
        is RentalContactFormValidationResult.SubmitWaitlistFormFailure -> currentState.copy(
            snackbarState = RentalContactFormSnackbarState(
                message = HdpSnackbarMessageType.StringResMessage(R.string.ncf_submit_error_snackbar_message),
                snackbarType = SnackbarType.CRITICAL,
            ),
            waitlistSubmitInProgress = false,
        )
        is RentalContactFormValidationResult.SubmitFullScreenWaitlistFormSuccess -> currentState.copy(
            fullScreenToolbarTitle = stringProvider.getString(R.string.ncf_availability_alert_created),
            successUiState = ContactFormSuccessUiState(
                title = stringProvider.getString(R.string.ncf_fullscreen_waitlist_success_title),
                body = stringProvider.getString(R.string.ncf_fullscreen_waitlist_success_body),
            ),
            waitlistSubmitInProgress = false,
        )
        is RentalContactFormValidationResult.Empty -> currentState
    }

    /**
     * Builds a fresh state from the incoming form data, discarding anything in the previous view
     * state. `showLoggedInUi` needs the user to be signed in with name, email and phone all
     * non-blank. For example, a signed-in user with a blank phone gets false and sees the editable
     * inputs. Email is locked only when the user is signed in and already has an email. The
     * message field starts out filled with the variant's placeholder text rather than empty.
     */
    private fun buildInitState(state: RentalContactFormState, variant: RentalContactFormVariant) = RentalContactFormViewState(
        zpid = state.zpid,
        palsId = state.palsId,
        name = state.name,
        phoneNumber = state.phoneNumber,
        email = state.email,
        message = getInitialMessageText(variant),
        sentToName = state.sentToName,
        sentToTitle = state.sentToTitle,
        sentToPhone = state.sentToPhoneNumber,
        isListingContactVerified = state.isListingAgentVerified,
        showLoggedInUi = state.isUserSignedIn && listOf(
            state.name,
            state.email,
            state.phoneNumber,
        ).all { it.isNotBlank() },
        isEmailInputEnabled = !state.isUserSignedIn || state.email.isBlank(),
        incomeRestrictedState = state.incomeRestrictedState,
        providerListingId = state.providerListingId,
        formType = state.formType,
        seniorOrStudentHousingDisclaimer = state.seniorOrStudentHousingDisclaimer,
        isWaitlisted = state.isWaitlisted,
        buildingName = state.buildingName,
        fullScreenToolbarTitle = getInitialToolbarTitle(state, variant),
        fullScreenCtaButtonText = getInitialCtaButtonText(variant),
        variant = variant,
        multiContactState = buildMultiContactState(state, variant),
        showEliseAiDisclaimer = state.isEliseAiProperty,
        buildingLotId = state.buildingLotId,
        isPaid = state.isPaid,
        marketingTreatment = state.marketingTreatment,
    )

    /**
     * Branches are checked in order, so precedence matters. An income-restricted listing shows the
     * income-requirements title even when it is also waitlisted or full screen, and a waitlisted
     * listing beats every variant title. INLINE, when neither flag applies, falls to the
     * empty-string else branch.
     */
    private fun getInitialToolbarTitle(state: RentalContactFormState, variant: RentalContactFormVariant) = when {
        state.incomeRestrictedState != null -> stringProvider.getString(R.string.ncf_income_requirements)
        state.isWaitlisted -> stringProvider.getString(R.string.ncf_set_availability_alert)
        variant == RentalContactFormVariant.FULL_SCREEN_QUESTION -> stringProvider.getString(R.string.ncf_contact_property)
        variant == RentalContactFormVariant.FULL_SCREEN_TOUR -> stringProvider.getString(R.string.ncf_form_title)
        variant == RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> stringProvider.getString(R.string.ncf_request_to_apply)
        else -> ""
    }

    /**
     * The call-to-action label depends only on the variant; INLINE has no full-screen button, so
     * it gets an empty label.
     */
    private fun getInitialCtaButtonText(variant: RentalContactFormVariant) = when (variant) {
        RentalContactFormVariant.FULL_SCREEN_TOUR -> stringProvider.getString(R.string.ncf_send_tour_request)
        RentalContactFormVariant.FULL_SCREEN_QUESTION -> stringProvider.getString(R.string.ncf_send_message)
        RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> stringProvider.getString(R.string.ncf_send_request)
        RentalContactFormVariant.INLINE -> ""
    }

    /**
     * INLINE shares the tour placeholder text; question and apply each have their own.
     */
    private fun getInitialMessageText(variant: RentalContactFormVariant) = when (variant) {
        RentalContactFormVariant.FULL_SCREEN_QUESTION -> stringProvider.getString(R.string.ncf_message_placeholder_question)
        RentalContactFormVariant.FULL_SCREEN_TOUR,
        RentalContactFormVariant.INLINE,
        -> stringProvider.getString(R.string.ncf_message_placeholder_tour)
        RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> stringProvider.getString(R.string.ncf_message_placeholder_apply)
    }

    /**
     * Chooses the success title and body by variant. For the three full-screen variants, the
     * shared title template gets a variant-specific noun, and the body changes to the confirmation
     * copy tied to `showEliseAiDisclaimer` whenever that flag is set.
     */
    private fun buildSuccessUiState(state: RentalContactFormViewState) = when (state.variant) {
        RentalContactFormVariant.FULL_SCREEN_TOUR -> {
            ContactFormSuccessUiState(
                title = stringProvider.getString(
                    R.string.ncf_full_screen_success_title,
                    stringProvider.getString(R.string.ncf_tour_request),
                ),
                body = if (state.showEliseAiDisclaimer) {
                    stringProvider.getString(R.string.ncf_elise_ai_confirmation_body)
                } else {
                    // Without that disclaimer, the tour body names the recipient. HDP forms use
                    // `sentToName`, and BDP forms use the building name or the generic "the
                    // property" string when the name is null.
                    stringProvider.getString(
                        R.string.ncf_full_screen_success_body_tour,
                        when (state.formType) {
                            RentalContactFormType.HDP -> state.sentToName
                            RentalContactFormType.BDP -> state.buildingName ?: stringProvider.getString(R.string.ncf_the_property)
                        },
                    )
                },
            )
        }
        RentalContactFormVariant.FULL_SCREEN_QUESTION -> {
            ContactFormSuccessUiState(
                title = stringProvider.getString(R.string.ncf_full_screen_success_title, stringProvider.getString(R.string.ncf_message)),
                body = if (state.showEliseAiDisclaimer) {
                    stringProvider.getString(R.string.ncf_elise_ai_confirmation_body)
                } else {
                    stringProvider.getString(R.string.ncf_full_screen_confirmation_apply_question)
                },
            )
        }
        RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> {
            // The apply title reuses the "request to apply" toolbar string, lowercased so it fits
            // inside the title template.
            ContactFormSuccessUiState(
                title = stringProvider.getString(
                    R.string.ncf_full_screen_success_title,
                    stringProvider.getString(R.string.ncf_request_to_apply).lowercase(),
                ),
                body = if (state.showEliseAiDisclaimer) {
                    stringProvider.getString(R.string.ncf_elise_ai_confirmation_body)
                } else {
                    stringProvider.getString(R.string.ncf_full_screen_confirmation_apply_question)
                },
            )
        }
        // INLINE uses its own confirmation title. The body is a fixed string for HDP, while BDP
        // fills the building name in, again falling back to "the property".
        RentalContactFormVariant.INLINE -> {
            ContactFormSuccessUiState(
                title = stringProvider.getString(R.string.ncf_confirmation_title),
                body = when (state.formType) {
                    RentalContactFormType.HDP -> stringProvider.getString(R.string.ncf_confirmation_body)
                    RentalContactFormType.BDP -> stringProvider.getString(
                        R.string.ncf_confirmation_body_bdp,
                        state.buildingName ?: stringProvider.getString(R.string.ncf_the_property),
                    )
                },
            )
        }
    }

    /**
     * Maps a failure's `errorType` to one field error. The server-supplied `errorMessage` wins,
     * and a field-specific default is used when it is null. Any other error type becomes a
     * critical snackbar instead. Every branch clears `submitButtonInProgress`, so the button never
     * stays in its loading state after a failure. Field errors already set on other inputs are
     * left as they were.
     */
    private fun mapErrorToInput(
        currentState: RentalContactFormViewState,
        result: RentalContactFormValidationResult.SubmitFormFailure,
    ) = when (result.errorType) {
        SubmitFormErrorType.PHONE -> {
            currentState.copy(
                phoneError = result.errorMessage ?: stringProvider.getString(R.string.ncf_phone_error_message),
                submitButtonInProgress = false,
            )
        }
        SubmitFormErrorType.NAME -> {
            currentState.copy(
                nameError = result.errorMessage ?: stringProvider.getString(R.string.ncf_invalid_name_message),
                submitButtonInProgress = false,
            )
        }
        SubmitFormErrorType.EMAIL -> {
            currentState.copy(
                emailError = result.errorMessage ?: stringProvider.getString(R.string.ncf_invalid_email_message),
                submitButtonInProgress = false,
            )
        }
        SubmitFormErrorType.MESSAGE -> {
            currentState.copy(
                messageError = result.errorMessage ?: stringProvider.getString(R.string.ncf_improper_message_error),
                submitButtonInProgress = false,
            )
        }
        else -> currentState.copy(
            submitButtonInProgress = false,
            snackbarState = RentalContactFormSnackbarState(
                message = result.errorMessage?.let {
                    HdpSnackbarMessageType.StringMessage(it)
                } ?: HdpSnackbarMessageType.StringResMessage(R.string.ncf_submit_error_snackbar_message),
                snackbarType = SnackbarType.CRITICAL,
            ),
        )
    }

    /**
     * The full-screen variants get a "sent" title after success. INLINE keeps whatever toolbar
     * title it already has, which normally is the empty string from init.
     */
    private fun buildConfirmationToolbarTitle(currentState: RentalContactFormViewState) = when (currentState.variant) {
        RentalContactFormVariant.FULL_SCREEN_TOUR -> stringProvider.getString(R.string.ncf_tour_request_sent)
        RentalContactFormVariant.FULL_SCREEN_QUESTION -> stringProvider.getString(R.string.ncf_message_sent)
        RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> stringProvider.getString(R.string.ncf_request_sent)
        RentalContactFormVariant.INLINE -> currentState.fullScreenToolbarTitle
    }

    /**
     * Builds the multi-contact section from the extra properties in the form data. It returns null
     * for INLINE, which disables every multi-contact reducer branch for that variant.
     */
    private fun buildMultiContactState(
        state: RentalContactFormState,
        variant: RentalContactFormVariant,
    ): MultiContactState? {
        // A property with a null `providerListingId` is dropped from the list. If all of them are
        // dropped, the state still exists but has an empty list. Every kept property starts with
        // the same default checkbox label; submit results later replace it for contacted ones.
        val properties = state.multiContactProperties.mapNotNull {
            val providerListingId = it.providerListingId ?: return@mapNotNull null

            MultiContactPropertyState(
                cardState = it.cardState,
                id = it.id,
                providerListingId = providerListingId,
                checkboxLabel = stringProvider.getString(R.string.ncf_multicontact_checkbox_label),
                photoUrl = it.photoUrl,
                totalMonthlyPriceLabelState = it.totalMonthlyPriceLabelState,
            )
        }

        // Header, body, button and message text follow the variant. The message text uses the same
        // placeholders as the main form's initial message, and the tour and apply variants share
        // the plural "send requests" button label.
        return when (variant) {
            RentalContactFormVariant.FULL_SCREEN_TOUR -> MultiContactState(
                headerText = stringProvider.getString(R.string.ncf_multicontact_title_tour),
                bodyText = stringProvider.getString(R.string.ncf_multicontact_body_tour),
                buttonText = stringProvider.getString(R.string.ncf_send_requests),
                messageText = stringProvider.getString(R.string.ncf_message_placeholder_tour),
                multiContactProperties = properties,
            )
            RentalContactFormVariant.FULL_SCREEN_QUESTION -> MultiContactState(
                headerText = stringProvider.getString(R.string.ncf_multicontact_title_question),
                bodyText = stringProvider.getString(R.string.ncf_multicontact_body_question),
                buttonText = stringProvider.getString(R.string.ncf_send_messages),
                messageText = stringProvider.getString(R.string.ncf_message_placeholder_question),
                multiContactProperties = properties,
            )
            RentalContactFormVariant.FULL_SCREEN_REQUEST_TO_APPLY -> MultiContactState(
                headerText = stringProvider.getString(R.string.ncf_multicontact_title_apply),
                bodyText = stringProvider.getString(R.string.ncf_multicontact_body_apply),
                buttonText = stringProvider.getString(R.string.ncf_send_requests),
                messageText = stringProvider.getString(R.string.ncf_message_placeholder_apply),
                multiContactProperties = properties,
            )
            RentalContactFormVariant.INLINE -> null
        }
    }

    /**
     * Both outcomes use a shared template filled with a plural noun: "messages" for the question
     * variant and "requests" for every other variant. `hadError` picks the fail template over the
     * success one.
     */
    private fun getMultiContactSnackbarMessage(hadError: Boolean, variant: RentalContactFormVariant) = when (variant) {
        RentalContactFormVariant.FULL_SCREEN_QUESTION -> {
            if (hadError) {
                stringProvider.getString(
                    R.string.ncf_multicontact_fail_message,
                    stringProvider.getString(R.string.ncf_messages),
                )
            } else {
                stringProvider.getString(
                    R.string.ncf_multicontact_success_message,
                    stringProvider.getString(R.string.ncf_messages),
                )
            }
        }
        else -> {
            if (hadError) {
                stringProvider.getString(
                    R.string.ncf_multicontact_fail_message,
                    stringProvider.getString(R.string.ncf_requests),
                )
            } else {
                stringProvider.getString(
                    R.string.ncf_multicontact_success_message,
                    stringProvider.getString(R.string.ncf_requests),
                )
            }
        }
    }
}
