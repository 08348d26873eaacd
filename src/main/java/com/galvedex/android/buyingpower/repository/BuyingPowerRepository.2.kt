package com.galvedex.android.buyingpower.repository

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.BuyingPowerIngressView
import com.galvedex.android.buyingpower.data.BuyingPowerInputCollectionViewData
import com.galvedex.android.buyingpower.data.BuyingPowerOutcomeViewData
import com.galvedex.android.buyingpower.data.BuyingPowerResult
import com.galvedex.android.buyingpower.pub.BuyingPowerFeatureFlag
import com.galvedex.android.buyingpower.resolver.BuyingPowerDetailsViewResolver
import com.galvedex.android.buyingpower.resolver.BuyingPowerInputCollectionViewResolver
import com.galvedex.android.buyingpower.resolver.BuyingPowerOutcomeViewResolver
import com.galvedex.android.buyingpower.resolver.convert
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetry
import com.galvedex.android.buyingpower.telemetry.BuyingPowerTelemetryEventType
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.featureflags.ZHLFeatureFlags
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerDetailsViewQuery
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerIngressViewQuery
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerInputCollectionViewQuery
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerOutcomeViewQuery
import com.galvedex.android.webservices.queries.zggraph.SaveBuyingPowerInputsMutation
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.Parsing
import com.galvedex.android.zhl.telemetry.types.Response
import com.galvedex.android.zhl.telemetry.types.ZHLStandardError
import com.galvedex.android.zhl.telemetry.types.ZHLStandardException
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop
import kotlinx.coroutines.withContext

/**
 * Open so it can be subclassed. The ZHLTelemetryHandler interface is delegated to
 * telemetryHandler, so the bare log(...) calls in the outcome method go through that handler. The
 * other methods report through telemetry instead.
 */
