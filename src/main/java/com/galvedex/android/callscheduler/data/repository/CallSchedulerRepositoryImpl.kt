/*
 * Runs the call scheduler's GraphQL queries and its schedule mutation through the data source,
 * turns recognised response data into a CallSchedulerState, and logs telemetry around each
 * request. Both fetch and save follow the same path: log a start transaction, execute the request,
 * convert the data, log a success, partial-failure or error event chosen by the data's type, then
 * log a stop transaction. A CallSchedulerException and unrecognised data both become a successful
 * Result that carries an error state. Callers get Result.failure only when the data source itself
 * returned a failure. The private log helpers share one telemetry handler and log nothing for null
 * or unmatched data.
 */
package com.galvedex.android.callscheduler.data.repository

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.callscheduler.data.local.CallSchedulerMutationData
import com.galvedex.android.callscheduler.data.local.CallSchedulerQueryData
import com.galvedex.android.callscheduler.data.local.asMutation
import com.galvedex.android.callscheduler.data.local.asQuery
import com.galvedex.android.callscheduler.domain.datasource.CallSchedulerDataSource
import com.galvedex.android.callscheduler.domain.repository.CallSchedulerRepository
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.Error.ContactInfoForm as ErrorContactInfoForm
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.Error.Interstitial as ErrorInterstitial
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.Error.SubmitCall as ErrorSubmitCall
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.Error.TimePickerForm as ErrorTimePickerForm
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.PartialFailure.ContactInfoForm as PartialFailureContactInfoForm
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.PartialFailure.Interstitial as PartialFailureInterstitial
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.PartialFailure.SubmitCall as PartialFailureSubmitCall
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.PartialFailure.TimePickerForm as PartialFailureTimePickerForm
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.Success.ContactInfoForm as SuccessContactInfoForm
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.Success.Interstitial as SuccessInterstitial
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.Success.SubmitCall as SuccessSubmitCall
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry.Event.Request.Success.TimePickerForm as SuccessTimePickerForm
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.components.constants.GenericError
import com.galvedex.android.callscheduler.ui.components.exception.CallSchedulerException
import com.galvedex.android.callscheduler.ui.mapper.convert
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.CallSchedulerInterstitialModuleQuery
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation
import com.galvedex.android.webservices.queries.zggraph.ZhlCallSchedulerContactInformationFormQuery
import com.galvedex.android.webservices.queries.zggraph.ZhlCallSchedulerTimePickerFormModuleViewQuery
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import javax.inject.Inject

/**
 * Repository which fetches data from the [callSchedulerDataSource].
 */
