/*
 * Turns your-team module data into HomeLoansModule.YourTeam in two ways: lazily from a module
 * already present in a dashboard query, or by fetching its own query when a matching directive
 * arrives. On the directive path, the first successful ResolutionStatus is cached and returned to
 * later calls. An auth-change listener clears that cache and bumps a generation counter, so a
 * fetch started before the change does not store its result. A telemetry transaction starts before
 * each fetch and is then stopped or cancelled, depending on the outcome.
 */
package com.galvedex.android.finance.impl.resolver.module

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.impl.domain.usecase.InjectHomeLoansYourTeamAnalyticsUseCase
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansYourTeamModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import com.galvedex.android.yourteam.pub.data.converters.YourTeamConverters
import javax.inject.Inject

/**
 * Resolvers handle converting Finance module data from APIs to resolver layer data types
 * and determining if a directive should be resolved
 *
 *
 * This resolver is responsible for converting the ZG Graph Module Data to
 * Finance [com.galvedex.android.finance.resolver.data.HomeLoansModule.YourTeam] modules
 *
 */
@ContributesMultibinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
class HomeLoansYourTeamConverterResolver @Inject constructor(
    private val yourTeamConverters: YourTeamConverters,
    private val homeLoansModuleRepository: HomeLoansModuleRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    authService: ZgIlluminateAuthService,
) : HomeLoansConverterResolver {

    // Stores the successful cache data responses
    private var cache: ResolutionStatus? = null

    /**
     * Counts auth changes. It is volatile so that resolve, which may run on another thread, reads
     * the latest value.
     */
    @Volatile
    private var authGeneration: Int = 0

    private val injectYourTeamAnalyticsUseCase = InjectHomeLoansYourTeamAnalyticsUseCase()

    init {
        // Any auth change resets the local cache
        authService.setAuthChangedListener {
            // Bumped before the cache is cleared, so an in-flight resolve that read the old value
            // sees a mismatch and skips caching.
            authGeneration++
            cache = null
        }
    }

    /**
     * Returns null when the module has no your-team fragment; otherwise returns a builder whose
     * conversion runs only when invoked. Unlike buildModule, this path applies no analytics
     * injection.
     */
    override fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? {
        return module.financeViewModuleFragment.onYourTeamModule?.let { yourTeamModule ->
            {
                HomeLoansModule.YourTeam(
                    yourTeamConverters.convert(yourTeamModule.yourTeamModuleFragment)
                )
            }
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        // Only a FinanceIndependentDynamicDirective of type YOUR_TEAM is handled. Every other
        // directive gets null.
        if (directive !is HomeLoansDirective.FinanceIndependentDynamicDirective ||
            directive.type != FinanceDashboardModuleType.YOUR_TEAM
        ) {
            return null
        }

        cache?.let {
            // A cached success skips both the network call and the telemetry transaction.
            return it
        }
        // Snapshot taken before the suspending fetch. For example, if it reads 3 and an auth
        // change makes authGeneration 4 mid-fetch, the result is still returned but not cached.
        val generation = authGeneration

        val yourTeamModuleData = HomeLoansModuleQueryData.YourTeam

        // The transaction is keyed by the enum name, "YOUR_TEAM", and both outcomes below close it
        // under the same key.
        telemetryContract.transactionStart(directive.type.name)

        // Failures are never cached, so the next call fetches again.
        return homeLoansModuleRepository.getFinanceModule<HomeLoansYourTeamModuleQuery.Data>(yourTeamModuleData)
            .fold(
                onSuccess = {
                    telemetryContract.transactionStop(directive.type.name)
                    val module = buildModule(it)
                    val resolved: ResolutionStatus = ResolutionStatus.SingleModuleResolved(module)
                    if (generation == authGeneration) cache = resolved
                    resolved
                },
                onFailure = {
                    telemetryContract.transactionCancel(
                        directive.type.name,
                        it.localizedMessage ?: ""
                    )
                    setResolutionStatus(directive.required, it)
                }
            )
    }

    /**
     * A required directive yields Error carrying the throwable. An optional one yields
     * ModuleNotResolved, and the throwable is dropped.
     */
    private fun setResolutionStatus(isRequired: Boolean, throwable: Throwable): ResolutionStatus {
        return if (isRequired) {
            ResolutionStatus.Error(throwable)
        } else {
            ResolutionStatus.ModuleNotResolved
        }
    }

    private fun buildModule(data: HomeLoansYourTeamModuleQuery.Data): HomeLoansModule {
        // The converted data goes through the analytics use case before wrapping, which the
        // query-module path does not do.
        return HomeLoansModule.YourTeam(
            injectYourTeamAnalyticsUseCase.invoke(
                yourTeamConverters.convert(
                    data.yourTeamView.yourTeamModuleFragment
                )
            )
        )
    }
}
