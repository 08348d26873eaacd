/*
 * Builds the buying-power GraphQL queries and one mutation, sends them with auth headers built for
 * each request, and maps each reply to a BuyingPowerResult. Top-level builders turn inputs and
 * feature-flag values into Optional-wrapped query variables and supported-experience lists. The
 * repository reads flags, calls a builder, executes on the IO dispatcher, then branches on network
 * failure, GraphQL errors or data. Data goes through the matching resolver, or convert for
 * ingress, and a null there yields Error except on the ingress path. Most methods report through
 * the telemetry contract, while the outcome method logs through the delegated ZHLTelemetryHandler.
 */
package com.galvedex.android.buyingpower.repository

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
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
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsExperience
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerIngressSupportedExperiences
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputCollectionExperience
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeExperience
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOverrideInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.Parsing
import com.galvedex.android.zhl.telemetry.types.Response
import com.galvedex.android.zhl.telemetry.types.ZHLStandardError
import com.galvedex.android.zhl.telemetry.types.ZHLStandardException
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStart
import com.galvedex.android.zhl.telemetry.types.ZHLTransactionStop
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Builds the input-collection query: it decides whether any inputs are sent at all and hands the
 * supported-experience list to getBAInputCollectionExperiences.
 */
internal fun createInputCollectionViewQuery(
    currencyInputs: List<BuyingPowerCurrencyInput>?,
    singleChoiceInputs: List<BuyingPowerSingleChoiceInput>?,
    isSimplifiedCore: Boolean,
    shouldShowAssessmentQuestions: Boolean,
    shouldGotoOutcomeScreen: Boolean,
    authenticated: Boolean,
    outcomeShown: Boolean,
): Query<GetBuyingPowerInputCollectionViewQuery.Data> {
    // Inputs are omitted only when both lists are null or empty: (null, emptyList()) gives absent,
    // while (emptyList(), listOf(x)) sends a BuyingPowerInputs whose currency list is present but
    // empty.
    val buyingPowerInput: Optional<BuyingPowerInputs> =
        if (currencyInputs.isNullOrEmpty() && singleChoiceInputs.isNullOrEmpty()) {
            Optional.absent()
        } else {
            // Inside the object each list is wrapped on its own and only a null list becomes
            // absent, so an empty list is still sent as present.
            Optional.present(
                BuyingPowerInputs(
                    currencyInputs = if (currencyInputs == null) Optional.absent() else Optional.present(currencyInputs),
                    singleChoiceInputs = if (singleChoiceInputs == null) Optional.absent() else Optional.present(singleChoiceInputs),
                )
            )
        }
    // supportedExperiences is always present; authenticated feeds isSignedIn and outcomeShown
    // feeds isFirstTimeOutcomeShownOrHasSave.
    return GetBuyingPowerInputCollectionViewQuery(
        inputs = buyingPowerInput,
        supportedExperiences = Optional.present(
            getBAInputCollectionExperiences(
                isSimplifiedCore = isSimplifiedCore,
                shouldGotoOutcomeScreen = shouldGotoOutcomeScreen,
                isSignedIn = authenticated,
                isFirstTimeOutcomeShownOrHasSave = outcomeShown,
                shouldShowAssessmentQuestions = shouldShowAssessmentQuestions,
            )
        ),
    )
}

/**
 * Builds the details query; every input and override list is sent as present even when empty, and
 * the experience list is always present too.
 */
