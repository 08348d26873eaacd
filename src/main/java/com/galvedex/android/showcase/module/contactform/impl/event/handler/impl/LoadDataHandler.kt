/*
 * Turns a LoadData event into the contact form's first screen state and returns Unhandled for
 * every other event. It checks connectivity, reads the EntryData saved under the parameter key,
 * and runs the contact form GraphQL query for that zpid with agent data included. From the result
 * it builds the submission data, the initial inputs, their validation and the agent header into a
 * FormEntryState. Every failure along the way yields the same Error view state, and all but the
 * offline check also log a load-error telemetry event. Success fires an impression analytics call
 * and logs a load-success event.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import androidx.lifecycle.SavedStateHandle

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.showcase.module.contactform.EntryData
import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery
import com.galvedex.android.showcase.module.contactform.impl.analytics.ShowcaseContactFormAnalyticsTracker
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.experimentation.AgentContactFormUiTreatmentUseCase
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import com.galvedex.android.showcase.module.contactform.impl.state.builder.AgentHeaderStateBuilder
import com.galvedex.android.showcase.module.contactform.impl.state.builder.InitialInputStateBuilder
import com.galvedex.android.showcase.module.contactform.impl.submission.FormSubmissionDataUseCase
import com.galvedex.android.showcase.module.contactform.impl.telemetry.ContactFormTelemetry
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.callano.android.touring.ZgTourConnectivityManager
import javax.inject.Inject

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributed as one element of a set binding of ContactFormEventHandler in the Tangle view-model
 * scope.
 */
@ContributesMultibinding(scope = TangleViewModelScope::class)
class LoadDataHandler @Inject constructor(
    private val savedStateHandleProvider: Provider<SavedStateHandle>,
    private val connectivityManager: ZgTourConnectivityManager,
    private val zillowApolloClient: ZillowApolloClient,
    private val formSubmissionDataUseCase: FormSubmissionDataUseCase,
    private val agentHeaderStateBuilder: AgentHeaderStateBuilder,
    private val initialInputStateBuilder: InitialInputStateBuilder,
    private val contactFormTelemetry: ContactFormTelemetry,
    private val contentValidationUseCase: ContentValidationUseCase,
    private val analyticsTracker: ShowcaseContactFormAnalyticsTracker,
    private val contactFormUiTreatmentUseCase: AgentContactFormUiTreatmentUseCase,
) : ContactFormEventHandler {

    override suspend fun handle(
        previousState: ContactFormViewState,
        event: ContactFormEvent,
    ): ContactFormEventHandler.Result {
        return when (event) {
            is ContactFormEvent.LoadData -> loadData()
            else -> ContactFormEventHandler.Result.Unhandled
        }
    }

    private suspend fun loadData(): ContactFormEventHandler.Result {
        // Checked before saved state or the network is touched, so an offline device goes straight
        // to Error without any telemetry being logged.
        if (connectivityManager.isNetworkAvailable.not()) {
            return getErrorResult()
        }

        // The provider is resolved on each load. A null handle and a missing value under the key
        // both end in the logged Error state.
        val entryData = savedStateHandleProvider.get()?.get<EntryData>(TANGLE_PARAM_ENTRY_DATA) ?: run {
            logErrorMessage("Entry data is null")
            return getErrorResult()
        }

        return loadData(entryData)
    }

    private suspend fun loadData(entryData: EntryData): ContactFormEventHandler.Result {
        // The zpid is sent in its string form, and both variables are wrapped as present so they
        // are included in the request.
        val response = zillowApolloClient.query(
            query = ShowcaseContactFormDataQuery(
                zpid = Optional.present(entryData.zpid.toString()),
                includeAgentData = Optional.present(true)
            ),
        )
            .execute()

        return when (response) {
            is ZillowApolloResponse.Response -> {
                // Order matters here: a missing property fails first even if errors are also
                // present, and a response with property data but GraphQL errors still fails.
                if (response.response.data?.property == null) {
                    logErrorMessage("Null property data")
                    getErrorResult()
                } else if (response.response.hasErrors()) {
                    // The errors list is printed via toString, with "[]" standing in when the list
                    // itself is null.
                    logErrorMessage("Response has errors: ${response.response.errors?.toString() ?: "[]"}")
                    return getErrorResult()
                } else {
                    // The property was checked non-null above; viewer and showcase may be null and
                    // are passed on as they are.
                    parseSuccessfulResponse(
                        entryData = entryData,
                        property = response.response.data?.property!!,
                        viewer = response.response.data?.viewer,
                        showcase = response.response.data?.showcase,
                    )
                }
            }

            is ZillowApolloResponse.NetworkFailure -> {
                // Transport-level failures carry an exception whose message goes into the
                // telemetry attribute.
                logErrorMessage("Network error: ${response.error.message}")
                getErrorResult()
            }
        }
    }

    private suspend fun parseSuccessfulResponse(
        entryData: EntryData,
        property: ShowcaseContactFormDataQuery.Property,
        viewer: ShowcaseContactFormDataQuery.Viewer?,
        showcase: ShowcaseContactFormDataQuery.Showcase?,
    ): ContactFormEventHandler.Result {
        // Null submission data ends the load with Error before any impression or success event is
        // sent.
        val formSubmissionData = formSubmissionDataUseCase.createFormSubmissionData(
            entryData = entryData,
            data = property,
        )
            ?: run {
                logErrorMessage("Unable to parse form submission data")
                return getErrorResult()
            }

        analyticsTracker.trackClickstreamImpressionEvent(formSubmissionData)

        val initialInputState = initialInputStateBuilder.build(formSubmissionData, viewer)
        // Validation runs on the prefilled name, email, phone and message, so the form opens
        // already knowing whether those values pass.
        val validationState = contentValidationUseCase.validate(
            name = initialInputState.name,
            email = initialInputState.email,
            phone = initialInputState.phone,
            message = initialInputState.message,
        )

        contactFormTelemetry.log(FORM_LOAD_SUCCESS)

        // The agent header takes the agent name from the entry data rather than from the query,
        // combined with the showcase data.
        val viewState = FormEntryState(
            formSubmissionData = formSubmissionData,
            initialInputState = initialInputState,
            agentHeaderState = agentHeaderStateBuilder.build(entryData.agentInfo?.name, showcase),
            validSubmissionContent = validationState,
        )

        return ContactFormEventHandler.Result.UpdateView(
            viewState = viewState,
        )
    }

    private fun getErrorResult(): ContactFormEventHandler.Result {
        // One shared Error state serves every failure path; only the logged message tells them
        // apart.
        return ContactFormEventHandler.Result.UpdateView(
            viewState = ContactFormViewState.Error,
        )
    }

    private fun logErrorMessage(errorMessage: String) {
        // The detail goes in as a single "errorMessage" attribute on the load-error event.
        contactFormTelemetry.log(FORM_LOAD_ERROR, "errorMessage" to errorMessage)
    }

    private companion object {
        /**
         * Key under which the EntryData is read from the SavedStateHandle.
         */
        const val TANGLE_PARAM_ENTRY_DATA = "TANGLE_PARAM_ENTRY_DATA"
        const val FORM_LOAD_SUCCESS = "ShowcaseContactForm.FormLoadSuccess"
        const val FORM_LOAD_ERROR = "ShowcaseContactForm.FormLoadError"
    }
}
