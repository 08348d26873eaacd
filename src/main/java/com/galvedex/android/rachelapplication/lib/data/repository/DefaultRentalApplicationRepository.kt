/*
 * Runs rental-application reads and mutations over GraphQL and conversation and BuyAbility calls
 * over Retrofit, and turns every outcome into a Result. The GraphQL reads and the start, submit
 * and withdraw mutations share one shape: execute, write the generated response data back out as
 * JSON text through an okio Buffer, parse that text with Gson into a hand-written response model,
 * then choose between ApiError and Success depending on whether errors arrived with usable data.
 * Every GraphQL path also sends one success or failure telemetry event. A caught ApolloException
 * becomes NetworkError. The Retrofit methods hand any thrown error to handleRetrofitErrors. The
 * error-report, user-id and feature-flag providers are nullable, and each use of them is skipped
 * when they are absent.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.GetApplicationToListingQuery
import com.galvedex.android.rachelapplication.lib.ShareApplicationMutation
import com.galvedex.android.rachelapplication.lib.StartApplicationMutation
import com.galvedex.android.rachelapplication.lib.SubmitApplicationMutation
import com.galvedex.android.rachelapplication.lib.WithdrawApplicationMutation
import com.galvedex.android.rachelapplication.lib.WithdrawSharedApplicationMutation
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityBestFinancialDataResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityGetOptOutOptionsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.BuyAbilityOptOutResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetConversationInfoResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.SendConversationMessageResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.StartRentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SubmitRentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.WithdrawApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.WithdrawApplicationMutationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.di.RetrofitApiService
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.BreadcrumbParams
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.ShareRentalApplicationPropertyAddressInput
import java.lang.reflect.Type
import javax.inject.Inject
import okio.Buffer
import unnamed.handleRetrofitErrors

/**
 * Default implementation of RentalApplicationRepository.
 * Uses Apollo Client for GraphQL operations.
 */
