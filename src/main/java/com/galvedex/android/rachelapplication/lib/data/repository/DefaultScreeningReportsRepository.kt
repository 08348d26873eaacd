/*
 * Fetches and creates screening reports over a REST service, and reads or changes an application's
 * screening-report answers and comments over GraphQL, turning each outcome into a Result. The REST
 * calls wrap the service response in Result.Success and pass any thrown error to
 * handleRetrofitErrors. The GraphQL calls run executeV3, log what happened and turn an
 * ApolloException into Result.NetworkError. The answers query converts the returned data back to
 * JSON and parses it with Gson. The comment mutations return ApiError(null) when the server
 * reports errors or leaves the expected field null.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.DeleteBackgroundReportCommentMutation
import com.galvedex.android.rachelapplication.lib.DeleteCreditReportCommentMutation
import com.galvedex.android.rachelapplication.lib.GetApplicationScreeningReportsAnswersQuery
import com.galvedex.android.rachelapplication.lib.SaveAnswerBackgroundReportCommentMutation
import com.galvedex.android.rachelapplication.lib.SaveAnswerCreditReportCommentMutation
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateReportsRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.di.RetrofitApiService
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import java.lang.reflect.Type
import javax.inject.Inject
import okio.Buffer
import unnamed.handleRetrofitErrors

/**
 * Anvil binds this class to ScreeningReportsRepository in AppScope, so code that injects the
 * interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class DefaultScreeningReportsRepository @Inject constructor(
    private val apolloClient: RachelApplicationApolloClient,
    private val apiService: RetrofitApiService
) : ScreeningReportsRepository {

    /**
     * Every throwable from the service call is caught here, not only network failures, and
     * handleRetrofitErrors decides which Result it becomes.
     */
    override suspend fun getScreeningReportsDetails(listingAlias: String): Result<ScreeningReportsResponse> {
        return try {
            val response = apiService.getScreeningReports(listingAlias)
            Result.Success(response)
        } catch (throwable: Throwable) {
            handleRetrofitErrors(throwable)
        }
    }

    /**
     * Works the same way as the listing lookup; only the endpoint and its zipCode argument differ.
     */
    override suspend fun getScreeningReportsDetailsByZipCode(zipCode: String): Result<ScreeningReportsResponse> {
        return try {
            val response = apiService.getScreeningReportsByZipCode(zipCode = zipCode)
            Result.Success(response)
        } catch (throwable: Throwable) {
            handleRetrofitErrors(throwable)
        }
    }

    /**
     * Sends the request as given, with no checks in this class, and returns the created reports or
     * the mapped error.
     */
    override suspend fun createScreeningReports(request: CreateReportsRequest): Result<CreateScreeningReportsResponse> {
        return try {
            val response = apiService.createScreeningReports(request)
            Result.Success(response)
        } catch (throwable: Throwable) {
            handleRetrofitErrors(throwable)
        }
    }

    /**
     * Runs the answers query for one application and returns whatever part of the rental
     * application data can be parsed, even when GraphQL errors come back with it.
     */
    override suspend fun getApplicationScreeningReportsAnswers(applicationId: String): Result<RentalApplicationResponse> {
        return try {
            val response =
                apolloClient.query(GetApplicationScreeningReportsAnswersQuery(applicationId = applicationId))
                    .executeV3()
            // Apollo's toJson writes the typed data into an okio Buffer, which is then read as
            // UTF-8 text. A missing data object leaves responseString null.
            val responseString: String? = response.data?.let { data ->
                val buffer = Buffer()
                data.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            // A TypeToken carries the full target type to Gson. When responseString is null,
            // fromJson returns null instead of failing.
            val listType: Type = object : TypeToken<RentalApplicationData>() {}.type
            val rentalApplicationData: RentalApplicationData? = Gson().fromJson(responseString, listType)
            // Errors alone do not fail the call. For example, if one field has an error but
            // rentalApplication still parsed, the errors are only logged and Success is returned.
            // The call fails only when nothing usable came back.
            if (response.hasErrors()) {
                if (responseString.isNullOrEmpty() || rentalApplicationData?.rentalApplication == null) {
                    return handleApplicationError(response)
                } else {
                    Logger.logError(
                        "apollo api error",
                        response.errors.toString()
                    )
                }
            }
            Logger.logDebug("apollo success", rentalApplicationData.toString())
            // With no errors but null data, rentalApplicationData is null, so callers can get a
            // Success that wraps null data.
            Result.Success(RentalApplicationResponse(rentalApplicationData))
        } catch (throwable: ApolloException) {
            Logger.logError("apollo network error", throwable.toString())
            Result.NetworkError
        }
    }

    override suspend fun deleteBackgroundReportComment(applicationId: String): Result<Unit> {
        return try {
            val result =
                apolloClient.mutation(DeleteBackgroundReportCommentMutation(applicationId)).executeV3()
            // A response with no errors still counts as a failure when deleteAnswers is null,
            // because the mutation returned no confirmation.
            if (result.hasErrors() || result.data?.deleteAnswers == null) {
                Logger.logError(
                    "apollo api error",
                    result.errors.toString()
                )
                return Result.ApiError(null)
            }
            // The JSON here is built only for the debug log. The returned Result carries Unit, not
            // this data.
            val responseString: String? = result.data?.let { data ->
                val buffer = Buffer()
                data.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            Logger.logDebug("apollo success", responseString.toString())
            Result.Success(Unit)
        } catch (throwable: ApolloException) {
            Logger.logError("apollo network error", throwable.toString())
            Result.NetworkError
        }
    }

    /**
     * Matches deleteBackgroundReportComment step for step; only the mutation sent differs.
     */
    override suspend fun deleteCreditReportComment(applicationId: String): Result<Unit> {
        return try {
            val result =
                apolloClient.mutation(DeleteCreditReportCommentMutation(applicationId)).executeV3()
            if (result.hasErrors() || result.data?.deleteAnswers == null) {
                Logger.logError(
                    "apollo api error",
                    result.errors.toString()
                )
                return Result.ApiError(null)
            }
            val responseString: String? = result.data?.let { data ->
                val buffer = Buffer()
                data.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            Logger.logDebug("apollo success", responseString.toString())
            Result.Success(Unit)
        } catch (throwable: ApolloException) {
            Logger.logError("apollo network error", throwable.toString())
            Result.NetworkError
        }
    }

    /**
     * Saves the given AnswersInput as the background report comment for the application. Success
     * carries no data, so callers must query again to see the stored answer.
     */
    override suspend fun saveBackgroundReportCommentAnswer(
        applicationId: String,
        backgroundReportCommentInput: AnswersInput
    ): Result<Unit> {
        return try {
            val result = apolloClient.mutation(
                SaveAnswerBackgroundReportCommentMutation(
                    applicationId,
                    backgroundReportCommentInput
                )
            )
                .executeV3()
            // Errors or a null saveAnswers both lead to ApiError(null). The error list is logged
            // but not passed back to the caller.
            if (result.hasErrors() || result.data?.saveAnswers == null) {
                Logger.logError(
                    "apollo api error",
                    result.errors.toString()
                )
                return Result.ApiError(null)
            }
            // Only logging uses this serialized copy. Removing it changes nothing the caller sees.
            val responseString: String? = result.data?.let { data ->
                val buffer = Buffer()
                data.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            Logger.logDebug("apollo success", responseString.toString())
            Result.Success(Unit)
        } catch (throwable: ApolloException) {
            Logger.logError("apollo network error", throwable.toString())
            Result.NetworkError
        }
    }

    /**
     * Matches saveBackgroundReportCommentAnswer, but sends the credit report comment mutation with
     * its own input.
     */
    override suspend fun saveCreditReportCommentAnswer(
        applicationId: String,
        creditReportCommentInput: AnswersInput
    ): Result<Unit> {
        return try {
            val result = apolloClient.mutation(
                SaveAnswerCreditReportCommentMutation(
                    applicationId,
                    creditReportCommentInput
                )
            )
                .executeV3()
            // Uses the same failure rule as the background save: errors or a missing saveAnswers
            // field give ApiError(null).
            if (result.hasErrors() || result.data?.saveAnswers == null) {
                Logger.logError(
                    "apollo api error",
                    result.errors.toString()
                )
                return Result.ApiError(null)
            }
            val responseString: String? = result.data?.let { data ->
                val buffer = Buffer()
                data.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            Logger.logDebug("apollo success", responseString.toString())
            Result.Success(Unit)
        } catch (throwable: ApolloException) {
            // Transport failures, such as no connection or a timeout wrapped by Apollo, become
            // Result.NetworkError, not ApiError.
            Logger.logError("apollo network error", throwable.toString())
            Result.NetworkError
        }
    }

}
