/*
 * Runs identity verification and terms acceptance against two backends. Identity checks, answer
 * submission and status reads go through the Retrofit service, and term sets go through the Apollo
 * GraphQL client as a query and a mutation. Each public method catches its own failures and
 * returns a Result: IOException becomes NetworkError, HTTP error bodies are parsed into domain
 * responses where possible, and other throwables become a generic ApiError. The identity-check
 * methods emit telemetry events, and on HTTP errors they add a user-id breadcrumb before logging
 * the exception. No mutable state is held, so the methods do not depend on call order.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.apollographql.apollo.exception.ApolloException
import com.telranix.android.TelraNixCollector
import com.telranix.android.TelraNixException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.GetTermSetQuery
import com.galvedex.android.rachelapplication.lib.MarkAcceptedTermsMutation
import com.galvedex.android.rachelapplication.lib.data.model.MarkedAcceptedItem
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ApplicationIDVResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetTermSetData
import com.galvedex.android.rachelapplication.lib.data.model.response.IdentityCheck
import com.galvedex.android.rachelapplication.lib.data.model.response.MarkAcceptedTermsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.PerformIdentityCheckRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.IdentityVerificationStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.PostIdentityCheckReVerify
import com.galvedex.android.rachelapplication.lib.data.model.response.ResponseTypes
import com.galvedex.android.rachelapplication.lib.data.model.response.SubmitIdentityAnswersRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.TermContent
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSet
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSetStatus
import com.galvedex.android.rachelapplication.lib.data.model.response.TermV2
import com.galvedex.android.rachelapplication.lib.data.model.response.VerificationInfo
import com.galvedex.android.rachelapplication.lib.data.model.result.IDVIdentifiedStatus
import com.galvedex.android.rachelapplication.lib.data.model.result.IsIdentifiedResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.di.RetrofitApiService
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.VerificationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.extension.toApplicationIDVResponse
import com.galvedex.android.rachelapplication.lib.utils.extension.toResponseType
import com.galvedex.android.rachelapplication.lib.utils.extension.toResponseTypes
import com.galvedex.android.rachelapplication.lib.utils.extension.toResultApiError
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.BreadcrumbParams
import com.galvedex.android.webservices.queries.zggraph.type.TermId
import com.galvedex.android.webservices.queries.zggraph.type.TermInput
import com.galvedex.android.webservices.queries.zggraph.type.TermSetId
import com.galvedex.android.rachelapplication.lib.data.model.response.TermSetId as ResponseTermSetId

import java.io.IOException
import javax.inject.Inject

import retrofit2.HttpException

/**
 * Contributed as the VerificationRepository binding in the app scope. The error reporter and the
 * user-id provider are nullable. Without a reporter, breadcrumbs and exception logs are skipped.
 * Without a provider, the breadcrumb text falls back to "not found".
 */
