/*
 * Fetches the home-loans view over GraphQL on the IO dispatcher, converts it, adds Your Team
 * analytics, and stores the result in an in-memory cache exposed as financeStream. Errors are
 * caught, reported to telemetry and returned as a failed Result rather than thrown. The cache is
 * cleared whenever the auth service reports an auth change, so a view cached under one auth state
 * is dropped when that state changes.
 */
package com.galvedex.android.finance.impl.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.finance.impl.data.converter.HomeLoansConverters
import com.galvedex.android.finance.impl.data.network.HomeLoansZgGraphGqlService
import com.galvedex.android.finance.impl.domain.usecase.InjectHomeLoansYourTeamAnalyticsUseCase
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansView
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateInMemoryCache
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeature
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
class HomeLoansRepository @Inject constructor(
    private val zgGraphGqlService: HomeLoansZgGraphGqlService,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val featureStore: ZgIlluminateFeatureStore,
    authService: ZgIlluminateAuthService,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val homeLoansConverters: HomeLoansConverters,
) {
    /**
     * Created here instead of injected, and used only by copyWithAnalytics to enrich Your Team
     * modules.
     */
    private val injectYourTeamAnalyticsUseCase: InjectHomeLoansYourTeamAnalyticsUseCase =
        InjectHomeLoansYourTeamAnalyticsUseCase()
    /**
     * Holds the last successfully fetched view. getFinanceView is the only writer here, and the
     * auth listener is the only thing that clears it.
     */
    private val financeCache = ZgIlluminateInMemoryCache<HomeLoansView>()
    val financeStream = financeCache.stream

    init {
        // Registered once at construction, and each auth change empties the cache.
        authService.setAuthChangedListener { financeCache.clear() }
    }

    /**
     * Returns success with the converted and enriched view, or failure carrying the caught
     * exception.
     */
    suspend fun getFinanceView(): Result<HomeLoansView> = withContext(dispatcherProvider.io) {
        suspendRunCatching {
            val response = zgGraphGqlService.getFinanceView(
                includeYourTeam = featureStore.getValue(ZgIlluminateFeature.YourTeamHomeLoansFeature),
            )
            // Conversion, analytics injection and the cache update run in that order, so the cache
            // only ever receives the enriched view and stays untouched if any earlier step throws.
            homeLoansConverters.convert(response)
                .copyWithAnalytics()
                .also { financeCache.update(it) }
        }.onFailure { e ->
            telemetryContract.transactionCancel("legacyQueryResolution", e.localizedMessage.orEmpty())
            telemetryContract.logException(HomeLoansTelemetry.Error.GqlFetchModuleFailure(e, e.message.orEmpty()))
        }
    }

    /**
     * Injects Your Team analytics into each [HomeLoansModule.YourTeam] module.
     * Other modules pass through unchanged.
     */
    private fun HomeLoansView.copyWithAnalytics(): HomeLoansView =
        copy(
            moduleGroups = moduleGroups.map { group ->
                group.copy(
                    modules = group.modules.map { module ->
                        when (module) {
                            is HomeLoansModule.YourTeam -> {
                                // Only the yourTeam field is replaced, and every other module
                                // field is copied as is.
                                module.copy(
                                    yourTeam = injectYourTeamAnalyticsUseCase(module.yourTeam),
                                )
                            }
                            else -> module
                        }
                    },
                )
            },
        )
}
