/*
 * Reads and edits a rental application's income history (current incomes and past jobs) through
 * GraphQL operations on an injected Apollo client, and gets a document token or deletes a document
 * through a Retrofit service. Each GraphQL method runs in two phases. First it executes the
 * operation and turns an ApolloException into NetworkError. Then it checks the response's errors
 * and data, and writes the generated data object back to JSON through an okio Buffer. Where a
 * typed model is returned, Gson parses that JSON; otherwise the JSON only feeds a debug log. The
 * class keeps no state between calls beyond the two injected clients.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.DeleteCurrentIncomeMutation
import com.galvedex.android.rachelapplication.lib.DeletePastJobMutation
import com.galvedex.android.rachelapplication.lib.GetApplicationIncomeHistoryQuery
import com.galvedex.android.rachelapplication.lib.ReplaceCurrentIncomesMutation
import com.galvedex.android.rachelapplication.lib.ReplacePastJobsMutation
import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationData
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ReplaceIncomeResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ZDocsUserTokenResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.di.RetrofitApiService
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.webservices.queries.zggraph.type.BulkCurrentIncomeInput
import com.galvedex.android.webservices.queries.zggraph.type.BulkPastJobInput
import javax.inject.Inject
import okio.Buffer
import unnamed.handleRetrofitErrors

/**
 * Anvil binds this class as the IncomeHistoryRepository implementation in AppScope, so callers
 * receive it through the interface.
 */