internal fun createDetailsViewQuery(
    currencyInputs: List<BuyingPowerCurrencyInput>,
    singleChoiceInputs: List<BuyingPowerSingleChoiceInput>,
    overrideInputs: List<BuyingPowerCurrencyInput>,
    isSimplifiedCore: Boolean,
    isActionableNegativeOutcomeEnabled: Boolean,
    androidExperianEnrollment: Boolean,
): Query<GetBuyingPowerDetailsViewQuery.Data> {
    val experiences = buildList {
        // The flags are checked in priority order, so actionable negative outcome wins over
        // simplified core: (actionable=false, simplified=true) yields
        // [SHOWS_BUYABILITY_2_0_LAYOUT], and (false, false) falls back to SHOWS_CASH_VALUE_METER.
        if (isActionableNegativeOutcomeEnabled) {
            add(BuyingPowerDetailsExperience.SHOWS_ACTIONABLE_NEGATIVE_OUTCOME)
            add(BuyingPowerDetailsExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
        } else if (isSimplifiedCore) {
            add(BuyingPowerDetailsExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
        } else {
            add(BuyingPowerDetailsExperience.SHOWS_CASH_VALUE_METER)
        }
        // The credit block is appended after the layout choice and independently of it, e.g.
        // (false, true, experian=true) gives [SHOWS_BUYABILITY_2_0_LAYOUT, SHOWS_CREDIT_BLOCK].
        if (androidExperianEnrollment) {
            add(BuyingPowerDetailsExperience.SHOWS_CREDIT_BLOCK)
        }
    }

    return GetBuyingPowerDetailsViewQuery(
        inputs = Optional.present(
            BuyingPowerInputs(
                currencyInputs = Optional.present(currencyInputs),
                singleChoiceInputs = Optional.present(singleChoiceInputs),
            )
        ),
        overrideInputs = Optional.present(
            BuyingPowerOverrideInputs(
                optionalInputs = Optional.present(overrideInputs),
            )
        ),
        supportedExperiences = Optional.present(experiences),
    )
}

/**
 * Builds the outcome query typed as Query<D>; the cast is unchecked under erasure and cannot fail
 * here, so nothing enforces that D matches the query's data type, and
 * getBuyingPowerOutcomeViewData passes GetBuyingPowerOutcomeViewQuery.Data.
 */
@Suppress("UNCHECKED_CAST")
internal fun <D : Query.Data> createOutcomeViewQuery(
    currencyInputs: List<BuyingPowerCurrencyInput>?,
    singleChoiceInputs: List<BuyingPowerSingleChoiceInput>?,
    showsFirstTimeEnrollment: Boolean?,
): Query<D> {
    // A null list is still wrapped with Optional.present here, rather than turned into absent as
    // createInputCollectionViewQuery does.
    return GetBuyingPowerOutcomeViewQuery(
        inputs = Optional.present(
            BuyingPowerInputs(
                currencyInputs = Optional.present(currencyInputs),
                singleChoiceInputs = Optional.present(singleChoiceInputs),
            )
        ),
        supportedExperiences = if (showsFirstTimeEnrollment == true) {
            // Only an explicit true adds the first-time-enrollment experience; false and null both
            // leave supportedExperiences absent.
            Optional.present(listOf(BuyingPowerOutcomeExperience.SHOWS_FIRST_TIME_ENROLLMENT))
        } else {
            Optional.absent()
        },
    ) as Query<D>
}

/**
 * Maps flags and session state to input-collection experiences. Under simplified core the
 * navigation inputs are ignored; otherwise exactly one experience is returned, either implicit
 * save or navigation to the outcome view.
 */
private fun getBAInputCollectionExperiences(
    isSimplifiedCore: Boolean,
    shouldGotoOutcomeScreen: Boolean,
    isSignedIn: Boolean,
    isFirstTimeOutcomeShownOrHasSave: Boolean,
    shouldShowAssessmentQuestions: Boolean,
): List<BuyingPowerInputCollectionExperience> {
    // Navigation needs all three: signed in, asked to go there, and not already shown or saved.
    // Example: (signedIn=true, goto=true, shown=false) gives true; setting shown=true gives false.
    val shouldNavigateToOutcomeView = isSignedIn && shouldGotoOutcomeScreen && !isFirstTimeOutcomeShownOrHasSave
    return if (isSimplifiedCore) {
        // This list always holds implicit save and the 2.0 layout, plus user-intent questions when
        // shouldShowAssessmentQuestions is true.
        buildList {
            add(BuyingPowerInputCollectionExperience.IMPLICIT_SAVE_FOR_SIGNED_IN_USERS)
            add(BuyingPowerInputCollectionExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
            if (shouldShowAssessmentQuestions) {
                add(BuyingPowerInputCollectionExperience.SHOWS_USER_INTENT_QUESTIONS)
            }
        }
    } else {
        // Because shouldNavigateToOutcomeView already requires sign-in, signed-out users always
        // reach the else branch: (signedIn=false) gives NAVIGATES_TO_OUTCOME_VIEW, (true,
        // goto=true, shown=false) also navigates, and (true, goto=false) gives
        // IMPLICIT_SAVE_FOR_SIGNED_IN_USERS.
        if (isSignedIn && !shouldNavigateToOutcomeView) {
            listOf(BuyingPowerInputCollectionExperience.IMPLICIT_SAVE_FOR_SIGNED_IN_USERS)
        } else {
            listOf(BuyingPowerInputCollectionExperience.NAVIGATES_TO_OUTCOME_VIEW)
        }
    }
}

/**
 * Builds the ingress query. Without simplified core the query keeps its defaults; with it, the
 * query also declares the outcome and input-collection experiences. As in createOutcomeViewQuery,
 * the Query<D> cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun <D : Query.Data> createIngressViewQuery(
    isSimplifiedCore: Boolean,
    assessmentQuestionsShown: Boolean,
): Query<D> {
    return if (isSimplifiedCore) {
        // The first argument is passed positionally as Optional.Absent; each presentIfNotNull
        // below wraps a non-null value and so always yields present.
        GetBuyingPowerIngressViewQuery(
            Optional.Absent,
            supportedExperiences = Optional.presentIfNotNull(
                BuyingPowerIngressSupportedExperiences(
                    outcome = Optional.presentIfNotNull(
                        listOf(BuyingPowerDetailsExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
                    ),
                    inputCollection = buildList {
                        // Same items that getBAInputCollectionExperiences builds for simplified
                        // core, but with the 2.0 layout ahead of implicit save.
                        add(BuyingPowerInputCollectionExperience.SHOWS_BUYABILITY_2_0_LAYOUT)
                        add(BuyingPowerInputCollectionExperience.IMPLICIT_SAVE_FOR_SIGNED_IN_USERS)
                        if (assessmentQuestionsShown) {
                            add(BuyingPowerInputCollectionExperience.SHOWS_USER_INTENT_QUESTIONS)
                        }
                    }.let { list -> Optional.presentIfNotNull(list) },
                )
            ),
        ) as Query<D>
    } else {
        // Every constructor parameter takes its declared default here.
        GetBuyingPowerIngressViewQuery() as Query<D>
    }
}

/**
 * Runs the buying-power requests; every public method is suspend and switches to
 * dispatcherProvider.io before executing. The class implements ZHLTelemetryHandler by delegating
 * to telemetryHandler, which is how the bare log(...) calls in getBuyingPowerOutcomeViewData reach
 * it.
 */
open class BuyingPowerRepository @Inject constructor(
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
     * Fetches the input-collection view: two flags choose the supported experiences, the caller's
     * session values feed the navigation choice, and the result is Success only when the response
     * is error-free and the resolver returns a value.
     */
    suspend fun getBuyingPowerInputCollectionViewData(
        currencyInputs: List<BuyingPowerCurrencyInput>?,
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput>?,
        shouldGotoOutcomeScreen: Boolean,
        authenticated: Boolean,
        outcomeShown: Boolean
    ): BuyingPowerResult<BuyingPowerInputCollectionViewData> {
        return withContext(dispatcherProvider.io) {
            // Each `as Boolean` requires the flag manager to return a Boolean for these keys; any
            // other value makes the cast throw inside the coroutine.
            val isUsingSimplifiedCoreInput =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE) as Boolean
            val isUsingUserIntentQuestions =
                featureFlagManager.getFeatureFlag(BuyingPowerFeatureFlag.ANDROID_BUYABILITY_USER_INTENT_QUESTIONS) as Boolean
            // The transaction covers query creation, header building and execution, and its stop
            // is recorded before the response is inspected, so it brackets both failures and
            // successes.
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

            // Three outcomes: a transport failure, a response carrying GraphQL errors, or an
            // error-free response whose data may still fail to resolve; each maps to a
            // BuyingPowerResult.
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    telemetry.logException(
                        BuyingPowerTelemetry.Error.BuyingPowerError(
                            response.error,
                            "BUYING_POWER_INPUT_COLLECTION_QUERY_FAILURE"
                        )
                    )
                    BuyingPowerResult.Error(response.error)
                }

                is ZillowApolloResponse.Response -> {
                    val errors = response.response.errors
                    // Both checks are needed because errors is nullable. The log joins every
                    // message while the returned error keeps only the first: errors "a" and "b"
                    // log "a, b" and return "a".
                    if (response.response.hasErrors() && errors != null) {
                        telemetry.logException(
                            BuyingPowerTelemetry.Error.BuyingPowerError(
                                DefaultApolloException(errors.joinToString { it.message }),
                                "BUYING_POWER_INPUT_COLLECTION_QUERY_ERROR"
                            )
                        )
                        BuyingPowerResult.Error(DefaultApolloException(errors.first().message))
                    } else {
                        // ADJUST_BA_START is tracked on an error-free response, even when the
                        // data later fails to resolve and an Error is returned. As in the details
                        // method, it is gated through oneTimeAdjustEventTracker.
                        if (oneTimeAdjustEventTracker.shouldHandleEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_START)) {
                            trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_START)
                        }
                        // The safe cast turns data of any other type, or null, into null, which
                        // leads to the Error below.
                        val data =
                            response.response.data as? GetBuyingPowerInputCollectionViewQuery.Data
                        // Any null in this chain (no data, no buyingPowerInputCollection, or null
                        // from resolve) skips the success event and returns the
                        // converted-response-was-null Error, with no exception logged.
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
     * Fetches the details view with the same flow as the input-collection method, but three flags
     * shape the query and all three input lists are required non-null.
     */
    suspend fun getBuyingPowerDetailsViewData(
        currencyInputs: List<BuyingPowerCurrencyInput>,
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput>,
        overrideInputs: List<BuyingPowerCurrencyInput>
    ): BuyingPowerResult<BuyingPowerDetailsViewData> {
        return withContext(dispatcherProvider.io) {
            val isUsingSimplifiedCoreInput =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_SIMPLIFIED_CORE) as Boolean
            // These flags pick the layout in createDetailsViewQuery; ANDROID_EXPERIAN_ENROLLMENT
            // only adds the credit block.
            val isUsingActionableNegativeOutcome =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_BUYABILITY_ACTIONABLE_NEGATIVE_OUTCOME) as Boolean
            val isUsingFtzExperianEnrollment =
                featureFlagManager.getFeatureFlag(ZHLFeatureFlags.ANDROID_EXPERIAN_ENROLLMENT) as Boolean
            telemetry.transactionStart("BUYING_POWER_DETAILS_TRANSACTION")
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
                    // Same error rule as the input-collection method: all messages are logged,
                    // only the first is returned.
                    if (response.response.hasErrors() && errors != null) {
                        telemetry.logException(
                            BuyingPowerTelemetry.Error.BuyingPowerError(
                                DefaultApolloException(errors.joinToString { it.message }),
                                "BUYING_POWER_DETAIL_QUERY_ERROR"
                            )
                        )
                        BuyingPowerResult.Error(DefaultApolloException(errors.first().message))
                    } else {
                        if (oneTimeAdjustEventTracker.shouldHandleEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_START)) {
                            trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_START)
                        }
                        val data = response.response.data as? GetBuyingPowerDetailsViewQuery.Data
                        // A null data, details result or resolver output returns Error; only a
                        // resolved value logs BUYING_POWER_DETAIL_QUERY_SUCCESS.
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

    /**
     * Fetches the outcome view; it reports only through the delegated ZHLTelemetryHandler log
     * calls, tracks no ADJUST_BA_START key and logs no success event.
     */
    suspend fun getBuyingPowerOutcomeViewData(
        currencyInputs: List<BuyingPowerCurrencyInput>,
        singleChoiceInputs: List<BuyingPowerSingleChoiceInput>,
        showsFirstTimeEnrollment: Boolean?
    ): BuyingPowerResult<BuyingPowerOutcomeViewData> {
        // The transaction start is logged before switching to the IO dispatcher, while the stop is
        // logged inside it after execute returns.
        log(ZHLTransactionStart("BUYING_POWER_OUTCOME_TRANSACTION"))
        return withContext(dispatcherProvider.io) {
            // D is fixed to the outcome query's Data so the unchecked cast in
            // createOutcomeViewQuery agrees with the as? cast on the response data below.
            val query = createOutcomeViewQuery<GetBuyingPowerOutcomeViewQuery.Data>(currencyInputs, singleChoiceInputs, showsFirstTimeEnrollment)
            val call = zgGraphApolloClient.query(query, createHeaders())
            val response = call.execute()
            log(ZHLTransactionStop("BUYING_POWER_OUTCOME_TRANSACTION"))
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    // Network failures are logged as a ZHLStandardException around the raw error,
                    // which is also returned unchanged.
                    log(ZHLStandardException(response.error))
                    BuyingPowerResult.Error(response.error)
                }

                is ZillowApolloResponse.Response -> {
                    val errors = response.response.errors
                    if (response.response.hasErrors() && errors != null) {
                        //extract the errors
                        val errorMessage = response.response.errors?.joinToString() ?: ""
                        // This local shadows the Apollo response for the rest of the branch; the
                        // returned Error below still reads the earlier errors list.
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
                        // A null result covers missing data, a missing outcome view or null from
                        // resolve; all three log a Parsing error and return Error.
                        result?.let {
                            BuyingPowerResult.Success(it)
                        } ?: run {
                            // The logged detail embeds the outcome view itself, which prints as
                            // null when the view was missing, while the returned exception embeds
                            // the whole Apollo response.
                            log(
                                ZHLStandardError(
                                    "baOutcomeError",
                                    Parsing(
                                        "baOutcomeResponseError",
                                        "Response couldn't be parsed: ${data?.buyingPowerOutcomeView}"
                                    )
                                )
                            )
                            BuyingPowerResult.Error(DefaultApolloException("Response couldn't be parsed: ${response.response}"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the inputs with a mutation; a response without GraphQL errors always yields Success,
     * and the Boolean inside carries the server's success field.
     */
    suspend fun saveBuyingPowerInputs(inputs: BuyingPowerInputs): BuyingPowerResult<Boolean> {
        return withContext(dispatcherProvider.io) {
            telemetry.transactionStart("BUYING_POWER_SAVE_MUTATION_TRANSACTION")
            // The only call that goes through mutation instead of query; headers are built the
            // same way.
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
                        // Unlike ADJUST_BA_START, ADJUST_BA_SAVE is not gated by
                        // oneTimeAdjustEventTracker, and it and the success telemetry event fire
                        // before the success field is read, even when that field turns out false.
                        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_BA_SAVE)
                        telemetry.logEvent(
                            BuyingPowerTelemetry.Event.BuyingPowerDetailEvent(
                                BuyingPowerTelemetryEventType.BUYING_POWER_DETAIL_SAVE_SUCCESS
                            )
                        )
                        // A hard cast to a nullable type: null data passes and ends as
                        // Success(false), as does a missing saveBuyingPowerInputs or success,
                        // while data of another type would throw.
                        val data = response.response.data as SaveBuyingPowerInputsMutation.Data?
                        BuyingPowerResult.Success(data?.saveBuyingPowerInputs?.success ?: false)
                    }
                }
            }
        }
    }

    /**
     * Fetches the ingress view; it records no transaction, and an error-free response always
     * becomes Success, since no null check stands between the data and the result.
     */
    suspend fun getBuyingPowerIngressView(): BuyingPowerResult<BuyingPowerIngressView> {
        return withContext(dispatcherProvider.io) {
            // Same flag reads and cast rule as the input-collection method; here they pick between
            // the plain ingress query and the one declaring simplified-core experiences.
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
                    // The data cast runs before the error check, but its value is only used on the
                    // error-free branch.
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
                        // convert is called directly on a possibly null ingress result, so what a
                        // missing result becomes is decided by convert, not by this method.
                        val view = data?.buyingPowerIngressResult.convert()
                        // The labeled return ends the withContext block with this Success, the
                        // same as leaving it as the block's last expression.
                        return@withContext BuyingPowerResult.Success(view)
                    }
                }
            }
        }
    }

    /**
     * Builds headers for each request from the current auth data, so a change in login state
     * applies to the next call. The zuid and the oauth-conversion flag are always sent; the other
     * three are added only when non-null. Example: with only sid set, the list is X-Z-Zuid,
     * x-z-enable-oauth-conversion, x-z-sid.
     */
    private fun createHeaders(): List<HttpHeader> {
        val authData = authContract.getAuthData()
        return buildList {
            add(HttpHeader("X-Z-Zuid", authData.zuid))
            add(HttpHeader("x-z-enable-oauth-conversion", "true"))
            authData.loginMemento?.let { add(HttpHeader("x-z-login-memento", it)) }
            authData.sid?.let { add(HttpHeader("x-z-sid", it)) }
            authData.ssid?.let { add(HttpHeader("x-z-ssid", it)) }
        }
    }

    /**
     * Every ADJUST_BA_START and ADJUST_BA_SAVE tracking call in this class, gated or not, goes
     * through here.
     */
    private fun trackAdjustEvent(event: ZillowAnalyticsTraits.AdjustEventKey) {
        zillowAnalyticsInterface.trackAdjustEvent(event)
    }
}