@ContributesBinding(AppScope::class)
public class CallSchedulerRepositoryImpl @Inject constructor(
    private val callSchedulerDataSource: CallSchedulerDataSource,
    private val callSchedulerTelemetryEventHandler: ZHLTelemetryHandler,
    private val stringProvider: StringProvider,
) : CallSchedulerRepository {

    /**
     * Fetches specified [CallSchedulerState] data object from data source.
     */
    override suspend fun fetch(queryData: CallSchedulerQueryData): Result<CallSchedulerState> {
        // The start transaction is logged before the request so that it and the stop transaction
        // at the end bracket the whole call, conversion included.
        callSchedulerTelemetryEventHandler.log(
            CallSchedulerTelemetry
                .queryStartEvent(queryData = queryData)
                .transaction
        )

        // Set exactly once, either by the when or by the catch, so it always holds a value before
        // the stop event is logged.
        var result: Result<CallSchedulerState>

        val query = queryData.asQuery()
        // The request runs outside the try, so the catch below handles only exceptions thrown by
        // conversion or logging inside it.
        val response = callSchedulerDataSource.executeQuery(query)
        // On a Result, getOrNull and exceptionOrNull never both return a value. A success gives
        // data and a null exception, and a failure gives the reverse.
        val data = response.getOrNull()
        val responseException = response.exceptionOrNull()

        try {
            result = when {
                // Each recognised data type is converted first and logged as a success only
                // afterwards. A convert that throws CallSchedulerException therefore skips the
                // success event and lands in the catch.
                data is CallSchedulerInterstitialModuleQuery.Data -> {
                    val state = data.convert()
                    logSuccessQuery(data = data)
                    Result.success(state)
                }

                data is ZhlCallSchedulerContactInformationFormQuery.Data -> {
                    val state = data.convert()
                    logSuccessQuery(data = data)
                    Result.success(state)
                }

                data is ZhlCallSchedulerTimePickerFormModuleViewQuery.Data -> {
                    val state = data.convert()
                    logSuccessQuery(data = data)
                    Result.success(state)
                }

                // Reached only when the data source returned a failure, so data is null here. The
                // exception is passed through unchanged as Result.failure, the one path in fetch
                // that returns a failed Result. A null message becomes an empty reason string.
                responseException != null -> {
                    logPartialErrorQuery(
                        data = data,
                        errorReason = responseException.message ?: ""
                    )
                    Result.failure(responseException)
                }

                else -> {
                    // Reached when the response succeeded but its data is null or of an unlisted
                    // type. The caller gets a successful Result holding the generic error state
                    // built from string resources, not a failure.
                    logErrorQuery(data = data)
                    Result.success(GenericError.getGenericError(stringProvider))
                }
            }
        } catch (callSchedulerException: CallSchedulerException) {
            // A CallSchedulerException that carries a failure state hands that state back as a
            // success, so the caller can show it like any other state.
            result = if (callSchedulerException.failure != null) {
                logPartialErrorQuery(
                    data = data,
                    errorReason = callSchedulerException.message ?: ""
                )

                Result.success(
                    callSchedulerException.failure
                        ?: GenericError.getGenericError(stringProvider)
                )
            } else {
                // Without a failure state, the exception is reduced to the generic error, again
                // wrapped in a success.
                logErrorQuery(data = data)
                Result.success(GenericError.getGenericError(stringProvider))
            }
        }

        // Logged on every path that reaches this line, whichever branch set result. Any exception
        // other than CallSchedulerException leaves the method before this point.
        callSchedulerTelemetryEventHandler.log(
            CallSchedulerTelemetry
                .queryStopEvent(queryData = queryData)
                .transaction
        )

        return result
    }

    /**
     * Maps the query data's type to its error event object and logs it. For example,
     * ZhlCallSchedulerTimePickerFormModuleViewQuery.Data logs ErrorTimePickerForm. Null or an
     * unlisted type gives null, so nothing is logged.
     */
    private fun logErrorQuery(
        data: Query.Data?,
    ) {
        val requestFailure = when (data) {
            is CallSchedulerInterstitialModuleQuery.Data -> ErrorInterstitial
            is ZhlCallSchedulerContactInformationFormQuery.Data -> ErrorContactInfoForm
            is ZhlCallSchedulerTimePickerFormModuleViewQuery.Data -> ErrorTimePickerForm
            else -> null
        }

        requestFailure?.let { it ->
            callSchedulerTelemetryEventHandler.log(
                it
            )
        }
    }

    /**
     * Uses the same type-to-event mapping as logErrorQuery, but for the success events. It is
     * called only after convert has returned.
     */
    private fun logSuccessQuery(
        data: Query.Data?,
    ) {
        val requestSuccess = when (data) {
            is CallSchedulerInterstitialModuleQuery.Data -> SuccessInterstitial
            is ZhlCallSchedulerContactInformationFormQuery.Data -> SuccessContactInfoForm
            is ZhlCallSchedulerTimePickerFormModuleViewQuery.Data -> SuccessTimePickerForm
            else -> null
        }

        requestSuccess?.let { it ->
            callSchedulerTelemetryEventHandler.log(
                it
            )
        }
    }

    /**
     * Builds a partial-failure event for the matching form type, carrying errorReason. Unlike the
     * error and success events, a new instance is created on each call. Null or unlisted data logs
     * nothing.
     */
    private fun logPartialErrorQuery(
        data: Query.Data?,
        errorReason: String,
    ) {
        val requestPartialFailure = when (data) {
            is CallSchedulerInterstitialModuleQuery.Data -> PartialFailureInterstitial(
                errorReason = errorReason
            )
            is ZhlCallSchedulerContactInformationFormQuery.Data -> PartialFailureContactInfoForm(
                errorReason = errorReason
            )
            is ZhlCallSchedulerTimePickerFormModuleViewQuery.Data -> PartialFailureTimePickerForm(
                errorReason = errorReason
            )
            else -> null
        }

        requestPartialFailure?.let { it ->
            callSchedulerTelemetryEventHandler.log(
                it
            )
        }
    }

    /**
     * Saves specified [CallSchedulerState] data object.
     */
    override suspend fun save(mutationData: CallSchedulerMutationData): Result<CallSchedulerState> {
        // save mirrors fetch for the single SubmitScheduleMutation, bracketed by mutation start
        // and stop transactions instead of query ones.
        callSchedulerTelemetryEventHandler.log(
            CallSchedulerTelemetry
                .mutationStartEvent(mutationData = mutationData)
                .transaction
        )

        // Like result in fetch, set exactly once, by either the when or the catch.
        var result: Result<CallSchedulerState>

        val mutation = mutationData.asMutation()
        val response = callSchedulerDataSource.executeMutation(mutation)
        val data = response.getOrNull()
        val responseException = response.exceptionOrNull()

        try {
            result = when {
                // Only SubmitScheduleMutation.Data is converted. Conversion runs before the
                // success event, so a thrown CallSchedulerException skips that event.
                data is SubmitScheduleMutation.Data -> {
                    val state = data.convert()
                    logSuccessMutation(data = data)
                    Result.success(state)
                }

                // Only a failed mutation response gets here. Its exception is returned as
                // Result.failure, with its message, or an empty string, as the reason.
                responseException != null -> {
                    logPartialErrorMutation(
                        data = data,
                        errorReason = responseException.message ?: ""
                    )
                    Result.failure(responseException)
                }

                else -> {
                    // A successful response with null or other data becomes the generic error
                    // state wrapped in a success.
                    logErrorMutation(data = data)
                    Result.success(GenericError.getGenericError(stringProvider))
                }
            }
        } catch (callSchedulerException: CallSchedulerException) {
            // As in fetch, a supplied failure state is returned as a success. Otherwise the
            // generic error is returned.
            result = if (callSchedulerException.failure != null) {
                logPartialErrorMutation(
                    data = data,
                    errorReason = callSchedulerException.message ?: ""
                )
                Result.success(
                    callSchedulerException.failure
                        ?: GenericError.getGenericError(stringProvider)
                )
            } else {
                logErrorMutation(data = data)
                Result.success(GenericError.getGenericError(stringProvider))
            }
        }

        // Closes the mutation transaction opened at the top, on every path that reaches this line.
        callSchedulerTelemetryEventHandler.log(
            CallSchedulerTelemetry
                .mutationStopEvent(mutationData = mutationData)
                .transaction
        )

        return result
    }

    /**
     * Only SubmitScheduleMutation.Data maps to an event, here ErrorSubmitCall. Any other value,
     * null included, is dropped without logging.
     */
    private fun logErrorMutation(
        data: Mutation.Data?,
    ) {
        val requestFailure = when (data) {
            is SubmitScheduleMutation.Data -> ErrorSubmitCall
            else -> null
        }

        requestFailure?.let { it ->
            callSchedulerTelemetryEventHandler.log(
                it
            )
        }
    }

    /**
     * Logs SuccessSubmitCall only for SubmitScheduleMutation.Data. It is called after convert has
     * returned, so a failed conversion never reaches it.
     */
    private fun logSuccessMutation(
        data: Mutation.Data?,
    ) {
        val requestSuccess = when (data) {
            is SubmitScheduleMutation.Data -> SuccessSubmitCall
            else -> null
        }

        requestSuccess?.let { it ->
            callSchedulerTelemetryEventHandler.log(
                it
            )
        }
    }

    /**
     * Creates a PartialFailureSubmitCall carrying errorReason when the data is
     * SubmitScheduleMutation.Data. Null or other data logs nothing.
     */
    private fun logPartialErrorMutation(
        data: Mutation.Data?,
        errorReason: String,
    ) {
        val requestPartialFailure = when (data) {
            is SubmitScheduleMutation.Data -> PartialFailureSubmitCall(
                errorReason = errorReason
            )
            else -> null
        }

        requestPartialFailure?.let { it ->
            callSchedulerTelemetryEventHandler.log(
                it
            )
        }
    }
}
