/*
 * Loads a property's affordability data through an Apollo GraphQL query and saves credit score and
 * down payment values through the personalized payment module, wrapping each outcome in
 * PersonalizedPaymentResult. Two experiment flags shape the query's arguments and headers. Every
 * failure goes through handleError, which logs it to telemetry and returns an Error instead of
 * throwing. Failures include missing input, a network failure, GraphQL errors and an incomplete
 * response. On success, two domain builders combine the query's fragments into one
 * AffordabilityDomain.
 */
package com.galvedex.android.hdp.affordability.ui.impl.repository

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.zggraph.PropertyAffordabilityQuery
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import javax.inject.Inject

public class PersonalizedPaymentOperationsRepository @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
    private val zuidProvider: ZuidProvider,
    private val affordabilityDomainBuilder: AffordabilityDomainBuilder,
    private val personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
) {
    public suspend fun saveToFinancialProfile(creditScoreRangeType: CreditScoreRangeType?, downPaymentAmount: String?):
        PersonalizedPaymentResult<*> {
        val zuid = zuidProvider.getZuid()

        // Any null among the three inputs ends in Error without a save. For example, a null zuid
        // with a valid range and amount is still rejected.
        return if (zuid == null || creditScoreRangeType == null || downPaymentAmount == null) {
            handleError(Exception("Invalid data for saveToFinancialProfile for zuid: $zuid, creditScoreRangeType: $creditScoreRangeType, downPaymentAmount: $downPaymentAmount"))
        } else {
            // The module repository's result is returned unchanged, so its success and error cases
            // pass straight through.
            personalizedPaymentModuleRepository.saveToFinancialProfile(zuid, creditScoreRangeType, downPaymentAmount, "", false)
        }
    }

    /**
     * Only zpid is required. latitude and longitude are used only by the personalized payment
     * builder, and lotId also shapes the query.
     */
    public suspend fun fetchAffordabilityDomain(zpid: String?, lotId: String?, latitude: Double?, longitude: Double?):
        PersonalizedPaymentResult<AffordabilityDomain> {
        if (zpid == null) {
            return handleError(Exception("Invalid zpid for fetchAffordabilityDomain"))
        }

        val isGDPMigrationTokenConversionEnabled = forSaleHdpExperiments.isGDPMigrationTokenConversionEnabled()
        val isPersonalizedPaymentEnabled = forSaleHdpExperiments.isPersonalizedPaymentEnabled()
        val analysisSource = if (isPersonalizedPaymentEnabled) "on_pp" else ""

        // The analysis source goes as the personalized payment split treatment, always present.
        // lotId is omitted when null, and the VA loan status (keyed by lot) is asked for only when
        // lotId is non-null.
        val apolloResponse = apolloClient.query(
            query = PropertyAffordabilityQuery(zpid = zpid, personalizedPaymentSplitTreatment = Optional.present(analysisSource), lotId = Optional.presentIfNotNull(lotId), includeVaLoanStatus = lotId != null),
            httpHeaders = if (isGDPMigrationTokenConversionEnabled) {
                // This header is added only when the token conversion experiment is on; otherwise
                // null is passed as the extra headers.
                listOf(HttpHeader(name = "x-z-enable-oauth-conversion", value = "true"))
            } else {
                null
            },
        ).execute()

        return when (apolloResponse) {
            is ZillowApolloResponse.NetworkFailure -> {
                handleError(Exception("Apollo Exception: ${apolloResponse.error.message}"))
            }

            is ZillowApolloResponse.Response -> {
                when {
                    // Errors are checked before data, so a response that carries errors alongside
                    // complete data still yields Error. Only the first error appears in the
                    // message.
                    apolloResponse.response.hasErrors() && apolloResponse.response.errors != null -> {
                        handleError(Exception("Apollo Exception: ${apolloResponse.response.errors?.get(0)}"))
                    }

                    // Success needs both fragments. For example, a finance fragment with a null
                    // personalized payment fragment falls to the invalid-response branch.
                    apolloResponse.response.data?.property?.hdpFinanceModulesPropertyFragment != null && apolloResponse.response.data?.property?.personalizedPaymentFragment != null -> {
                        // The personalized payment domain is built first because it is an input to
                        // the affordability domain build.
                        val personalizedPaymentDomain = personalizedPaymentDomainBuilder.convertToDomain(
                            personalizedPaymentFragment = apolloResponse.response.data?.property?.personalizedPaymentFragment!!,
                            zpid,
                            lotId,
                            latitude = latitude,
                            longitude = longitude,
                        )
                        PersonalizedPaymentResult.Success(
                            affordabilityDomainBuilder.build(
                                financeModuleFragment = apolloResponse.response.data?.property?.hdpFinanceModulesPropertyFragment!!,
                                vaLoanStatus = apolloResponse.response.data?.vaLoanStatus,
                                personalizedPaymentDomain = personalizedPaymentDomain,
                            ),
                        )
                    }

                    else -> handleError(Exception("Invalid response for fetchAffordabilityDomain query with response: ${apolloResponse.response.data}"))
                }
            }
        }
    }

    /**
     * Logs before returning. The Error return type lets each caller hand it back as its own
     * PersonalizedPaymentResult.
     */
    private fun handleError(exception: Exception): PersonalizedPaymentResult.Error {
        ZillowTelemetryUtil.logException(exception)
        return PersonalizedPaymentResult.Error(exception)
    }

    public companion object
}
