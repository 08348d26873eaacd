/*
 * Fetches and saves the personal-info section of a rental application over GraphQL and turns each
 * outcome into a Result. Both calls follow the same path: an ApolloException while executing
 * becomes Result.NetworkError, and a returned response is then checked for GraphQL errors. The
 * query's data is written back to JSON and parsed by Gson into the app's RentalApplicationData, so
 * a response with errors still succeeds when a rental application came back. The save mutation is
 * stricter and turns any error, or a missing saveAnswers field, into Result.ApiError.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.GetApplicationPersonalInfoQuery
import com.galvedex.android.rachelapplication.lib.SaveAnswerPersonalInfoSectionMutation
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import javax.inject.Inject
import okio.Buffer

@ContributesBinding(AppScope::class)
class DefaultPersonalInfoRepository @Inject constructor(
    private val apolloClient: RachelApplicationApolloClient
) : PersonalInfoRepository {

    override suspend fun getApplicationPersonalInfo(
        listingAlias: String,
        applicationId: String
    ): Result<RentalApplicationResponse> {
        // The early return keeps the parsing step below from running on a request that failed to
        // execute.
        val response = try {
            apolloClient.query(
                GetApplicationPersonalInfoQuery(
                    listingAlias = listingAlias,
                    applicationId = applicationId
                )
            ).executeV3()
        } catch (e: ApolloException) {
            Logger.logError(source = "apollo network error", errorMessage = e.toString())
            return Result.NetworkError
        }

        return try {
            // Serialize the Apollo data back to JSON so Gson can map it onto the app's model
            val responseAsString = response.data?.let { data ->
                val buffer = Buffer()
                data.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            // The TypeToken gives Gson the target type for the parse; a null JSON string makes
            // Gson return null rather than throw, which is why the check below uses safe calls on
            // the result.
            val applicationPersonalInfoListType = object :
                TypeToken<RentalApplicationData>() {}.type
            val rentalApplicationResponse = Gson().fromJson<RentalApplicationData>(
                responseAsString,
                applicationPersonalInfoListType
            )
            // Errors alone do not fail the call: only errors together with empty JSON or a null
            // rentalApplication go to handleApplicationError. For example, a response with errors
            // but a parsed rentalApplication falls through to the success branch.
            if (
                response.hasErrors() &&
                (responseAsString.isNullOrEmpty() || rentalApplicationResponse?.rentalApplication == null)
            ) {
                handleApplicationError(response)
            } else {
                if (response.hasErrors()) {
                    Logger.logError(source = "apollo api error", errorMessage = response.errors.toString())
                }
                Logger.logDebug(source = "apollo success", message = rentalApplicationResponse.toString())
                // With no errors and no data, Gson's null result is wrapped here as it is.
                Result.Success(data = RentalApplicationResponse(rentalApplicationResponse))
            }
        } catch (e: ApolloException) {
            Logger.logError(source = "apollo network error", errorMessage = e.toString())
            Result.NetworkError
        }
    }

    override suspend fun saveAnswerPersonalInfo(
        applicationId: String,
        personalInfoInput: AnswersInput
    ): Result<Unit> {
        val response = try {
            apolloClient.mutation(
                SaveAnswerPersonalInfoSectionMutation(
                    applicationId,
                    personalInfoInput
                )
            ).executeV3()
        } catch (e: ApolloException) {
            Logger.logError(source = "apollo network error", errorMessage = e.toString())
            return Result.NetworkError
        }

        return try {
            // Unlike the query, any GraphQL error fails the save, even when saveAnswers came back.
            if (response.hasErrors() || response.data?.saveAnswers == null) {
                Logger.logError(source = "apollo api error", errorMessage = response.errors.toString())
                Result.ApiError(null)
            } else {
                // The data is serialized only for the debug log; the Success result carries Unit.
                val responseAsString = response.data?.let { data ->
                    val buffer = Buffer()
                    data.toJson(BufferedSinkJsonWriter(buffer))
                    buffer.readUtf8()
                }
                Logger.logDebug(source = "apollo success", message = responseAsString.toString())
                Result.Success(data = Unit)
            }
        } catch (e: ApolloException) {
            Logger.logError(source = "apollo network error", errorMessage = e.toString())
            Result.NetworkError
        }
    }
}
