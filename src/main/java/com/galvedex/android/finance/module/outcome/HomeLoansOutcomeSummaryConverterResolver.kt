/*
 * Maps the outcome summary for the home-loans screen in two ways. A query module holding the
 * outcome-summary fragment becomes a lambda that builds an OutcomeSummary. A static dashboard
 * directive of type OUTCOME_SUMMARY becomes a single resolved module. Directives of any other kind
 * or type yield null.
 */
package com.galvedex.android.finance.module.outcome

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansOutcomeSummaryConverterResolver @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : HomeLoansConverterResolver {

    private val visualRefreshFeatureFlag = VisualRefreshFeatureFlag()

    override fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? {
        // Returns null when the fragment lacks the outcome-summary variant; otherwise the returned
        // lambda reads the header and image URL only when it is invoked.
        return module.financeViewModuleFragment.onFinanceOutcomeSummaryModule?.let {
            return@let {
                HomeLoansModule.OutcomeSummary(
                    header = it.financeOutcomeSummaryModuleFragment.headerText,
                    imageUrl = it.financeOutcomeSummaryModuleFragment.imageUrl,
                )
            }
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        if (directive !is HomeLoansDirective.FinanceDashboardStaticDirective) return null
        if (directive.type != FinanceDashboardModuleType.OUTCOME_SUMMARY) return null
        // A matching directive with no module is reported as an error instead of null, so callers
        // can tell it apart from a directive this resolver does not handle.
        val module = directive.module ?: return ResolutionStatus.Error(IllegalStateException("Static module ${directive.type.name} is null"))
        return ResolutionStatus.SingleModuleResolved(
            module = if (module is HomeLoansModule.OutcomeSummary) {
                // Only an OutcomeSummary gets the flag value, which is read on each resolve. Any
                // other module passes through unchanged.
                module.copy(
                    visualRefreshEnabled = featureFlagManager.getFeatureFlag(visualRefreshFeatureFlag)
                )
            } else {
                module
            }
        )
    }
}