@ContributesBinding(AppScope::class)
class DefaultRentalApplicationRepository @Inject constructor(
    private val apolloClient: RachelApplicationApolloClient,
    private val apiService: RetrofitApiService,
    private val errorReportListener: ApplicationErrorReportListener?,
    private val telemetryHandler: RentalApplicationTelemetryHandler,
    private val zuidProvider: ApplicationZuidProvider?,
    private val featureFlagProvider: ApplicationFeatureFlagProvider?
) : RentalApplicationRepository {

    /**
     * Partial data is accepted here. GraphQL errors end the call only when nothing usable came
     * back, meaning the JSON is null or empty or the parsed rentalApplication is null. If errors
     * arrive alongside a non-null rentalApplication, they are only logged and the call still
     * returns Success.
     */
    override suspend fun getRentalApplication(
        listingAlias: String,
        applicationId: String?
    ): Result<RentalApplicationResponse> {
        return try {
            // A null applicationId is sent as an empty string. When there is no feature-flag
            // provider, includeSharedApplications becomes Optional.Absent, so the variable is left
            // out of the request instead of being sent as false.
            val response = apolloClient.query(
                GetApplicationToListingQuery(
                    listingAlias = listingAlias,
                    applicationId = applicationId.orEmpty(),
                    includeSharedApplications = Optional.presentIfNotNull(featureFlagProvider?.isPortableApplicationEnabled())
                )
            ).executeV3()
            // The generated data object is turned back into JSON text so that Gson can map it onto
            // RentalApplicationData. When response.data is null, this stays null.
            val data: String? = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            // The anonymous TypeToken subclass captures the target type. For this non-generic
            // class it is the same as RentalApplicationData::class.java.
            val getRentalApplicationListType: Type = object : TypeToken<RentalApplicationData>() {}.type
            // Gson returns null for null or empty input, so the parsed model is null whenever the
            // response had no data.
            val rentalApplicationApiResponse: RentalApplicationData? = Gson().fromJson(data, getRentalApplicationListType)
            if (response.hasErrors()) {
                // Example: errors with data whose rentalApplication field is missing, giving a
                // null model, lead to the error branch. The same errors with a populated
                // rentalApplication skip this branch and reach Success.
                if (data == null || data.isEmpty() || rentalApplicationApiResponse?.rentalApplication == null) {
                    // The error Result built from the response is returned as is. Only its error
                    // code is read here, and only to pick the telemetry event.
                    val errorResult = handleApplicationError(response)
                    // Check if the error is a brownout error
                    val errorCode = errorResult.error?.code
                    // Only BROWNOUT selects the full-brownout event. Any other code, including a
                    // null error or code, records the generic API failure.
                    if (errorCode == ErrorCode.BROWNOUT) {
                        telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnGetApplicationFullBrownoutFailure)
                    } else {
                        telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnGetApplicationApiFailure)
                    }
                    return errorResult
                }

                // This is reached only for partial success. The errors are logged and then
                // execution falls through to the success path.
                Logger.logError("apollo api error", response.errors.toString())
            }

            Logger.logDebug("apollo success", rentalApplicationApiResponse.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnGetApplicationApiSuccess)
            // When there are no errors and no data, this still returns Success, wrapping a null
            // RentalApplicationData.
            Result.Success(RentalApplicationResponse(rentalApplicationApiResponse))
        } catch (e: ApolloException) {
            // Only ApolloException is caught, which executeV3 throws for fetch failures. Any other
            // exception propagates to the caller without a telemetry event.
            Logger.logError("apollo network error", e.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnGetApplicationApiFailure)
            Result.NetworkError
        }
    }

    /**
     * Returns ApiError only when errors are present and nothing could be parsed. Unlike
     * getRentalApplication, no error code is extracted, so the ApiError carries null.
     */
    override suspend fun startApplication(listingAlias: String): Result<StartRentalApplicationResponse> {
        return try {
            val mutation = StartApplicationMutation(listingAlias)
            val response = apolloClient.mutation(mutation).executeV3()

            val data: String? = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            val getStartApplicationListType: Type = object : TypeToken<StartRentalApplicationResponse>() {}.type
            val startApiResponse: StartRentalApplicationResponse? = Gson().fromJson(data, getStartApplicationListType)
            // Example: errors with data "{}" give a non-null, empty model, so this branch is
            // skipped and the call continues to Success.
            if (response.hasErrors() && (data.isNullOrEmpty() || startApiResponse == null)) {
                Logger.logError("apollo api error", response.errors.toString())
                telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnStartApplicationApiFailure)
                return Result.ApiError(null)
            }
            // The earlier branch returns, so this logs only errors that came with parsed data.
            if (response.hasErrors()) {
                Logger.logError("apollo api error", response.errors.toString())
            }

            Logger.logDebug("apollo success", startApiResponse.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnStartApplicationApiSuccess)
            // The non-null assertion depends on the model having been parsed, which the error
            // check above guarantees only when errors are present.
            Result.Success(startApiResponse!!)
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnStartApplicationApiFailure)
            Result.NetworkError
        }
    }

    /**
     * Follows the same error and partial-data rules as startApplication, but also reports HTTP
     * failures to the optional error-report listener before mapping them to NetworkError.
     */
    override suspend fun submitApplication(
        answersInput: AnswersInput,
        applicationId: String
    ): Result<SubmitRentalApplicationResponse> {
        // The ApolloHttpException catch below has to come before the ApolloException catch. It is
        // a subclass, so it would never be reached if the broader catch came first.
        return try {
            val mutation = SubmitApplicationMutation(answersInput, applicationId)
            val response = apolloClient.mutation(mutation).executeV3()

            val data: String? = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            val getSubmitApplicationListType: Type = object : TypeToken<SubmitRentalApplicationResponse>() {}.type
            val submitApiResponse: SubmitRentalApplicationResponse? = Gson().fromJson(data, getSubmitApplicationListType)
            if (response.hasErrors() && (data.isNullOrEmpty() || submitApiResponse == null)) {
                Logger.logError("apollo api error", response.errors.toString())
                telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnSubmitApplicationApiFailure)
                return Result.ApiError(null)
            }
            if (response.hasErrors()) {
                Logger.logError("apollo api error", response.errors.toString())
            }

            Logger.logDebug("apollo success", submitApiResponse.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnSubmitApplicationApiSuccess)
            Result.Success(submitApiResponse!!)
        } catch (e: ApolloHttpException) {
            // The breadcrumb records the user id, or "not found" when the provider or its value is
            // null. It is added before the exception is logged so that it goes with that report.
            // Both calls are skipped when there is no listener.
            errorReportListener?.addBreadcrumb(
                BreadcrumbParams("ZUID ${zuidProvider?.getZillowUserId() ?: "not found"}")
            )
            errorReportListener?.logException(
                params = BreadcrumbParams("submit application call failed for application id $applicationId and status code ${e.statusCode}"),
                throwable = e
            )
            // HTTP failures are logged and counted the same way as other network failures. Callers
            // receive NetworkError whether the failure came from an HTTP status or from transport.
            Logger.logError("apollo http error", e.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnSubmitApplicationApiFailure)
            Result.NetworkError
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnSubmitApplicationApiFailure)
            Result.NetworkError
        }
    }

    /**
     * Uses the same partial-data rule as startApplication. The parsed WithdrawApplicationData,
     * which may be null when there are neither errors nor data, is wrapped in
     * WithdrawApplicationMutationResponse instead of being returned directly.
     */
    override suspend fun withdrawApplication(applicationId: String): Result<WithdrawApplicationMutationResponse> {
        return try {
            val mutation = WithdrawApplicationMutation(applicationId)
            val response = apolloClient.mutation(mutation).executeV3()

            val data: String? = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            val getWithdrawApplicationListType: Type = object : TypeToken<WithdrawApplicationData>() {}.type
            val withdrawApiResponse: WithdrawApplicationData? = Gson().fromJson(data, getWithdrawApplicationListType)
            if (response.hasErrors() && (data.isNullOrEmpty() || withdrawApiResponse == null)) {
                Logger.logError("apollo api error", response.errors.toString())
                telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnWithdrawApplicationApiFailure)
                return Result.ApiError(null)
            }
            if (response.hasErrors()) {
                Logger.logError("apollo api error", response.errors.toString())
            }

            Logger.logDebug("apollo success", withdrawApiResponse.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnWithdrawApplicationApiSuccess)
            Result.Success(WithdrawApplicationMutationResponse(withdrawApiResponse))
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnWithdrawApplicationApiFailure)
            Result.NetworkError
        }
    }

    /**
     * This is stricter than the methods above. Any reported errors mean ApiError even if data also
     * arrived, and the result is read from the typed generated data without a JSON round trip.
     */
    override suspend fun withdrawShareApplication(shareApplicationId: String): Result<Boolean> {
        return try {
            val mutation = WithdrawSharedApplicationMutation(shareApplicationId)
            val response = apolloClient.mutation(mutation).execute()

            // hasErrors covers a non-empty list, and the second check also treats an empty but
            // present errors list as a failure.
            if (response.hasErrors() || response.errors != null) {
                Logger.logError("apollo api error", response.errors.toString())
                telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnWithdrawShareApplicationApiFailure)
                return Result.ApiError(null)
            }

            // A missing data object or a null withdrawSharedApplication field gives Success(false)
            // instead of an error.
            val success = response.data?.withdrawSharedApplication ?: false
            Logger.logDebug("apollo success", "Withdraw shared application result: $success")
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnWithdrawShareApplicationApiSuccess)
            Result.Success(success)
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnWithdrawShareApplicationApiFailure)
            Result.NetworkError
        }
    }

    /**
     * The address and mutation are built outside the try, so an exception thrown while building
     * them is not turned into NetworkError.
     */
    override suspend fun shareApplication(
        email: String,
        address: AddressSuggestion,
        unit: String,
        message: String
    ): Result<ShareApplicationResponse> {
        // Null city, state, street or zip become Optional.Absent and are omitted from the request.
        // The unit and message parameters are non-null Strings, so they are always sent as present
        // values.
        val addressInput = ShareRentalApplicationPropertyAddressInput(
            city = Optional.presentIfNotNull(address.city),
            propertyId = address.propertyId,
            state = Optional.presentIfNotNull(address.state),
            streetAddress = Optional.presentIfNotNull(address.street),
            unitNumber = Optional.presentIfNotNull(unit),
            zip = Optional.presentIfNotNull(address.zip)
        )
        val mutation =
            ShareApplicationMutation(email = email, message = Optional.presentIfNotNull(message), address = addressInput)

        try {
            val response = apolloClient.mutation(mutation).execute()
            // Any errors list that is present ends the call with ApiError, even when data came
            // back too.
            if (response.hasErrors() || response.errors != null) {
                Logger.logError("apollo api error", response.errors.toString())
                telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnShareApplicationApiFailure)
                return Result.ApiError(null)
            }

            // This debug line is written before the id is checked, so it also appears for the
            // missing-id failure below.
            Logger.logDebug("apollo success", "Share application successful")
            val shareId = response.data?.shareApplication?.id
            // A response without errors but without a share id still counts as an API failure.
            // Callers only get Success when there is an id to wrap.
            if (shareId == null) {
                telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnShareApplicationApiFailure)
                return Result.ApiError(null)
            }

            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnShareApplicationApiSuccess)
            return Result.Success(ShareApplicationResponse(shareId))
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            telemetryHandler.handleEvent(RentalApplicationTelemetryEvent.OnShareApplicationApiFailure)
            return Result.NetworkError
        }
    }

    /**
     * Any Throwable from the Retrofit call is passed to handleRetrofitErrors, and its Result is
     * returned. Unlike the GraphQL methods, this sends no telemetry and writes no log.
     */
    override suspend fun getConversationInfoIfExists(listingAlias: String): Result<GetConversationInfoResponse> {
        return try {
            val response = apiService.getConversationInfoIfExists(listingAlias)
            Result.Success(response)
        } catch (e: Throwable) {
            handleRetrofitErrors(e)
        }
    }

    /**
     * The request object goes to the service unchanged, and the service's response is returned as
     * Success with no check on its contents.
     */
    override suspend fun sendConversationMessage(request: SendConversationMessageRequest): Result<SendConversationMessageResponse> {
        return try {
            val response = apiService.sendConversationMessage(request)
            Result.Success(response)
        } catch (e: Throwable) {
            handleRetrofitErrors(e)
        }
    }

    /**
     * Takes no input. Failures are mapped by the same shared Retrofit handler as the conversation
     * calls.
     */
    override suspend fun getBuyAbilityOptOutOptions(): Result<BuyAbilityGetOptOutOptionsResponse> {
        return try {
            val response = apiService.getBuyAbilityOptOutOptions()
            Result.Success(response)
        } catch (e: Throwable) {
            handleRetrofitErrors(e)
        }
    }

    /**
     * Delegates to the service's postUsersBuyAbilityOptOut and wraps whatever body it returns in
     * Success.
     */
    override suspend fun postBuyAbilityOptOut(request: BuyAbilityOptOutRequest): Result<BuyAbilityOptOutResponse> {
        return try {
            val response = apiService.postUsersBuyAbilityOptOut(request)
            Result.Success(response)
        } catch (e: Throwable) {
            handleRetrofitErrors(e)
        }
    }

    /**
     * The request object is passed to the service unchanged. Success wraps the returned body, and
     * every thrown error goes to handleRetrofitErrors.
     */
    override suspend fun getBuyAbilityBestFinancialData(request: BuyAbilityBestFinancialDataRequest): Result<BuyAbilityBestFinancialDataResponse> {
        return try {
            val response = apiService.getBuyAbilityBestFinancialData(request)
            Result.Success(response)
        } catch (e: Throwable) {
            handleRetrofitErrors(e)
        }
    }
}
