/*
 * Turns a home-loans dashboard into groups of modules. resolve switches to the io dispatcher and
 * starts one coroutine for each pairing of directive and converter resolver. It waits for every
 * result group by group, then passes the statuses to processResolvedGroups. That method builds a
 * HomeLoansModuleGroup for each group and logs loaded modules through a single shared analytics
 * handler. The first Error status stops the work and is returned in place of a success.
 */
package com.galvedex.android.finance.impl.resolver.directive

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.handler.HomeLoansAnalyticsHandlerImpl
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.Group
import com.galvedex.android.finance.resolver.data.HomeLoansDashboardView
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Resolves every directive of every dashboard group with each converter resolver in parallel.
 * The results keep the order of the groups and their directives because of the [awaitAll] call.
 */
class DirectiveResolverImpl(
    private val homeLoansConverterResolver: Set<HomeLoansConverterResolver>,
    private val homeLoansAnalyticsTracker: HomeLoansAnalyticsTracker,
    private val yourTeamAnalyticsTracker: YourTeamAnalyticsTracker,
    private val dispatcherProvider: CoroutineDispatcherProvider
): DirectiveResolver {

    /**
     * Built once for each instance from the two trackers, so every logModuleLoaded call goes
     * through the same handler.
     */
    private val analyticsHandler: HomeLoansAnalyticsHandlerImpl = HomeLoansAnalyticsHandlerImpl(
        homeLoansAnalyticsTracker,
        yourTeamAnalyticsTracker
    )

    override suspend fun resolve(homeLoansDashboardView: HomeLoansDashboardView): DirectiveResolver.Status {
        return withContext(dispatcherProvider.io) {
            val hasLoan = homeLoansDashboardView.metadata.hasLoan
            // For each group, the list holds one deferred per directive per resolver, ordered
            // directive first. With 2 directives and 3 resolvers it has 6 entries, and the first
            // three belong to the first directive. The set's iteration order fixes the resolver
            // order.
            val deferredMap = homeLoansDashboardView.groups.associateWith { group ->
                group.directives.flatMap { directive ->
                    homeLoansConverterResolver.map { resolver ->
                        async { resolver.resolve(directive) }
                    }
                }
            }
            // awaitAll suspends until every deferred in the group has finished. The coroutines are
            // children of the withContext scope, so one that throws cancels the others and the
            // exception propagates out of resolve.
            val statusMap = deferredMap.mapValues { (_, deferredList) -> deferredList.awaitAll() }

            return@withContext processResolvedGroups(statusMap, hasLoan)
        }
    }

    /**
     * Walks the groups in map order. Null statuses and unlisted status kinds add no modules. An
     * Error status returns from the whole function, so later groups are neither built nor logged,
     * but modules logged earlier stay logged.
     */
    internal fun processResolvedGroups(groups: Map<Group, List<ResolutionStatus?>>, hasLoan: Boolean): DirectiveResolver.Status {
        val modules = groups.map { (group, statusList) ->
            val homeLoansModules = statusList.flatMap { status ->
                when (status) {
                    is ResolutionStatus.SingleModuleResolved -> {
                        logModuleLoaded(status.module, hasLoan)
                        listOf(status.module)
                    }
                    is ResolutionStatus.MultipleModuleResolved -> {
                        // Logs only once per module class. If a status carries two modules of the
                        // same class, one log is sent, but both modules are kept in the group.
                        status.modules.distinctBy { it::class.java }.forEach { module ->
                            logModuleLoaded(module, hasLoan)
                        }
                        status.modules
                    }
                    is ResolutionStatus.Error -> return DirectiveResolver.Status.Error(status.e)
                    else -> emptyList()
                }
            }

            buildGroup(group, homeLoansModules)
        }

        // An empty map gives a Success with an empty list.
        return DirectiveResolver.Status.Success(modules)
    }

    private fun buildGroup(group: Group, modules: List<HomeLoansModule>): HomeLoansModuleGroup {
        return HomeLoansModuleGroup(group.backgroundColor, group.headerText, modules)
    }

    fun logModuleLoaded(module: HomeLoansModule, hasLoan: Boolean) {
        this.analyticsHandler.logModuleLoaded(module, hasLoan)
    }
}
