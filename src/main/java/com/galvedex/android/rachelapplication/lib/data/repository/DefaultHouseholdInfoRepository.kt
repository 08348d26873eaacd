/*
 * Runs the household-info GraphQL operations of a rental application through the injected Apollo
 * client and turns each outcome into a Result. Each method builds an operation, executes it and
 * writes the typed response data back to JSON through an okio Buffer. The fetch and save methods
 * parse that JSON with Gson into the app's response models, while the coapplicant methods only log
 * it. Only ApolloException is caught, becoming NetworkError, and the class keeps no state between
 * calls.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.AddCoapplicantMutation
import com.galvedex.android.rachelapplication.lib.DeleteCoapplicantMutation
import com.galvedex.android.rachelapplication.lib.GetApplicationHouseholdInfoQuery
import com.galvedex.android.rachelapplication.lib.SaveAnswerHouseholdInfoSectionMutation
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SaveAnswersResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.webservices.queries.zggraph.type.AnswersInput
import com.galvedex.android.webservices.queries.zggraph.type.InviteCoapplicantInput
import javax.inject.Inject
import okio.Buffer

/**
 * Anvil binds this class as the HouseholdInfoRepository implementation in AppScope, so anything
 * injecting that interface receives it.
 */
@ContributesBinding(scope = AppScope::class)
public class DefaultHouseholdInfoRepository @Inject constructor(
    private val apolloClient: RachelApplicationApolloClient,
) : HouseholdInfoRepository {
    override suspend fun getApplicationHouseholdInfo(
        listingAlias: String,
        applicationId: String,
    ): Result<RentalApplicationResponse> {
        val query = GetApplicationHouseholdInfoQuery(listingAlias, applicationId)
        try {
            val response = apolloClient.query(query).executeV3()
            // Writing the generated data back to JSON lets Gson map it onto RentalApplicationData,
            // whose fields must match the query's JSON keys; when data is null the string stays
            // null.
            val jsonString = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            // The anonymous TypeToken subclass captures the full type for Gson; given a null
            // jsonString, Gson returns null rather than throwing.
            val listType = object : TypeToken<RentalApplicationData>() {}.type
            val responseResult: RentalApplicationData? = Gson().fromJson<RentalApplicationData>(
                jsonString,
                listType,
            )

            // GraphQL errors alone do not fail this call; they go to handleApplicationError only
            // when there is no JSON or no rentalApplication. For example, errors together with a
            // populated rentalApplication take the else branch, log the errors and still return
            // Success.
            return when {
                response.hasErrors() &&
                    (jsonString.isNullOrEmpty() || responseResult?.rentalApplication == null) ->
                    handleApplicationError(response)
                else -> {
                    if (response.hasErrors()) {
                        Logger.logError("apollo api error", response.errors.toString())
                    }
                    Logger.logDebug("apollo success", responseResult.toString())
                    Result.Success(RentalApplicationResponse(responseResult))
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is mapped here; other exceptions, such as a Gson parse failure,
            // reach the caller.
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
    }

    override suspend fun saveAnswerHouseholdInfo(
        applicationId: String,
        householdInfoInput: AnswersInput,
    ): Result<SaveAnswersResponse> {
        val query = SaveAnswerHouseholdInfoSectionMutation(applicationId, householdInfoInput)
        try {
            val response = apolloClient.mutation(query).executeV3()
            val jsonString = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            // Parsing happens before the error check, so the parsed value is simply dropped when
            // that check fails.
            val listType = object : TypeToken<SaveAnswersResponse>() {}.type
            val saveAnswersData = Gson().fromJson<SaveAnswersResponse>(
                jsonString,
                listType,
            )
            // Unlike the fetch, any error fails the save even if a saveAnswers payload came back,
            // and the check reads the typed data rather than the Gson result.
            if (response.hasErrors() || response.data?.saveAnswers == null) {
                Logger.logError("apollo api error", response.errors.toString())
                return Result.ApiError(null)
            }
            Logger.logDebug("apollo success", jsonString.toString())
            return Result.Success(saveAnswersData)
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
    }

    /**
     * Succeeds only with no errors and a non-null inviteCoapplicant; the JSON built afterwards
     * feeds only the debug log, and Success is returned after the try once no early return
     * happened.
     */
    override suspend fun addCoapplicant(coapplicantInput: InviteCoapplicantInput, applicationId: String): Result<Unit> {
        try {
            val query = AddCoapplicantMutation(coapplicantInput, applicationId)
            val response = apolloClient.mutation(query).executeV3()
            if (response.hasErrors() || response.data?.inviteCoapplicant == null) {
                Logger.logError("apollo api error", response.errors.toString())
                return Result.ApiError(null)
            }
            val saveAnswersData = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            Logger.logDebug("apollo success", saveAnswersData.toString())
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
        return Result.Success(Unit)
    }

    override suspend fun deleteCoapplicant(applicationId: String, coapplicantId: String): Result<Unit> {
        try {
            val query = DeleteCoapplicantMutation(applicationId, coapplicantId)
            val response = apolloClient.mutation(query).executeV3()
            // Comparing with != true makes a false or a null removeInvitation count as failure, so
            // only an explicit true with no errors counts as a deletion.
            if (response.hasErrors() || response.data?.removeInvitation != true) {
                Logger.logError("apollo api error", response.errors.toString())
                return Result.ApiError(null)
            }
            val saveAnswersData = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer))
                buffer.readUtf8()
            }
            Logger.logDebug("apollo success", saveAnswersData.toString())
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
        return Result.Success(Unit)
    }
}
