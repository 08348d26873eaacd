/*
 * Loads rental application data through an Apollo GraphQL client and the user record through a
 * Retrofit service, wrapping each outcome in a Result. The GraphQL methods share one path. They
 * execute the operation and write response.data back into a JSON string with Apollo's toJson. They
 * parse that string into a response model with Gson or Moshi. They then choose between an error
 * and a success from two things: whether the response carries GraphQL errors, and whether the
 * parsed model is usable. Partial errors next to usable data are logged and still returned as
 * success. Each call builds its own buffer and parser, so no mutable state is shared between
 * calls.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.AcceptApplicationInvitationMutation
import com.galvedex.android.rachelapplication.lib.GetApplicationsToListingQuery
import com.galvedex.android.rachelapplication.lib.GetUserStatusInfoQuery
import com.galvedex.android.rachelapplication.lib.RentalApplicationsQuery
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.AcceptApplicationInvitationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.AllApplicationsData
import com.galvedex.android.rachelapplication.lib.data.model.response.AllApplicationsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationPaymentInfo
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationPaymentStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundInfo
import com.galvedex.android.rachelapplication.lib.data.model.response.BackgroundReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditInfo
import com.galvedex.android.rachelapplication.lib.data.model.response.CreditReportStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetApplicationsToListingResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetUserResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetUserStatusInfoResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.IdVerificationInfo
import com.galvedex.android.rachelapplication.lib.data.model.response.IdentityVerificationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.UserStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.UserStatusResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.UserStatusType
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.di.RetrofitApiService
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AllApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.Logger
import java.io.IOException
import javax.inject.Inject
import okio.Buffer
import org.json.JSONObject
import unnamed.handleRetrofitErrors
import unnamed.presentIfNotNullOrBlank

/**
 * Anvil binds this class as the AllApplicationsRepository implementation in AppScope, so consumers
 * inject the interface rather than this type.
 */
