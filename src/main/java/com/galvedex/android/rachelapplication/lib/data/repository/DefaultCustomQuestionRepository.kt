/*
 * Loads a rental application's custom questions and answers and saves new answers over GraphQL
 * through the Apollo client. The query result is written back out as JSON with Apollo's writer and
 * then parsed by Gson into RentalApplicationData, turning Apollo's generated types into the app's
 * own model. Both methods log their outcome, map GraphQL errors to an API-error result, and turn
 * any ApolloException thrown while executing into Result.NetworkError.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.GetCustomQuestionsQuery
import com.galvedex.android.rachelapplication.lib.SaveAnswerCustomAnswersMutation
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.rachelapplication.lib.data.repository.CustomQuestionRepository
import javax.inject.Inject
import okio.Buffer

@ContributesBinding(scope = AppScope::class)
class DefaultCustomQuestionRepository @Inject constructor(
    private val apolloClient: RachelApplicationApolloClient,
) : CustomQuestionRepository {

    override suspend fun getCustomQuestionAndAnswers(
        listingAlias: String,
        applicationId: String,
    ): Result<RentalApplicationResponse> {
        try {
            val response = apolloClient.query(GetCustomQuestionsQuery(listingAlias, applicationId)).executeV3()
            // Serialize the GraphQL data to JSON so Gson can map it onto the app's model
            val jsonData = response.data?.let { data ->
                val buffer = Buffer()
                data.toJson(BufferedSinkJsonWriter(buffer, null))
                buffer.readUtf8()
            }
            // The TypeToken supplies the target type to Gson; when jsonData is null, Gson returns
            // null instead of throwing.
            val listType = object : TypeToken<RentalApplicationData>() {}.type
            val rentalApplicationResponse = Gson().fromJson<RentalApplicationData>(jsonData, listType)

            // Errors fail the call only when no usable application came back. For example, errors
            // plus a non-null rentalApplication still produce a Success. No errors with null data
            // also produce a Success, with null data inside.
            return if (response.hasErrors() && (jsonData.isNullOrEmpty() || (rentalApplicationResponse?.rentalApplication == null))) {
                // Only this branch, with errors and no usable application, is delegated to
                // handleApplicationError to build the failure result.
                response.handleApplicationError()
            } else {
                // This is a partial success: the errors are logged, but the parsed data is still
                // returned.
                if (response.hasErrors()) {
                    Logger.logError(source = "apollo api error", errorMessage = "${response.errors}")
                }
                Logger.logDebug(source = "apollo success", message = "$rentalApplicationResponse")

                Result.Success(
                    RentalApplicationResponse(
                        data = rentalApplicationResponse,
                    ),
                )
            }
        } catch (apolloException: ApolloException) {
            // Any ApolloException raised while executing the query is reported as a network
            // failure, whatever its underlying cause.
            Logger.logError(source = "apollo network error", errorMessage = apolloException.toString())
            return Result.NetworkError
        }
    }

    override suspend fun saveCustomAnswers(applicationId: String, answersInput: AnswersInput): Result<Unit> {
        try {
            val response = apolloClient.mutation(SaveAnswerCustomAnswersMutation(applicationId, answersInput)).executeV3()

            // This check is stricter than the query's: any GraphQL error, or a null saveAnswers
            // field, fails the save even if other data came back.
            return if (!response.hasErrors() && response.data?.saveAnswers != null) {
                // The data is serialized here only so it can be written to the debug log; it does
                // not affect the returned Unit.
                val jsonData = response.data?.let { data ->
                    val buffer = Buffer()
                    data.toJson(BufferedSinkJsonWriter(buffer, null))
                    buffer.readUtf8()
                }
                Logger.logDebug(source = "apollo success", message = "$jsonData")
                Result.Success(Unit)
            } else {
                Logger.logError(source = "apollo api error", errorMessage = "${response.errors}")
                // The error body is null, so the caller learns that the save failed but receives
                // no server message or error code.
                Result.ApiError(null)
            }
        } catch (apolloException: ApolloException) {
            Logger.logError(source = "apollo network error", errorMessage = apolloException.toString())
            return Result.NetworkError
        }
    }
}