open class BuyingPowerRepository(
    private val zgGraphApolloClient: ZillowApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val buyingPowerInputCollectionViewResolver: BuyingPowerInputCollectionViewResolver,
    private val buyingPowerDetailsViewResolver: BuyingPowerDetailsViewResolver,
    private val buyingPowerOutcomeViewResolver: BuyingPowerOutcomeViewResolver,
    private val authContract: ZgIlluminateAuthContract,
    private val telemetry: ZgIlluminateTelemetryContract,
    private val featureFlagManager: FeatureFlagManager,
    private val telemetryHandler: ZHLTelemetryHandler,
    private val zillowAnalyticsInterface: ZillowAnalyticsInterface,
    private val oneTimeAdjustEventTracker: OneTimeEventTracker
) : ZHLTelemetryHandler by telemetryHandler {

    /**
     * shouldGotoOutcomeScreen, authenticated and outcomeShown are forwarded into the query
     * unchanged, together with two flag values read here.
     */
    suspend fun getBuyingPowerInputCollectionViewData(
        currencyInputs: List<BuyingPowerCurrencyInput>,
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput>,
        shouldGotoOutcomeScreen: Boolean,
        authenticated: Boolean,
        outcomeShown: Boolean
    ): BuyingPowerResult<BuyingPowerInputCollectionViewData> {
        // The feature flags are read on the io dispatcher, once per call, so a changed flag
        // applies from the next request on. If getFeatureFlag returns null or a non-Boolean, the
        // as Boolean cast throws instead of defaulting.
        return withContext(dispatcherProvider.io) {
            val isUsingSimplifiedCoreInput =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE) as Boolean
            val isUsingUserIntentQuestions =
                featureFlagManager.getFeatureFlag(BuyingPowerFeatureFlag.ANDROID_BUYABILITY_USER_INTENT_QUESTIONS) as Boolean
            // Timing brackets only the network call. The stop is logged before the response is
            // inspected, so failures and errors are timed the same way as successes.
            telemetry.transactionStart("BUYING_POWER_INPUT_COLLECTION_TRANSACTION")
            val call = zgGraphApolloClient.query(
                createInputCollectionViewQuery(
                    currencyInputs,
                    singleChoiceInputs,
                    isUsingSimplifiedCoreInput,
                    isUsingUserIntentQuestions,
                    shouldGotoOutcomeScreen,
                    authenticated,
                    outcomeShown
                ),
                createHeaders()
            )
            val response = call.execute()
            telemetry.transactionStop("BUYING_POWER_INPUT_COLLECTION_TRANSACTION")

            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    telemetry.logException(
                        BuyingPowerTelemetry.Error.BuyingPowerError(
                            response.error,
                            "BUYING_POWER_INPUT_COLLECTION_QUERY_FAILURE"
                        )
                    )
                    // A network failure passes the original throwable to the caller; GraphQL
                    // errors are wrapped in DefaultApolloException instead.
                    BuyingPowerResult.Error(response.error)
                }

                is ZillowApolloResponse.Response -> {
                    val errors = response.response.errors
                    // Apollo's hasErrors() is true only for a non-empty errors list, so
                    // errors.first() below cannot hit an empty list. Telemetry gets every message
                    // joined, but the caller gets only the first one.
                    if (response.response.hasErrors() && errors != null) {
                        telemetry.logException(
                            BuyingPowerTelemetry.Error.BuyingPowerError(
                                DefaultApolloException(errors.joinToString { it.message }),
                                "BUYING_POWER_INPUT_COLLECTION_QUERY_ERROR"
                            )
                        )
                        BuyingPowerResult.Error(DefaultApolloException(errors.first().message))
                    } else {
                        // ADJUST_BA_START is tracked on every error-free response, even when the
                        // data later fails to resolve and an Error is returned. The details method
                        // gates the same event through oneTimeAdjustEventTracker.
                        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_START)
                        val data =
                            response.response.data as? GetBuyingPowerInputCollectionViewQuery.Data
                        // A null data cast, a null buyingPowerInputCollection and a null resolver
                        // result all end in the same "converted response was null" error. The
                        // success event is logged only once resolution yields a value.
                        data?.buyingPowerInputCollection?.let {
                            buyingPowerInputCollectionViewResolver.resolve(
                                it
                            )
                        }?.let {
                            telemetry.logEvent(
                                BuyingPowerTelemetry.Event.BuyingPowerDetailEvent(
                                    BuyingPowerTelemetryEventType.BUYING_POWER_INPUT_COLLECTION_QUERY_SUCCESS
                                )
                            )
                            BuyingPowerResult.Success(it)

                        } ?: BuyingPowerResult.Error(DefaultApolloException("converted response was null"))
                    }
                }
            }
        }
    }

    /**
     * overrideInputs is a separate list from currencyInputs; both are passed into the details
     * query along with three feature flags.
     */
    suspend fun getBuyingPowerDetailsViewData(
        currencyInputs: List<BuyingPowerCurrencyInput>,
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput>,
        overrideInputs: List<BuyingPowerCurrencyInput>
    ): BuyingPowerResult<BuyingPowerDetailsViewData> {
        return withContext(dispatcherProvider.io) {
            val isUsingSimplifiedCoreInput =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE) as Boolean
            val isUsingActionableNegativeOutcome =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_ACTIONABLE_NEGATIVE_OUTCOME) as Boolean
            val isUsingFtzExperianEnrollment =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_EXPERIAN_ENROLLMENT) as Boolean
            telemetry.transactionStart("BUYING_POWER_DETAILS_TRANSACTION")
            // The query is built after the flags are read, so each flag's value is fixed for this
            // request.
            val query = createDetailsViewQuery(
                currencyInputs,
                singleChoiceInputs,
                overrideInputs,
                isUsingSimplifiedCoreInput,
                isUsingActionableNegativeOutcome,
                isUsingFtzExperianEnrollment
            )

            val call = zgGraphApolloClient.query(query, createHeaders())
            val response = call.execute()
            telemetry.transactionStop("BUYING_POWER_DETAILS_TRANSACTION")

            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    telemetry.logException(
                        BuyingPowerTelemetry.Error.BuyingPowerError(
                            response.error,
                            "BUYING_POWER_DETAIL_QUERY_FAILURE"
                        )
                    )
                    BuyingPowerResult.Error(response.error)
                }

                is ZillowApolloResponse.Response -> {
                    val errors = response.response.errors
                    if (response.response.hasErrors() && errors != null) {
                        telemetry.logException(
                            BuyingPowerTelemetry.Error.BuyingPowerError(
                                DefaultApolloException(errors.joinToString { it.message }),
                                "BUYING_POWER_DETAIL_QUERY_ERROR"
                            )
                        )
                        BuyingPowerResult.Error(DefaultApolloException(errors.first().message))
                    } else {
                        // Here the start event is sent only when the one-time tracker allows it.
                        if (oneTimeAdjustEventTracker.shouldHandleEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_START)) {
                            trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_START)
                        }
                        val data = response.response.data as? GetBuyingPowerDetailsViewQuery.Data
                        data?.buyingPowerDetailsResult?.let { buyingPowerDetailsViewResolver.resolve(it) }
                            ?.let {
                                telemetry.logEvent(
                                    BuyingPowerTelemetry.Event.BuyingPowerDetailEvent(
                                        BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_QUERY_SUCCESS
                                    )
                                )
                                BuyingPowerResult.Success(it)
                            } ?: BuyingPowerResult.Error(DefaultApolloException("converted response was null"))
                    }
                }
            }
        }
    }

    suspend fun getBuyingPowerOutcomeViewData(
        currencyInputs: List<BuyingPowerCurrencyInput>,
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput>,
        showsFirstTimeEnrollment: Boolean?
    ): BuyingPowerResult<BuyingPowerOutcomeViewData> {
        // Unlike the other methods, this start is logged before switching to the io dispatcher. It
        // goes through the delegated ZHL handler.
        log(ZHLTransactionStart("BUYING_POWER_OUTCOME_TRANSACTION"))
        return withContext(dispatcherProvider.io) {
            val query = createOutcomeViewQuery(currencyInputs, singleChoiceInputs, showsFirstTimeEnrollment)
            val call = zgGraphApolloClient.query(query, createHeaders())
            val response = call.execute()
            log(ZHLTransactionStop("BUYING_POWER_OUTCOME_TRANSACTION"))
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    log(ZHLStandardException(response.error))
                    BuyingPowerResult.Error(response.error)
                }

                is ZillowApolloResponse.Response -> {
                    val errors = response.response.errors
                    if (response.response.hasErrors() && errors != null) {
                        //extract the errors
                        val errorMessage = response.response.errors?.joinToString() ?: ""
                        // This local shadows the outer response for the rest of this block. The
                        // returned error below reads from the captured errors list, not from this
                        // telemetry object.
                        val response = Response(
                            code = "baOutcomeResponseError",
                            details = errorMessage
                        )
                        log(
                            ZHLStandardError(
                                "baOutcomeError",
                                response
                            )
                        )
                        BuyingPowerResult.Error(DefaultApolloException(errors.first().message))
                    } else {
                        val data = response.response.data as? GetBuyingPowerOutcomeViewQuery.Data
                        val result =
                            data?.buyingPowerOutcomeView?.let { buyingPowerOutcomeViewResolver.resolve(it) }
                        result?.let {
                            BuyingPowerResult.Success(it)
                        } ?: run {
                            log(
                                ZHLStandardError(
                                    "baOutcomeError",
                                    Parsing(
                                        "baOutcomeResponseError",
                                        "Response couldn't be parsed: ${data?.buyingPowerOutcomeView}"
                                    )
                                )
                            )
                            // Here response is the outer ZillowApolloResponse again, so the whole
                            // response's toString() goes into the error message.
                            BuyingPowerResult.Error(DefaultApolloException("Response couldn't be parsed: ${response.response}"))
                        }
                    }
                }
            }
        }
    }

    /**
     * The mutation is sent with the same auth headers as the queries. ADJUST_BA_SAVE and the
     * success event fire only when the response has no errors.
     */
    suspend fun saveBuyingPowerInputs(inputs: BuyingPowerInputs): BuyingPowerResult<Boolean> {
        return withContext(dispatcherProvider.io) {
            telemetry.transactionStart("BUYING_POWER_SAVE_MUTATION_TRANSACTION")
            val call = zgGraphApolloClient.mutation(SaveBuyingPowerInputsMutation(inputs), createHeaders())
            val response = call.execute()
            telemetry.transactionStop("BUYING_POWER_SAVE_MUTATION_TRANSACTION")

            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    telemetry.logException(
                        BuyingPowerTelemetry.Error.BuyingPowerError(
                            response.error,
                            "BUYING_POWER_SAVE_MUTATION_FAILURE"
                        )
                    )
                    BuyingPowerResult.Error(response.error)
                }

                is ZillowApolloResponse.Response -> {
                    val errors = response.response.errors
                    if (response.response.hasErrors() && errors != null) {
                        telemetry.logException(
                            BuyingPowerTelemetry.Error.BuyingPowerError(
                                DefaultApolloException(errors.joinToString { it.message }),
                                "BUYING_POWER_SAVE_MUTATION_ERROR"
                            )
                        )
                        BuyingPowerResult.Error(DefaultApolloException(errors.first().message))
                    } else {
                        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_SAVE)
                        telemetry.logEvent(
                            BuyingPowerTelemetry.Event.BuyingPowerDetailEvent(
                                BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_SAVE_SUCCESS
                            )
                        )
                        // A nullable cast rather than as?: null data is accepted, but non-null
                        // data of another type throws. A missing payload or success flag still
                        // yields Success(false), so a Success result alone does not mean the
                        // inputs were saved; callers must read the Boolean.
                        val data = response.response.data as SaveBuyingPowerInputsMutation.Data?
                        BuyingPowerResult.Success(data?.saveBuyingPowerInputs?.success ?: false)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other requests, this one logs no transaction start or stop.
     */
    suspend fun getBuyingPowerIngressView(): BuyingPowerResult<BuyingPowerIngressView> {
        return withContext(dispatcherProvider.io) {
            val isUsingSimplifiedCoreInput =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE) as Boolean
            val isUsingUserIntentQuestions =
                featureFlagManager.getFeatureFlag(BuyingPowerFeatureFlag.ANDROID_BUYABILITY_USER_INTENT_QUESTIONS) as Boolean
            val call = zgGraphApolloClient.query(
                createIngressViewQuery(
                    isUsingSimplifiedCoreInput,
                    isUsingUserIntentQuestions
                ), createHeaders()
            )
            val response = call.execute()

            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    telemetry.logException(
                        BuyingPowerTelemetry.Error.BuyingPowerError(
                            response.error,
                            "BUYING_POWER_SAVE_MUTATION_FAILURE"
                        )
                    )
                    BuyingPowerResult.Error(response.error)
                }

                is ZillowApolloResponse.Response -> {
                    val errors = response.response.errors
                    // Data is cast before the error check. On the success path convert() is called
                    // even when data or buyingPowerIngressResult is null, so a null is passed into
                    // convert() rather than being turned into an Error here.
                    val data = response.response.data as? GetBuyingPowerIngressViewQuery.Data
                    if (response.response.hasErrors() && errors != null) {
                        telemetry.logException(
                            BuyingPowerTelemetry.Error.BuyingPowerError(
                                DefaultApolloException(errors.joinToString { it.message }),
                                "BUYING_POWER_SAVE_MUTATION_ERROR"
                            )
                        )
                        BuyingPowerResult.Error(DefaultApolloException(errors.first().message))
                    } else {
                        telemetry.logEvent(
                            BuyingPowerTelemetry.Event.BuyingPowerDetailEvent(
                                BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_SAVE_SUCCESS
                            )
                        )
                        val view = data?.buyingPowerIngressResult.convert()
                        // The labeled return gives the same value the when expression would have
                        // produced as the withContext result.
                        return@withContext BuyingPowerResult.Success(view)
                    }
                }
            }
        }
    }

    /**
     * Headers are rebuilt from the current auth data on every request, so a login or logout takes
     * effect on the next call. With no login memento, sid or ssid, only the two fixed headers are
     * sent.
     */
    private fun createHeaders(): List<HttpHeader> {
        val authData = authContract.getAuthData()
        return buildList {
            add(HttpHeader("X-Z-Zuid", authData.zuid))
            add(HttpHeader("x-z-enable-oauth-conversion", "true"))
            // Each optional header is added only when its value is non-null, so no header is ever
            // sent with a null value.
            authData.loginMemento?.let { add(HttpHeader("x-z-login-memento", it)) }
            authData.sid?.let { add(HttpHeader("x-z-sid", it)) }
            authData.ssid?.let { add(HttpHeader("x-z-ssid", it)) }
        }
    }

    /**
     * Kept as a single point through which the Adjust events in this class are sent.
     */
    private fun trackAdjustEvent(event: ZillowAnalyticsTraits.AdjustEventKey) {
        zillowAnalyticsInterface.trackAdjustEvent(event)
    }
}