@ContributesBinding(scope = AppScope::class)
class DefaultVerificationRepository @Inject constructor(
    private val service: RetrofitApiService,
    private val telraNixCollector: TelraNixCollector,
    private val apolloClient: RachelApplicationApolloClient,
    private val telemetryHandler: VerificationTelemetryHandler,
    private val errorReportListener: ApplicationErrorReportListener?,
    private val zuidProvider: ApplicationZuidProvider?
) : VerificationRepository {

    /**
     * Re-verifies a user from SSN and date of birth alone. A rejected check still comes back as
     * Result.Success carrying an IdentityCheck variant. Only transport failures and unparsed
     * errors become NetworkError or ApiError.
     */
    override suspend fun performIdVerificationReVerify(
        ssn: String,
        dateOfBirth: String
    ): Result<IdentityCheck> {
        return try {
            val responseData = service.postIdentityCheckReVerify(
                PostIdentityCheckReVerify(
                    ssn = ssn,
                    dateOfBirth = dateOfBirth
                )
            )
            // Branch order matters. A Success responseType wins even when questions are also
            // present, and questions win over a false or null success flag.
            when {
                responseData.responseType == ResponseTypes.Success.value -> {
                    telemetryHandler.handleEvent(VerificationTelemetryEvent.OnIdReVerificationSuccess)
                    Result.Success(IdentityCheck.Success)
                }
                !responseData.questionSet.isNullOrEmpty() -> {
                    val questions = responseData.questionSet?.filterNotNull() ?: listOf()
                    Result.Success(IdentityCheck.NeedsMoreAnswers(questions))
                }
                // Reached only when no questions arrived, and null counts as failure just like
                // false. Example: success=false with responseType "X" yields Error holding X
                // mapped through toResponseType.
                responseData.success != true -> {
                    telemetryHandler.handleEvent(VerificationTelemetryEvent.OnIdReVerificationFailure)
                    Result.Success(
                        IdentityCheck.Error(
                            responseType = responseData.responseType.toResponseType()
                        )
                    )
                }
                else -> {
                    // Reached only when success is true, the responseType is not Success and the
                    // question set is null or empty, so this always yields NeedsMoreAnswers with
                    // an empty list.
                    val questions = responseData.questionSet?.filterNotNull() ?: listOf()
                    Result.Success(
                        IdentityCheck.NeedsMoreAnswers(questions)
                    )
                }
            }
        } catch (e: Throwable) {
            // The failure event fires for every thrown error, network errors included, before the
            // error is classified.
            telemetryHandler.handleEvent(VerificationTelemetryEvent.OnIdReVerificationFailure)
            return when (e) {
                is IOException -> Result.NetworkError
                is HttpException -> {
                    // The breadcrumb is added first so the user id is attached to the exception
                    // logged on the next call.
                    errorReportListener?.addBreadcrumb(
                        BreadcrumbParams("ZUID ${zuidProvider?.getZillowUserId() ?: "not found"}")
                    )
                    errorReportListener?.logException(
                        BreadcrumbParams("IDV reverification failed with status code ${e.code()}"),
                        e
                    )
                    // If the HTTP error body parses into response types, the failure is returned
                    // as a successful Result carrying IdentityCheck.Error, so callers see the
                    // specific reason. Otherwise the generic HTTP-to-ApiError mapping applies.
                    e.toResponseTypes()?.let { Result.Success(IdentityCheck.Error(it)) } ?: e.toResultApiError()
                }
                else -> Result.ApiError(
                    ErrorResponse(
                        null,
                        code = ErrorCode.GENERIC
                    )
                )
            }
        }
    }

    /**
     * Runs the passive identity check with the applicant's full details. It uses the same branch
     * order as re-verification, but every question-set outcome also logs a step-up event.
     */
    override suspend fun performIdVerification(
        applicant: VerificationInfo
    ): Result<IdentityCheck> {
        return try {
            // The device token is collected before anything is sent. If collection throws, the
            // method returns ApiError(null) directly. No request is made and no telemetry fires,
            // because a return is not caught by the outer catch.
            val appId = try {
                telraNixCollector.collect()
            } catch (e: TelraNixException) {
                Logger.logAssert("VerificationRepository performIdVerification", e)
                return Result.ApiError(null)
            }
            // appId and appDeviceId carry the same fixed client string, while the collected token
            // goes in appDiToken. Only the three name fields pass through trimWhiteSpace; the
            // other fields are sent as entered.
            val request = PerformIdentityCheckRequest(
                appId = "rachelAppAndroid",
                appDiToken = appId,
                appDeviceId = "rachelAppAndroid",
                email = applicant.email,
                firstName = trimWhiteSpace(applicant.firstName),
                middleName = trimWhiteSpace(applicant.middleName),
                lastName = trimWhiteSpace(applicant.lastName),
                ssn = applicant.ssn,
                address = applicant.street,
                city = applicant.city,
                state = applicant.state,
                zipCode = applicant.zip,
                dob = applicant.dob,
                phone = applicant.phoneNumber
            )
            val responseData = service.performPassiveIdentityCheckV2(request)
            when {
                responseData.responseType == ResponseTypes.Success.value -> {
                    telemetryHandler.handleEvent(VerificationTelemetryEvent.OnPassiveIdVerificationSuccess)
                    Result.Success(IdentityCheck.Success)
                }
                !responseData.questionSet.isNullOrEmpty() -> {
                    telemetryHandler.handleEvent(VerificationTelemetryEvent.OnKBAIDVerificationStepUp)
                    val questions = responseData.questionSet?.filterNotNull() ?: listOf()
                    Result.Success(IdentityCheck.NeedsMoreAnswers(questions))
                }
                // As in re-verification, a null success flag counts as failure once Success and
                // questions have been ruled out.
                responseData.success != true -> {
                    telemetryHandler.handleEvent(VerificationTelemetryEvent.OnPassiveIdVerificationFailure)
                    Result.Success(
                        IdentityCheck.Error(
                            responseType = responseData.responseType.toResponseType()
                        )
                    )
                }
                else -> {
                    // Reached with success true and no questions, so the step-up event is logged
                    // even though the question list is empty.
                    telemetryHandler.handleEvent(VerificationTelemetryEvent.OnKBAIDVerificationStepUp)
                    val questions = responseData.questionSet?.filterNotNull() ?: listOf()
                    Result.Success(IdentityCheck.NeedsMoreAnswers(questions))
                }
            }
        } catch (e: Throwable) {
            // Emitted for every thrown error, including a network error, before the error is
            // mapped.
            telemetryHandler.handleEvent(VerificationTelemetryEvent.OnPassiveIdVerificationFailure)
            return when (e) {
                is IOException -> Result.NetworkError
                is HttpException -> {
                    errorReportListener?.addBreadcrumb(
                        BreadcrumbParams("ZUID ${zuidProvider?.getZillowUserId() ?: "not found"}")
                    )
                    errorReportListener?.logException(
                        BreadcrumbParams("ID verification failed with status code ${e.code()}"),
                        e
                    )
                    // Same mapping as re-verification; only the logged message differs.
                    e.toResponseTypes()?.let { Result.Success(IdentityCheck.Error(it)) } ?: e.toResultApiError()
                }
                else -> Result.ApiError(
                    ErrorResponse(
                        null,
                        code = ErrorCode.GENERIC
                    )
                )
            }
        }
    }

    /**
     * The query's term set is chosen by an exact, case-sensitive match against the generated enum
     * names. Example: a lowercase name fails the lookup, logs an error and returns a generic
     * ApiError. The literal "UNKNOWN__" passes the lookup but is rejected by takeIf, with no log.
     */
    override suspend fun getTermSet(screeningType: String): Result<GetTermSetData> {
        val query = GetTermSetQuery(
            (TermSetId.entries.firstOrNull { it.name == screeningType } ?: run {
                Logger.logError(
                    "DefaultVerificationRepository.getTermSet",
                    "Invalid screening type"
                )
                return Result.ApiError(ErrorResponse(null, code = ErrorCode.GENERIC))
            }).takeIf { it != TermSetId.UNKNOWN__ } ?: run {
                return Result.ApiError(ErrorResponse(null, code = ErrorCode.GENERIC))
            }
        )
        // Failures thrown by execute are mapped to NetworkError here, before the response is
        // inspected.
        val response = try {
            apolloClient
                .query(query)
                .execute()
        } catch (networkException: ApolloException) {
            Logger.logError("apollo network error", networkException.toString())
            return Result.NetworkError
        }
        // Data is used only when the response has no GraphQL errors, so a response with both data
        // and errors is treated as an API error. The surrounding catch also maps any
        // ApolloException raised while reading the response to NetworkError.
        return try {
            if (!response.hasErrors() && response.data?.termSet != null) {
                response.data?.termSet?.toTermSet()?.let { termSet ->
                    Result.Success(
                        data = GetTermSetData(
                            data = termSet
                        )
                    )
                } ?: Result.ApiError(ErrorResponse(null, code = ErrorCode.GENERIC))
            } else {
                Logger.logError("apollo api error", response.errors.toString())
                Result.ApiError(null)
            }
        } catch (exception: ApolloException) {
            Logger.logError("apollo network error", exception.toString())
            Result.NetworkError
        }
    }

    /**
     * Converts the generated query type to the domain TermSet. Status is matched
     * case-insensitively by name. The term set id is matched by comparing each domain rawValue
     * with the generated enum name. A null or unmatched status or id becomes Unknown.
     */
    private fun GetTermSetQuery.TermSet.toTermSet(): TermSet {
        return TermSet(
            status = status?.name?.let { statusName ->
                TermSetStatus.entries.firstOrNull { it.name.equals(statusName, ignoreCase = true) }
                    ?: TermSetStatus.Unknown
            } ?: TermSetStatus.Unknown,
            terms = terms?.mapNotNull { getTermSetQueryTerm ->
                if (getTermSetQueryTerm == null) return@mapNotNull null
                // Null entries in the terms list are dropped, and a null list stays null. The
                // acceptance timestamp becomes its string form, and the id becomes its raw value.
                TermV2(
                    acceptanceDateTime = getTermSetQueryTerm.acceptanceDateTime?.toString(),
                    acceptedVersion = getTermSetQueryTerm.acceptedVersion,
                    currentVersion = getTermSetQueryTerm.currentVersion,
                    id = getTermSetQueryTerm.id?.rawValue,
                    content = when {
                        getTermSetQueryTerm.content == null -> null
                        // Link content is checked before text, so a fragment carrying both yields
                        // LinkContent. Any other fragment type gives null content.
                        getTermSetQueryTerm.content.onLinkContent != null -> TermContent.LinkContent(
                            renterUrl = getTermSetQueryTerm.content.onLinkContent.renterUrl,
                            title = getTermSetQueryTerm.content.onLinkContent.title
                        )
                        getTermSetQueryTerm.content.onTextContent != null -> TermContent.TextContent(
                            text = getTermSetQueryTerm.content.onTextContent.text
                        )
                        else -> null
                    }
                )
            },
            id = id?.name?.let { termSetId ->
                ResponseTermSetId.entries.firstOrNull { it.rawValue == termSetId }
                    ?: ResponseTermSetId.Unknown
            } ?: ResponseTermSetId.Unknown
        )
    }

    /**
     * Each item id must exactly match a TermId enum name. The first id that does not match ends
     * the call with ApiError(null) before any mutation is sent, and no telemetry fires. An empty
     * list sends the mutation with no terms.
     */
    override suspend fun markAcceptedTerms(
        termList: List<MarkedAcceptedItem>
    ): Result<MarkAcceptedTermsResponse> {
        val termInputs = mutableListOf<TermInput>()
        try {
            for (item in termList) {
                val id = TermId.entries.firstOrNull { it.name == item.id } ?: return Result.ApiError(null)
                termInputs.add(
                    TermInput(
                        id = id,
                        version = item.currentVersion
                    )
                )
            }
            val response = apolloClient
                .mutation(
                    MarkAcceptedTermsMutation(
                        terms = termInputs
                    )
                )
                .execute()

            // Only the first returned term's acceptance time is reported, and responseType is
            // always null. Example: if the server returns an empty list, acceptanceDate is null
            // but the call still succeeds. The success event fires after the Result is built.
            return if (!response.hasErrors() && response.data?.markAcceptedTerms != null) {
                Result.Success(
                    data = MarkAcceptedTermsResponse(
                        acceptanceDate = response.data?.markAcceptedTerms?.firstOrNull()?.acceptanceDateTime?.toString(),
                        responseType = null
                    )
                ).also {
                    telemetryHandler.handleEvent(VerificationTelemetryEvent.OnAcceptTermsSuccess)
                }
            } else {
                // A GraphQL error response returns ApiError without the failure event; that event
                // fires only when an ApolloException is thrown.
                Logger.logError("apollo api error", response.errors.toString())
                Result.ApiError(null)
            }
        } catch (exception: ApolloException) {
            // Any ApolloException, whether thrown by execute or while reading the response, is
            // reported as NetworkError.
            telemetryHandler.handleEvent(VerificationTelemetryEvent.OnAcceptTermsFailure)

            Logger.logError("apollo api error", exception.message ?: "Apollo exception error")
            return Result.NetworkError
        }
    }

    /**
     * Submits the answers to the knowledge-based questions. The server's response is returned
     * without being interpreted, and unlike the identity checks, no telemetry is emitted.
     */
    override suspend fun submitIdentityAnswers(answerList: List<Int>): Result<ApplicationIDVResponse> {
        return try {
            // Answer indices are sent 1-based
            val indexedAnswers = answerList.map { response -> response?.plus(1) }
            val submitIdentityAnswersRequest = SubmitIdentityAnswersRequest(
                answers = indexedAnswers,
                client = "rachelAppAndroid"
            )
            val responseData = service.submitIdentityAnswersForPassiveAuth(submitIdentityAnswersRequest)
            Result.Success(data = responseData)
        } catch (e: Throwable) {
            when (e) {
                is IOException -> {
                    Result.NetworkError
                }
                is HttpException -> {
                    errorReportListener?.addBreadcrumb(
                        BreadcrumbParams("ZUID ${zuidProvider?.getZillowUserId() ?: "not found"}")
                    )
                    errorReportListener?.logException(
                        BreadcrumbParams("ID verification KBA failed with status code ${e.code()}"),
                        e
                    )
                    // An HTTP error whose body parses as ApplicationIDVResponse is returned as
                    // Success, so callers read the server's status instead of an error. Bodies
                    // that do not parse fall back to the generic API error.
                    e.toApplicationIDVResponse()?.let { response ->
                        Result.Success(data = response)
                    } ?: e.toResultApiError()
                }
                else -> {
                    Result.ApiError(ErrorResponse(null, code = ErrorCode.GENERIC))
                }
            }
        }
    }

    /**
     * Reads the verification status and maps its status string to IDVIdentifiedStatus through
     * toIsIdentifiedResponse. The copy is only in memory and is never sent back to the server.
     */
    override suspend fun isIdentified(): Result<IsIdentifiedResponse> {
        return try {
            // An expired identification is reported as previously identified
            val responseData = service.getIdVerifiedStatus().let { response ->
                if (response.identificationStatusType == IdentityVerificationStatus.CURRENTLY_IDENTIFIED.name &&
                    response.expirationDateUtc?.toLongOrNull()?.let { it < System.currentTimeMillis() } == true
                ) {
                    // Only CURRENTLY_IDENTIFIED with an expiration that parses as epoch
                    // milliseconds below the current time is rewritten. Example: "1000" is in the
                    // past, so the status becomes PREVIOUSLY_IDENTIFIED. A null or non-numeric
                    // value fails toLongOrNull and leaves the status unchanged.
                    response.copy(
                        identificationStatusType = IdentityVerificationStatus.PREVIOUSLY_IDENTIFIED.name
                    )
                } else {
                    response
                }
            }
            Result.Success(data = responseData.toIsIdentifiedResponse())
        } catch (e: Throwable) {
            return when (e) {
                is IOException -> Result.NetworkError
                is HttpException -> {
                    // A parsable HTTP error body goes through the same status table and is
                    // returned as Success directly from inside let. The expiration rewrite is not
                    // applied on this path.
                    e.toApplicationIDVResponse()?.let { response ->
                        return Result.Success(data = response.toIsIdentifiedResponse())
                    } ?: e.toResultApiError()
                }
                else -> Result.ApiError(ErrorResponse(null, code = ErrorCode.GENERIC))
            }
        }
    }

    /**
     * Removes every space character, not just leading and trailing ones: "de la Rosa " becomes
     * "delaRosa". Tabs and other whitespace are kept, and null passes through.
     */
    private fun trimWhiteSpace(name: String?): String? {
        return name?.replace(" ", "")
    }

    /**
     * The match is exact and case-sensitive. Several lockout variants collapse into LockedOut, but
     * USER_NOT_FOUND_LOCKED_OUT keeps its own value. FROZEN and FROZEN_CREDIT_FILE map to the same
     * status. Any other string, including null, gives NotHandled.
     */
    private fun ApplicationIDVResponse.toIsIdentifiedResponse(): IsIdentifiedResponse {
        return IsIdentifiedResponse(
            status = when (this.identificationStatusType) {
                "NOT_IDENTIFIED" -> IDVIdentifiedStatus.NotIdentified
                "PREVIOUSLY_IDENTIFIED" -> IDVIdentifiedStatus.PreviouslyIdentified
                "INCORRECT_ANSWERS" -> IDVIdentifiedStatus.IncorrectAnswers
                "USER_NOT_FOUND" -> IDVIdentifiedStatus.UserNotFound
                "USER_LOCKED_OUT" -> IDVIdentifiedStatus.LockedOut
                "LOCKED_OUT_PREVIOUSLY_IDENTIFIED" -> IDVIdentifiedStatus.LockedOut
                "USER_NOT_FOUND_LOCKED_OUT" -> IDVIdentifiedStatus.UserNotFoundLockedOut
                "LOCKED_OUT_NOT_IDENTIFIED" -> IDVIdentifiedStatus.LockedOut
                "LOCKED_OUT" -> IDVIdentifiedStatus.LockedOut
                "REAUTHENTICATING" -> IDVIdentifiedStatus.ReAuthenticating
                "CURRENTLY_IDENTIFIED" -> IDVIdentifiedStatus.CurrentlyIdentified
                "THIN_FILE" -> IDVIdentifiedStatus.ThinFile
                "FROZEN_CREDIT_FILE" -> IDVIdentifiedStatus.FrozenCreditFile
                "FROZEN" -> IDVIdentifiedStatus.FrozenCreditFile
                "LOCKED_OUT_REAUTHENTICATING" -> IDVIdentifiedStatus.LockedOut
                else -> IDVIdentifiedStatus.NotHandled
            }
        )
    }

    companion object
}