@ContributesBinding(AppScope::class)
class DefaultAllApplicationsRepository @Inject constructor(
    private val apolloClient: RachelApplicationApolloClient,
    private val apiService: RetrofitApiService,
    private val telemetryHandler: AllApplicationTelemetryHandler,
) : AllApplicationsRepository {

    /**
     * The Boolean flag is never null, so the query always sends includeSharedApplications as
     * present, whether it is true or false.
     */
    override suspend fun getAllRentalApplications(includeSharedApplications: Boolean): Result<AllApplicationsResponse> {
        return try {
            val response = apolloClient.query(
                RentalApplicationsQuery(
                    Optional.presentIfNotNull(
                        includeSharedApplications
                    )
                )
            ).executeV3()
            // convert response.data into JSON string.
            val responseString = response.data?.let {
                // An okio Buffer collects the JSON output, and readUtf8 drains it into one string.
                val buffer = Buffer()
                // The client's customScalarAdapters are passed so that custom scalar fields
                // serialize through the same adapters the client uses to read them.
                it.toJson(BufferedSinkJsonWriter(buffer, null), apolloClient.customScalarAdapters)
                buffer.readUtf8()
            }
            // The anonymous TypeToken subclass keeps the generic target type at runtime for Gson.
            // When responseString is null, Gson returns null, so a response without data leaves
            // responseModel null.
            val returnType = object : TypeToken<AllApplicationsData?>() {}.type
            val responseModel = Gson().fromJson<AllApplicationsData>(responseString, returnType)
            // All decisions about error, success and telemetry for this query are made in
            // handleGetAllApplicationsResponse, using the raw response, the string and the parsed
            // model together.
            handleGetAllApplicationsResponse(response, responseString, responseModel)
        } catch (e: ApolloException) {
            // Transport failures raised as ApolloException record the API-failure telemetry event
            // before the method returns NetworkError.
            telemetryHandler.handleEvent(AllApplicationTelemetryEvent.OnAllApplicationApiFailure)
            Logger.logError(TAG_APOLLO_NETWORK_ERROR, e.toString())
            Result.NetworkError
        }
    }

    /**
     * The mutation takes invitationId before listingAlias, which is the reverse of this method's
     * parameter order. Version and the three UTM values are wrapped with presentIfNotNullOrBlank
     * before they are sent.
     */
    override suspend fun acceptApplicationInvitation(
        listingAlias: String,
        invitationId: String,
        utmCampaign: String,
        utmMedium: String,
        utmSource: String,
        version: String
    ): Result<AcceptApplicationInvitationResponse> {
        // Only IOException is caught here, and it maps to ApiError with a null error rather than
        // to NetworkError.
        return try {
            val response = apolloClient.mutation(
                AcceptApplicationInvitationMutation(
                    invitationId,
                    listingAlias,
                    Optional.presentIfNotNullOrBlank(version),
                    Optional.presentIfNotNullOrBlank(utmCampaign),
                    Optional.presentIfNotNullOrBlank(utmMedium),
                    Optional.presentIfNotNullOrBlank(utmSource),
                )
            ).execute()

            val responseUserInviteString = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer, null))
                buffer.readUtf8()
            }
            // A new Moshi instance and adapter are built on every call. Moshi is used here instead
            // of Gson.
            val adapter = Moshi.Builder().build()
                .adapter(AcceptApplicationInvitationResponse::class.java)
            // A null JSON string skips parsing, so responseModel becomes null without calling the
            // adapter.
            val responseModel = responseUserInviteString?.let {
                adapter.fromJson(it)
            }

            // A null model always ends in handleApplicationError, even when there are no GraphQL
            // errors. For example, no errors with null data gives a null string, then a null
            // model, then the error path.
            if ((response.hasErrors() && responseUserInviteString.isNullOrEmpty()) || responseModel == null) {
                return handleApplicationError(response)
            }
            // This branch is reached only when there are errors and a model also parsed. The
            // parsed model is discarded, and the result is built from the first error instead.
            if (response.hasErrors()) {
                // The path read is extensions["exception"]["responseJson"]["message"]. That
                // message is itself a JSON string that carries responseType and a user-facing
                // message.
                val errorMessage =
                    response.errors?.firstOrNull()?.extensions
                        ?.get("exception")?.let {
                            (it as HashMap<*, *>)["responseJson"]?.let { json ->
                                (json as HashMap<*, *>)["message"] as String?
                            }
                        }
                // runCatching turns a malformed message into null instead of an exception. In that
                // case responseType and message stay null, and the result falls to the GENERIC
                // branch.
                val responseJson = errorMessage?.let {
                    runCatching { JSONObject(it) }.getOrNull()
                }
                val responseType = responseJson?.let { runCatching { it.getString("responseType") }.getOrNull() }
                val message = responseJson?.let { runCatching { it.getString("message") }.getOrNull() }

                // Worked example: a message of {"responseType":"INVITE_DELETED","message":"m"}
                // yields ApiError(ErrorResponse("m", INVITE_DELETED)). An unknown or missing
                // responseType yields GENERIC with whatever message was read, possibly null.
                return when (responseType) {
                    "INVITE_DELETED" -> Result.ApiError(
                        error = ErrorResponse(
                            message,
                            ErrorCode.INVITE_DELETED
                        )
                    )

                    "WRONG_ZILLOW_ACCOUNT" -> Result.ApiError(
                        error = ErrorResponse(
                            message,
                            ErrorCode.WRONG_ZILLOW_ACCOUNT
                        )
                    )

                    else -> {
                        Result.ApiError(error = ErrorResponse(message, ErrorCode.GENERIC))
                    }
                }
            }
            // The success path is reached only with a non-null model and no GraphQL errors.
            Logger.logDebug(TAG_APOLLO_SUCCESS, responseModel.toString())
            Result.Success(data = responseModel)
        } catch (e: IOException) {
            Logger.logError(TAG_APOLLO_NETWORK_ERROR, e.toString())
            Result.ApiError(null)
        }
    }

    /**
     * Gson parses straight into GetApplicationsToListingResponse, with no wrapper type in between.
     */
    override suspend fun getRentalApplicationToListing(listingAlias: String): Result<GetApplicationsToListingResponse> {
        return try {
            val response = apolloClient.query(
                GetApplicationsToListingQuery(listingAlias)
            ).executeV3()
            // convert response.data into JSON string.
            val responseString = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer, null))
                buffer.readUtf8()
            }
            // Parse responseString as GetApplicationsToListingResponse
            val returnType = object : TypeToken<GetApplicationsToListingResponse?>() {}.type
            val responseModel =
                Gson().fromJson<GetApplicationsToListingResponse>(responseString, returnType)
            // Unlike the invitation mutation, a null model without GraphQL errors does not take
            // this branch. It continues to the success return.
            if (response.hasErrors() && (responseString.isNullOrEmpty() || responseModel == null)) {
                return handleApplicationError(response)
            }
            // Partial errors next to parsed data are only logged. The caller still receives
            // Success.
            if (response.hasErrors()) {
                Logger.logError(TAG_APOLLO_API_ERROR, "${response.errors}")
            }
            Logger.logDebug(TAG_APOLLO_SUCCESS, responseModel.toString())
            Result.Success(data = responseModel)
        } catch (e: ApolloException) {
            Logger.logError(TAG_APOLLO_NETWORK_ERROR, e.toString())
            Result.NetworkError
        }
    }


    /**
     * The same execute, serialize and parse sequence runs here, and the parsed statuses are then
     * mapped to a UserStatusResponse.
     */
    override suspend fun getUserStatuses(): Result<UserStatusResponse> {
        return try {
            val response = apolloClient.query(
                GetUserStatusInfoQuery()
            ).executeV3()
            // convert response.data into JSON string.
            val responseString = response.data?.let {
                val buffer = Buffer()
                it.toJson(BufferedSinkJsonWriter(buffer, null))
                buffer.readUtf8()
            }
            // Parse responseString as GetUserStatusInfoResponse
            val returnType = object : TypeToken<GetUserStatusInfoResponse?>() {}.type
            val responseModel =
                Gson().fromJson<GetUserStatusInfoResponse>(responseString, returnType)
            // Error handling is used only when GraphQL errors exist and the string is empty or the
            // parse produced null.
            if (response.hasErrors() && (responseString.isNullOrEmpty() || responseModel == null)) {
                return handleApplicationError(response)
            }
            if (response.hasErrors()) {
                Logger.logError(TAG_APOLLO_API_ERROR, "${response.errors}")
            }
            Logger.logDebug(TAG_APOLLO_SUCCESS, responseModel.toString())
            // The non-null assertion relies on responseModel being set whenever this line is
            // reached.
            Result.Success(data = responseModel!!.toUserStatusResponse())
        } catch (e: ApolloException) {
            Logger.logError(TAG_APOLLO_NETWORK_ERROR, e.toString())
            Result.NetworkError
        }
    }

    /**
     * Shared decision step for getAllRentalApplications. It also reports telemetry, which the
     * other queries do not.
     */
    private fun handleGetAllApplicationsResponse(
        response: com.apollographql.apollo.api.ApolloResponse<RentalApplicationsQuery.Data>,
        responseString: String?,
        responseModel: AllApplicationsData?
    ): Result<AllApplicationsResponse> {
        // if there is any errors.
        if (response.hasErrors() && (responseString.isNullOrEmpty() || responseModel?.rentalApplications == null)) {
            val errorResponse: Result.ApiError = handleApplicationError(response)
            // Treat brown out case
            val errorCode = errorResponse.error?.code
            // A BROWNOUT code from handleApplicationError sends the full-brownout telemetry event.
            // Every other code, including a null error, sends the generic API-failure event.
            if (errorCode == ErrorCode.BROWNOUT) {
                telemetryHandler.handleEvent(AllApplicationTelemetryEvent.OnAllApplicationFullBrownFailure)
            } else {
                telemetryHandler.handleEvent(AllApplicationTelemetryEvent.OnAllApplicationApiFailure)
            }
            return errorResponse
        }
        if (response.hasErrors()){
            Logger.logError(TAG_APOLLO_API_ERROR, "${response.errors}")
        }
        Logger.logDebug("apollo success", "$responseModel")
        // The success event fires even when partial GraphQL errors were logged just above.
        telemetryHandler.handleEvent(AllApplicationTelemetryEvent.OnAllApplicationApiSuccess)
        // The parsed model is wrapped in AllApplicationsResponse, which is the type callers
        // expect.
        return Result.Success(data = AllApplicationsResponse(data=responseModel))
    }

    /**
     * Maps the raw user statuses to a [UserStatusResponse].
     */
    private fun GetUserStatusInfoResponse.toUserStatusResponse(): UserStatusResponse {
        // Each section is found by the type rawValue of its entry in userStatuses. The status
        // string is then matched against an enum by exact entry name.
        val userStatusAList = this.userStatuses
        val idVerification = this.idVerification
        val termSet = this.termSet
        val termSetStatus = termSet?.status
        // firstOrNull means that if several entries share a type, only the first one is used. A
        // null list leaves every userStatuses-based section null.
        val paymentUserStatus: UserStatus? = userStatusAList?.firstOrNull {
            it.type == UserStatusType.RentalApplicationPayment.rawValue
        }
        // The payment expiration comes from expirationDateTime, while the other sections read
        // expiration.
        val paymentInfo = paymentUserStatus?.let { aUserStatus ->
            val expiration = aUserStatus.expirationDateTime?.time
            val status =
                ApplicationPaymentStatus.entries.firstOrNull {
                    // A status string that matches no entry name gives a null status. The info
                    // object is still built, so the expiration is kept.
                    aUserStatus.status == it.name
                }
            ApplicationPaymentInfo(
                status = status,
                expiration = expiration,
                null
            )
        }
        val creditUserStatus: UserStatus? = userStatusAList?.firstOrNull {
            it.type == UserStatusType.CreditReport.rawValue
        }
        val creditInfo = creditUserStatus?.let { aUserStatus ->
            val expiration = aUserStatus.expiration?.time
            val status =
                CreditReportStatus.entries.firstOrNull {
                    aUserStatus.status == it.name
                }
            CreditInfo(
                status = status,
                expiration = expiration,
                null
            )
        }
        val backgroundUserStatus: UserStatus? = userStatusAList?.firstOrNull {
            it.type == UserStatusType.BackgroundReport.rawValue
        }
        val backgroundInfo = backgroundUserStatus?.let { aUserStatus ->
            val expiration = aUserStatus.expiration?.time
            val status =
                BackgroundReportStatus.entries.firstOrNull {
                    aUserStatus.status == it.name
                }
            // BackgroundInfo is built with two trailing nulls, where the other info types take
            // one.
            BackgroundInfo(
                status = status,
                expiration = expiration,
                null,
                null
            )
        }
        val idVerificationUserStatus: UserStatus? = userStatusAList?.firstOrNull {
            it.type == UserStatusType.IdVerification.rawValue
        }
        // The top-level idVerification object takes precedence. The IdVerification entry in
        // userStatuses is used only when that object is absent, and the result is null when
        // neither exists.
        val idVerificationInfo = if (idVerification != null){
            val expiration = idVerification.expiration?.time
            val status =
                IdentityVerificationStatus.entries.firstOrNull {
                    idVerification.status == it.name
                }
            IdVerificationInfo(
                status = status,
                expiration = expiration,
                null
            )
        }else if (idVerificationUserStatus != null){
            val expiration = idVerificationUserStatus.expiration?.time
            val status =
                IdentityVerificationStatus.entries.firstOrNull {
                    idVerificationUserStatus.status == it.name
                }
            IdVerificationInfo(
                status = status,
                expiration = expiration,
                null
            )
        } else {
            null
        }


        // termSetStatus is passed through unchanged from the raw termSet. Any section whose source
        // is missing stays null here.
        return UserStatusResponse(
            creditInfo = creditInfo,
            backgroundInfo = backgroundInfo,
            idVerificationInfo = idVerificationInfo,
            applicationPaymentInfo = paymentInfo,
            termSetStatus = termSetStatus,
        )
    }

    /**
     * This call goes through Retrofit rather than Apollo. Every Throwable is caught and handed to
     * handleRetrofitErrors, which produces the failure Result.
     */
    override suspend fun getUser(): Result<GetUserResponse> = try {
        val response = apiService.getUser()
        Result.Success(data = response)
    } catch (throwable: Throwable) {
        handleRetrofitErrors(throwable = throwable)
    }

    /**
     * Tags passed to Logger by the Apollo methods to label network failures, GraphQL errors and
     * successful parses.
     */
    companion object {
        const val TAG_APOLLO_NETWORK_ERROR = "apollo network error"
        const val TAG_APOLLO_API_ERROR = "apollo api error"
        const val TAG_APOLLO_SUCCESS = "apollo success"
    }
}
