/*
 * Sends personalized-payment inputs to a GraphQL backend through the injected Apollo client. One
 * call saves a credit score range and down payment to a financial profile, and the other
 * recalculates a property's payment estimate. Both calls move to the IO dispatcher, run the
 * request, and map the outcome to a PersonalizedPaymentResult: a network failure or a response
 * with GraphQL errors becomes Error, and anything else becomes Success. Every failure is reported
 * to the telemetry handler with the same feature tag before the result is returned. The class
 * keeps no state of its own between calls.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.RecalculatePaymentsQuery
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import com.galvedex.android.webservices.queries.zggraph.type.DownPaymentOption
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.types.Response
import com.galvedex.android.zhl.telemetry.types.ZHLStandardError
import com.galvedex.android.zhl.telemetry.types.ZHLStandardException
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Bound in AppScope as the implementation of PersonalizedPaymentModuleRepository, so anything
 * injecting that interface receives this class.
 */
@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class PersonalizedPaymentModuleRepositoryImpl @Inject constructor(
    private val zgGraphApolloClient: ZillowApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val installationIdProvider: InstallationIdProvider,
    private val personalizedPaymentEventHandler: ZHLTelemetryContract
) : PersonalizedPaymentModuleRepository {
    /**
     * The return type is inferred from the when below. It is Error for network or GraphQL errors
     * and Success(null) otherwise, because the mutation's data is never read. downPaymentAmount
     * must be an integer string such as "50000". Text like "50000.5" or an empty string makes
     * toInt throw, and that exception is not caught here.
     */
    override suspend fun saveToFinancialProfile(
        zuid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ) = withContext(dispatcherProvider.io) {
        // The amount is always sent and the option is always AMOUNT. The percentage is parsed and
        // sent only when isPercentageEntry is true, so otherwise downPaymentPercent is ignored and
        // may hold anything. The headers carry a fixed client id, the OAuth conversion flag, the
        // client name and this installation's device id.
        val response = zgGraphApolloClient.mutation(
            SaveFinancialProfileMutation(
                zuid = zuid,
                creditScoreRangeName = creditScoreRangeType,
                downPaymentAmount = Optional.present(downPaymentAmount.toInt()),
                downPaymentPercent = if (isPercentageEntry) Optional.present(downPaymentPercent.toInt()) else Optional.absent(),
                downPaymentType = DownPaymentOption.AMOUNT
            ),
            listOf(
                HttpHeader(
                    "x-z-fr-allowed-client-id",
                    "FR_HDP_PP_chip_mobile"
                ),
                HttpHeader(
                    "x-z-enable-oauth-conversion",
                    "true"
                ),
                HttpHeader(
                    "x-client",
                    "com.galvedex.android.zillowmap"
                ),
                HttpHeader(
                    "x-device-id",
                    installationIdProvider.installationId
                )
            )
        ).execute()
        when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                // On a transport-level failure, the raw error is logged as an exception with the
                // feature tag and then wrapped unchanged in the Error result.
                personalizedPaymentEventHandler.logException(
                    exception = ZHLStandardException(
                        exception = response.error,
                        tags = mutableMapOf(
                            "cfe-zhl-feature-type" to "hdp-personalizedPayment"
                        )
                    )
                )

                PersonalizedPaymentResult.Error(response.error)
            }
            is ZillowApolloResponse.Response -> {
                // The null check on errors runs alongside hasErrors, which also guarantees the
                // list is non-empty. This lets joinToString and first() run safely: all errors go
                // into the log details, but only the first message becomes the Error's exception.
                response.response.errors.let {
                    if (response.response.hasErrors() && it != null) {
                        personalizedPaymentEventHandler.logError(
                            error = ZHLStandardError(
                                category = "partialRequestFailure",
                                response = Response(
                                    code = "saveFinancialResumeMutationFailure",
                                    details = it.joinToString()
                                ),
                                tags = mutableMapOf(
                                    "cfe-zhl-feature-type" to "hdp-personalizedPayment"
                                ),
                            )
                        )
                        PersonalizedPaymentResult.Error(
                            DefaultApolloException(it.first().message)
                        )
                    } else {
                        // A response without GraphQL errors counts as saved, even if its data is
                        // null.
                        PersonalizedPaymentResult.Success(null)
                    }
                }
            }
        }
    }

    override suspend fun recalculatePayment(
        zpid: String,
        creditScoreRangeType: CreditScoreRangeType,
        downPaymentAmount: String,
        downPaymentPercent: String,
        isPercentageEntry: Boolean
    ) : PersonalizedPaymentResult<RecalculatePaymentsQuery.AffordabilityEstimate?> {
        // This withContext lambda is the target of the labeled early return in the success branch
        // below.
        return withContext(dispatcherProvider.io) {
            // For example, isPercentageEntry=true with downPaymentPercent="20" sends
            // downPaymentPercentage 20.0 with the amount absent, and downPaymentAmount is never
            // parsed. The credit score selection is always absent and the source is always the
            // fixed "on_pp" value.
            val response = zgGraphApolloClient.query(
                RecalculatePaymentsQuery(
                    zpid = zpid,
                    creditScoreRangeType = Optional.present(creditScoreRangeType),
                    downPaymentAmount = if (!isPercentageEntry) Optional.present(downPaymentAmount.toDouble()) else Optional.absent(),
                    downPaymentPercentage = if (isPercentageEntry) Optional.present(downPaymentPercent.toDouble()) else Optional.absent(),
                    creditScoreSelection = Optional.absent(),
                    recalculateSource = Optional.present("on_pp")
                ),
                listOf(
                    HttpHeader(
                        "x-z-enable-oauth-conversion",
                        "true"
                    )
                )
            ).execute()
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> {
                    // A network failure is handled the same way as in saveToFinancialProfile: the
                    // exception is logged with the feature tag, then returned as Error.
                    personalizedPaymentEventHandler.logException(
                        exception = ZHLStandardException(
                            exception = response.error,
                            tags = mutableMapOf(
                                "cfe-zhl-feature-type" to "hdp-personalizedPayment"
                            )
                        )
                    )

                    PersonalizedPaymentResult.Error(response.error)
                }
                is ZillowApolloResponse.Response -> {
                    response.response.errors.let {
                        // GraphQL errors are logged under category requestFailure, with every
                        // error joined into the details. The Error result carries only the first
                        // error's message.
                        if (response.response.hasErrors() && it != null) {
                            personalizedPaymentEventHandler.logError(
                                error = ZHLStandardError(
                                    category = "requestFailure",
                                    response = Response(
                                        code = "recalculatePartialQueryFailure",
                                        details = it.joinToString()
                                    ),
                                    tags = mutableMapOf(
                                        "cfe-zhl-feature-type" to "hdp-personalizedPayment"
                                    ),
                                )
                            )
                            PersonalizedPaymentResult.Error(
                                DefaultApolloException(it.first().message)
                            )
                        } else {
                            val data = response.response.data
                            // Success returns early only when data, property, estimate and
                            // personalizedPaymentData are all non-null. A missing level is logged
                            // as a noData error, and the details say which level was missing.
                            data?.property?.affordabilityEstimate?.let { estimate ->
                                estimate.personalizedPaymentDataFragment.personalizedPaymentData?.let {
                                    // return@withContext leaves the whole block with the estimate
                                    // and skips the fallback Success on the last line.
                                    return@withContext PersonalizedPaymentResult.Success(estimate)
                                } ?: run {
                                    // Here the estimate exists but has no personalized payment
                                    // data. The gap is logged, and control then falls through to
                                    // the final Success rather than returning Error.
                                    personalizedPaymentEventHandler.logError(
                                        error = ZHLStandardError(
                                            category = "partialRequestFailure",
                                            response = Response(
                                                code = "noData",
                                                details = "noPersonalizedData"
                                            ),
                                            tags = mutableMapOf(
                                                "cfe-zhl-feature-type" to "hdp-personalizedPayment"
                                            ),
                                        )
                                    )
                                }
                            } ?: run {
                                // This branch runs when data, property or affordabilityEstimate is
                                // null. The gap is logged, and control falls through in the same
                                // way.
                                personalizedPaymentEventHandler.logError(
                                    error = ZHLStandardError(
                                        category = "partialRequestFailure",
                                        response = Response(
                                            code = "noData",
                                            details = "noAffordabilityEstimateData"
                                        ),
                                        tags = mutableMapOf(
                                            "cfe-zhl-feature-type" to "hdp-personalizedPayment"
                                        ),
                                    )
                                )
                            }

                            // This line is reached only after a noData log. It still returns
                            // Success, carrying either an estimate without personalized data or
                            // null, so callers must check both before using the value.
                            PersonalizedPaymentResult.Success(response.response.data?.property?.affordabilityEstimate)
                        }
                    }
                }
            }
        }
    }
}
