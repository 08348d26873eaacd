/*
 * Runs residence-history GraphQL operations through the injected Apollo client and turns each
 * outcome into the shared Result type. The single query writes the typed response data back out as
 * JSON and re-parses it with Gson into RentalApplicationData. The four mutations only check for
 * the absence of GraphQL errors and a usable payload field. Every method catches ApolloException
 * and returns Result.NetworkError, while server-reported failures become Result.ApiError(null) or
 * are passed to handleApplicationError. Anvil binds the class as ResidenceHistoryRepository in
 * AppScope.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.DeletePastResidenceMutation
import com.galvedex.android.rachelapplication.lib.GetApplicationResidenceHistoryQuery
import com.galvedex.android.rachelapplication.lib.ReplacePastResidencesMutation
import com.galvedex.android.rachelapplication.lib.SaveCurrentResidenceMutation
import com.galvedex.android.rachelapplication.lib.SaveMoveInDateMutation
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.BulkResidenceInput
import javax.inject.Inject
import okio.Buffer

@ContributesBinding(AppScope::class)
class DefaultResidenceHistoryRepository @Inject constructor(
    private val apolloClient: RachelApplicationApolloClient
) : ResidenceHistoryRepository {

    override suspend fun getApplicationResidenceHistory(
        listingAlias: String,
        applicationId: String
    ): Result<RentalApplicationResponse> {
        try {
            val response = apolloClient
                .query(GetApplicationResidenceHistoryQuery(listingAlias, applicationId))
                .executeV3()

            // The typed Apollo data is written to an okio Buffer as JSON text so that Gson can map
            // it onto RentalApplicationData. When data is null, the string stays null and Gson
            // returns null for it, so rentalApplicationData is null too.
            val responseValue = response.data?.let { Buffer().apply { it.toJson(BufferedSinkJsonWriter(this@apply)) }.readUtf8() }

            // The anonymous TypeToken subclass keeps the full generic type available to Gson at
            // runtime.
            val listType = object : TypeToken<RentalApplicationData>() {}.type
            val rentalApplicationData = Gson().fromJson<RentalApplicationData>(
                responseValue,
                listType
            )
            // The error path runs only when GraphQL errors exist and nothing usable came back. For
            // example, one field error alongside a parsed rentalApplication still logs the errors
            // and returns Success with that data.
            return if (response.hasErrors() && (responseValue.isNullOrEmpty() || rentalApplicationData?.rentalApplication == null)) {
                handleApplicationError(response)
            } else {
                if (response.hasErrors()) {
                    Logger.logError("apollo api error", "${response.errors}")
                }
                Logger.logDebug("apollo success", "$rentalApplicationData")

                // With no errors but null data, this wraps a null rentalApplicationData, so
                // callers may receive a Success carrying no application.
                val res = RentalApplicationResponse(
                    rentalApplicationData
                )
                Result.Success(res)
            }
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", "$e")
            return Result.NetworkError
        }
    }

    override suspend fun saveCurrentResidence(
        applicationId: String,
        currentResidenceInput: AnswersInput
    ): Result<Unit> {
        try {
            val mutation = SaveCurrentResidenceMutation(applicationId, currentResidenceInput)
            val response = apolloClient.mutation(mutation).executeV3()

            // Any GraphQL error or a null saveAnswers field counts as failure. The error list is
            // only logged, and ApiError carries no detail.
            return if (response.hasErrors() || response.data?.saveAnswers == null) {
                Logger.logError("apollo api error", "${response.errors}")
                return Result.ApiError(null)
            } else {
                // The payload is re-serialized only for the debug log. Success itself carries
                // Unit.
                val responseValue = response.data?.let { Buffer().apply { it.toJson(BufferedSinkJsonWriter(this@apply)) }.readUtf8() }
                Logger.logDebug("apollo success", "$responseValue")
                Result.Success(Unit)
            }
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", "$e")
            return Result.NetworkError
        }
    }

    override suspend fun deletePastResidence(applicationId: String, pastResidenceId: String): Result<Unit> {
        try {
            val mutation = DeletePastResidenceMutation(applicationId, pastResidenceId)
            val response = apolloClient.mutation(mutation).executeV3()

            // Deletion succeeds only when deletePastResidence comes back true. Both null and false
            // map to ApiError.
            return if (response.hasErrors() || response.data?.deletePastResidence == null || response.data?.deletePastResidence == false) {
                Logger.logError("apollo api error", "${response.errors}")
                return Result.ApiError(null)
            } else {
                val responseValue = response.data?.let { Buffer().apply { it.toJson(BufferedSinkJsonWriter(this@apply)) }.readUtf8() }
                Logger.logDebug("apollo success", "$responseValue")
                Result.Success(Unit)
            }
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", "$e")
            return Result.NetworkError
        }
    }

    override suspend fun replacePastResidences(
        applicationId: String,
        bulkResidenceInput: List<BulkResidenceInput>
    ): Result<Unit> {
        try {
            val mutation =
                ReplacePastResidencesMutation(applicationId, bulkResidenceInput)
            val response =
                apolloClient.mutation(mutation).executeV3()

            // The whole list is sent in one mutation. Success needs no errors and a non-null
            // replacePastResidences field.
            return if (response.hasErrors() || response.data?.replacePastResidences == null) {
                Logger.logError("apollo api error", "${response.errors}")
                return Result.ApiError(null)
            } else {
                val responseValue =
                    response.data?.let { Buffer().apply { it.toJson(BufferedSinkJsonWriter(this@apply)) }.readUtf8() }
                Logger.logDebug("apollo success", "$responseValue")
                Result.Success(Unit)
            }
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", "$e")
            return Result.NetworkError
        }
    }

    override suspend fun saveMoveInDate(applicationId: String, moveInDateInput: AnswersInput): Result<Unit> {
        try {
            val mutation = SaveMoveInDateMutation(applicationId, moveInDateInput)
            val response = apolloClient.mutation(mutation).executeV3()

            // This uses the same success test as saveCurrentResidence: the saveAnswers field must
            // be non-null and there must be no errors.
            return if (response.hasErrors() || response.data?.saveAnswers == null) {
                Logger.logError("apollo api error", "${response.errors}")
                return Result.ApiError(null)
            } else {
                val responseValue = response.data?.let { Buffer().apply { it.toJson(BufferedSinkJsonWriter(this@apply)) }.readUtf8() }
                Logger.logDebug("apollo success", "$responseValue")
                Result.Success(Unit)
            }
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", "$e")
            return Result.NetworkError
        }
    }
}
