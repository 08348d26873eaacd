/*
 * Fetches the rates module from the home loans GraphQL service and turns its rate cards into
 * domain cards. fetchModule runs the query on the IO dispatcher and wraps the cards, in server
 * order, in HomeLoansModule.Rates. suspendRunCatching returns a thrown error as a failed Result.
 */
package com.galvedex.android.rates.ingress.common.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.finance.impl.data.network.HomeLoansZgGraphGqlService
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.hdp.affordability.domain.RatesHubRateCard
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.rates.ingress.common.domain.RatesModuleData
import com.galvedex.android.rates.ingress.common.domain.RatesModuleRepository
import com.galvedex.android.webservices.queries.zggraph.HomeLoansRatesModuleQuery
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as the RatesModuleRepository in the AppScope graph.
 */
@ContributesBinding(AppScope::class)
class RatesModuleRepositoryImpl @Inject constructor(
    private val zgGraphGqlService: HomeLoansZgGraphGqlService,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : RatesModuleRepository {

    override suspend fun fetchModule(): Result<HomeLoansModule> {
        return withContext(dispatcherProvider.io) {
            suspendRunCatching {
                val ratesView = zgGraphGqlService.getFinanceModule(HomeLoansRatesModuleQuery()).ratesView
                HomeLoansModule.Rates(
                    data = RatesModuleData(cards = ratesView.rateCards.map { it.toDomain() })
                )
            }
        }
    }

    /**
     * Copies the six fields the query gives; tag, sample loan terms and both analytics metadata
     * fields stay null.
     */
    private fun HomeLoansRatesModuleQuery.RateCard.toDomain(): RatesHubRateCard =
        RatesHubRateCard(
            loanProgram = loanProgram,
            rate = rate,
            rateLabel = rateLabel,
            apr = apr,
            aprLabel = aprLabel,
            rateSource = rateSource,
            tag = null,
            sampleLoanTerms = null,
            tabAnalyticsMetadata = null,
            sampleLoanTermsAnalyticsMetadata = null,
        )
}
