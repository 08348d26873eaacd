/*
 * Loads, caches and saves the signed-in user's financial profile over GraphQL with Apollo, keeping
 * a database copy keyed by zuid. Construction launches three coroutines in the injected scope: an
 * immediate load, a reload on every event-bus event, and a login-state collector that loads on
 * login and clears the cache on logout. Network loads store error-free data, and every failure
 * path falls back to the cached row. loadFinancialResumeFlow follows the database rather than the
 * network. Saving filters sends the mutation first and updates the cached row only after the
 * server accepts it.
 */
package com.galvedex.android.financialresumedata.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.FinancialResumeCreditScore
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.financialresumedata.FinancialResumeData
import com.galvedex.android.financialresumedata.FinancialResumeRepository
import com.galvedex.android.financialresumedata.impl.database.FinancialResumeDBRepository
import com.galvedex.android.financialresumedata.impl.database.FinancialResumeFiltersInput
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileMutation
import com.galvedex.android.financialresumedata.zggraph.FinancialProfileQuery
import com.galvedex.android.re.ui.homedetailsscreen.repository.LoginStateRepository
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
class FinancialResumeRepositoryImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    installationIdProvider: InstallationIdProvider,
    private val telemetry: Telemetry,
    private val financialResumeDBRepository: FinancialResumeDBRepository,
    val zuidProvider: ZuidProvider,
    coroutineScope: CoroutineScope,
    loginRepository: LoginStateRepository,
    zhlEventBus: ZhlEventBus,
) : FinancialResumeRepository {

    /**
     * Sent with both the profile query and the save mutation; the list is built once, so the
     * installation id is read only at construction.
     */
    private val financialResumeHeaders = listOf(
        HttpHeader(
            "x-z-fr-allowed-client-id",
            "FR_monthly_cost_filter"
        ),
        HttpHeader("x-z-enable-oauth-conversion", "true"),
        HttpHeader(
            "x-client",
            "com.galvedex.android.zillowmap"
        ),
        HttpHeader("x-device-id", installationIdProvider.installationId)
    )

    /**
     * These coroutines start as soon as the repository is constructed and run as long as the scope
     * does. The loaded values are discarded; each load is made so that it refreshes the cached
     * row.
     */
    init {
        coroutineScope.launch {
            loadFinancialResume()
        }

        coroutineScope.launch {
            // Every event, whatever its payload, triggers a full network load.
            zhlEventBus.events.collect {
                loadFinancialResume()
            }
        }

        coroutineScope.launch {
            // Only the first component of the login state is used.
            loginRepository.loginStateFlow.collect { (isLoggedIn, _) ->
                if (isLoggedIn) {
                    loadFinancialResume()
                } else {
                    clearFinancialResumeCache()
                }
            }
        }
    }

    /**
     * Each collection subscribes to the database flow separately, and FinancialResumeCollector
     * reduces every emitted list to the current user's row.
     */
    override fun loadFinancialResumeFlow() = flow {
        financialResumeDBRepository.getFlow()
            .collect(FinancialResumeCollector(this, this@FinancialResumeRepositoryImpl))
    }

    override suspend fun loadFinancialResume(offline: Boolean): FinancialResumeData? {
        // Without a zuid nothing is read or fetched, in either mode.
        val zuid = zuidProvider.getZuid() ?: return null

        // Offline mode reads only the database: no request and no logging.
        if (offline) {
            return financialResumeDBRepository.get(zuid)?.let {
                FinancialResumeDataConverters.toFinancialResumeData(it)
            }
        }

        // A network failure or any unrecognized response is logged and answered from the cache. A
        // GraphQL response goes to handleApolloSuccess, and that response may still carry errors.
        return when (val response = apolloClient.query(
            FinancialProfileQuery(),
            httpHeaders = financialResumeHeaders
        ).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                logError(
                    zuid, error = "Loading financial profile network error", customData =
                        mutableMapOf("Response" to response.error.message)
                )

                financialResumeDBRepository.get(zuid)?.let {
                    FinancialResumeDataConverters.toFinancialResumeData(it)
                }
            }

            is ZillowApolloResponse.Response -> {
                handleApolloSuccess(response.response, zuid)
            }

            else -> {
                logError(
                    zuid, error = "Loading financial profile unknown response", customData =
                        mutableMapOf("Response" to response)
                )

                financialResumeDBRepository.get(zuid)?.let {
                    FinancialResumeDataConverters.toFinancialResumeData(it)
                }
            }
        }
    }

    private suspend fun handleApolloSuccess(
        response: ApolloResponse<FinancialProfileQuery.Data>,
        zuid: String,
    ): FinancialResumeData? {
        val gqlFinancialProfileData = response.data?.financialProfileV2
        val financialProfileData =
            gqlFinancialProfileData?.let { FinancialResumeDataConverters.toFinancialResumeData(it) }
        val errors = response.errors

        // Errors take precedence over data: even when a profile was converted, it is neither
        // stored nor returned, and the cached row is returned instead.
        if (response.hasErrors() && errors != null) {
            logError(
                zuid,
                error = "Loading financial profile error",
                customData = mutableMapOf("Response" to errors)
            )
            return financialResumeDBRepository.get(zuid)?.let {
                FinancialResumeDataConverters.toFinancialResumeData(it)
            }
        } else if (financialProfileData != null) {
            financialResumeDBRepository.set(
                FinancialResumeDataConverters.toFinancialResumeEntity(
                    financialProfileData,
                    zuid
                )
            )
        }

        // Fall back to the cached profile when the server returned no data
        return financialProfileData ?: financialResumeDBRepository.get(zuid)?.let {
            FinancialResumeDataConverters.toFinancialResumeData(it)
        }
    }

    /**
     * Sends the down payment and credit score to the financial profile; when the server accepts
     * them, the cached row of this user takes the same filters, so the flow emits them.
     */
    override suspend fun saveFinancialResumeFilters(downPayment: Int, creditScore: FinancialResumeCreditScore): Boolean {
        // No zuid means no request and a false result.
        val zuid = zuidProvider.getZuid() ?: return false

        val response = apolloClient.mutation(
            FinancialProfileMutation(
                downPaymentAmount = Optional.present(downPayment),
                creditScore = Optional.present(CreditScoreRangeType.safeValueOf(creditScore.parameterString)),
            ),
            httpHeaders = financialResumeHeaders
        ).execute()

        // Any outcome other than a GraphQL response, including a network failure, counts as
        // failure and leaves the cache untouched.
        if (response !is ZillowApolloResponse.Response) {
            logError(
                zuid, error = "Saving financial profile network error", customData =
                    mutableMapOf("Response" to response)
            )
            return false
        }

        val errors = response.response.errors
        // A response without errors but with a null saveFinancialProfileV2 also counts as failure.
        // In that case the logged errors value can be null.
        if (response.response.hasErrors() || response.response.data?.saveFinancialProfileV2 == null) {
            logError(
                zuid,
                error = "Saving financial profile error",
                customData = mutableMapOf("Response" to errors)
            )
            return false
        }

        // The four buy-ability values are carried over from the stored row, so only the filters
        // change. When there is no stored row, they are passed as null.
        val stored = financialResumeDBRepository.get(zuid)
        financialResumeDBRepository.setFilters(
            FinancialResumeFiltersInput(
                zuid,
                downPayment,
                creditScore,
                stored?.targetListBuyAbility,
                stored?.targetMonthlyBuyAbility,
                stored?.maxListBuyAbility,
                stored?.maxMonthlyBuyAbility,
            )
        )
        return true
    }

    internal suspend fun clearFinancialResumeCache() {
        financialResumeDBRepository.clear()
    }

    /**
     * Adds the zuid and Error keys to the caller's map, overwriting any existing entries with
     * those keys. Every caller passes a fresh map that holds only a Response entry.
     */
    private fun logError(zuid: String?, error: String, customData: MutableMap<String, Any?>) {
        customData["zuid"] = zuid
        customData["Error"] = error
        telemetry.logEvent(Telemetry.Event("FinancialResumeRepository Error", customData))
    }
}