@ContributesBinding(AppScope::class)
class DefaultIncomeHistoryRepository @Inject constructor(
    private val apolloClient: RachelApplicationApolloClient,
    private val apiService: RetrofitApiService,
) : IncomeHistoryRepository {
    /**
     * Unlike the mutations below, this method tolerates partial GraphQL errors: it only fails when
     * errors come with unusable data.
     */
    override suspend fun getApplicationIncomeHistory(
        listingAlias: String,
        applicationId: String,
    ): Result<RentalApplicationResponse> {
        val response =
            try {
                apolloClient.query(
                    GetApplicationIncomeHistoryQuery(
                        listingAlias,
                        applicationId,
                    ),
                ).executeV3()
            } catch (e: ApolloException) {
                Logger.logError("apollo network error", e.toString())
                return Result.NetworkError
            }

        // Only ApolloException is mapped in this block; exceptions from the Gson parse below are
        // not caught here.
        try {
            // The generated Apollo data class is serialized back to JSON so that Gson can map it
            // onto the separate RentalApplicationData model. When data is null, dataString stays
            // null, and Gson's fromJson returns null for a null string.
            val dataString: String? =
                response.data?.let {
                    val jsonString =
                        Buffer().apply {
                            // The writer streams into the enclosing Buffer (this), and readUtf8
                            // then drains everything written as one string.
                            val writer = com.apollographql.apollo.api.json.BufferedSinkJsonWriter(this)
                            it.toJson(writer)
                        }.readUtf8()
                    jsonString
                }

            // The anonymous TypeToken subclass keeps the generic target type at runtime for Gson.
            val type = object : TypeToken<RentalApplicationData>() {}.type
            val gson = Gson()
            val applicationData: RentalApplicationData? = gson.fromJson(dataString, type)

            // Errors plus a null rentalApplication go to handleApplicationError. Errors plus a
            // non-null rentalApplication are only logged, and the partial data is returned as
            // Success. No errors plus null data still gives
            // Success(RentalApplicationResponse(null)).
            if (response.hasErrors() && (
                    dataString.isNullOrEmpty() || (applicationData?.rentalApplication == null)
                )
            ) {
                return handleApplicationError(response)
            } else if (response.hasErrors()) {
                Logger.logError("apollo api error", response.errors.toString())
            }

            Logger.logDebug("apollo success", "$applicationData")

            return Result.Success(RentalApplicationResponse(applicationData))
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
    }

    /**
     * Any GraphQL error, or a missing replaceCurrentIncomes field, gives ApiError(null) with no
     * detail. Partial data is never accepted here.
     */
    override suspend fun replaceCurrentIncomes(
        bulkCurrentIncomeInput: List<BulkCurrentIncomeInput>,
    ): Result<ReplaceIncomeResponse> {
        val response =
            try {
                apolloClient.mutation(ReplaceCurrentIncomesMutation(bulkCurrentIncomeInput)).executeV3()
            } catch (e: ApolloException) {
                Logger.logError("apollo network error", e.toString())
                return Result.NetworkError
            }

        try {
            if (response.hasErrors() || response.data?.replaceCurrentIncomes == null) {
                Logger.logError("apollo api error", response.errors.toString())
                return Result.ApiError(error = null)
            }

            // The check above guarantees that data is non-null here, so dataString is non-null
            // when it reaches Gson.
            val dataString: String? =
                response.data?.let {
                    val jsonString =
                        Buffer().apply {
                            val writer = com.apollographql.apollo.api.json.BufferedSinkJsonWriter(this)
                            it.toJson(writer)
                        }.readUtf8()
                    jsonString
                }

            val type = object : TypeToken<ReplaceIncomeResponse>() {}.type
            val gson = Gson()
            // Gson maps the whole data object, not just replaceCurrentIncomes.
            // ReplaceIncomeResponse's fields therefore have to match the top-level keys of the
            // mutation's data JSON.
            val updateIncomeData: ReplaceIncomeResponse = gson.fromJson(dataString, type)

            Logger.logDebug("apollo success", "$dataString")

            return Result.Success(updateIncomeData)
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
    }

    /**
     * Three cases fail with ApiError(null): a GraphQL error, a null deleteCurrentIncome flag, or
     * the server returning false. Only an explicit true with no errors gives Success.
     */
    override suspend fun deleteCurrentIncome(currentIncomeId: String): Result<Unit> {
        val response =
            try {
                apolloClient.mutation(DeleteCurrentIncomeMutation(currentIncomeId)).executeV3()
            } catch (e: ApolloException) {
                Logger.logError("apollo network error", e.toString())
                return Result.NetworkError
            }

        try {
            if (response.hasErrors() || response.data?.deleteCurrentIncome == null || response.data?.deleteCurrentIncome == false) {
                Logger.logError("apollo api error", response.errors.toString())
                return Result.ApiError(error = null)
            }

            // The serialized JSON is used only for the debug log below; the caller receives Unit.
            val dataString: String? =
                response.data?.let {
                    val jsonString =
                        Buffer().apply {
                            val writer = com.apollographql.apollo.api.json.BufferedSinkJsonWriter(this)
                            it.toJson(writer)
                        }.readUtf8()
                    jsonString
                }

            Logger.logDebug("apollo success", "$dataString")

            return Result.Success(Unit)
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
    }

    /**
     * Same flow as deleteCurrentIncome: a past job counts as deleted only when the deletePastJob
     * flag is true and no errors are reported.
     */
    override suspend fun deletePastJob(
        applicationId: String,
        pastJobId: String,
    ): Result<Unit> {
        val response =
            try {
                apolloClient.mutation(DeletePastJobMutation(applicationId, pastJobId)).executeV3()
            } catch (e: ApolloException) {
                Logger.logError("apollo network error", e.toString())
                return Result.NetworkError
            }

        try {
            // Checking for null and false separately means a missing flag and a refused delete
            // both end up as the same ApiError(null).
            if (response.hasErrors() || response.data?.deletePastJob == null || response.data?.deletePastJob == false) {
                Logger.logError("apollo api error", response.errors.toString())
                return Result.ApiError(error = null)
            }

            val dataString: String? =
                response.data?.let {
                    val jsonString =
                        Buffer().apply {
                            val writer = com.apollographql.apollo.api.json.BufferedSinkJsonWriter(this)
                            it.toJson(writer)
                        }.readUtf8()
                    jsonString
                }

            Logger.logDebug("apollo success", "$dataString")

            return Result.Success(Unit)
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
    }

    /**
     * Only presence is checked here: any non-null replacePastJobs payload without errors counts as
     * success, and the payload itself is dropped for Unit.
     */
    override suspend fun replacePastJobs(
        applicationId: String,
        bulkPastJobInput: List<BulkPastJobInput>,
    ): Result<Unit> {
        val response =
            try {
                apolloClient.mutation(ReplacePastJobsMutation(applicationId, bulkPastJobInput)).executeV3()
            } catch (e: ApolloException) {
                Logger.logError("apollo network error", e.toString())
                return Result.NetworkError
            }

        try {
            // Errors take priority, so a response with both data and errors still fails, and its
            // error list is logged.
            if (response.hasErrors() || response.data?.replacePastJobs == null) {
                Logger.logError("apollo api error", response.errors.toString())
                return Result.ApiError(error = null)
            }

            val dataString: String? =
                response.data?.let {
                    val jsonString =
                        Buffer().apply {
                            val writer = com.apollographql.apollo.api.json.BufferedSinkJsonWriter(this)
                            it.toJson(writer)
                        }.readUtf8()
                    jsonString
                }

            Logger.logDebug("apollo success", "$dataString")

            return Result.Success(Unit)
        } catch (e: ApolloException) {
            Logger.logError("apollo network error", e.toString())
            return Result.NetworkError
        }
    }

    /**
     * Retrofit suspend calls that return a body type throw on non-2xx responses. Every Throwable
     * from the call, whether an HTTP, IO or parsing failure, is converted by handleRetrofitErrors
     * into a Result.
     */
    override suspend fun getZDocsUserToken(): Result<ZDocsUserTokenResponse> {
        return try {
            val tokenResponse = apiService.getZDocsUserToken()
            Result.Success(tokenResponse)
        } catch (e: Throwable) {
            handleRetrofitErrors(e)
        }
    }

    /**
     * Uses the same pattern as getZDocsUserToken: the parsed body is wrapped in Success, and any
     * exception is handed to handleRetrofitErrors.
     */
    override suspend fun deleteDocument(request: DeleteDocumentRequest): Result<DeleteDocumentResponse> {
        return try {
            val deleteDocumentResponse = apiService.deleteDocument(request)
            Result.Success(deleteDocumentResponse)
        } catch (e: Throwable) {
            handleRetrofitErrors(e)
        }
    }
}
