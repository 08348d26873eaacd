/*
 * Converts divider query fragments into HomeLoansModule.Divider values and resolves static DIVIDER
 * directives according to the visual refresh flag. resolve(module) returns a deferred builder only
 * when the fragment is a divider. resolve(directive) declines directives of any other kind, and
 * also declines divider directives while the flag is on; with the flag off it wraps the
 * directive's module or reports an Error when that module is missing.
 */
package com.galvedex.android.finance.module.divider

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansDividerType
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansDividerConverterResolver @Inject constructor(private val featureFlagManager: FeatureFlagManager) : HomeLoansConverterResolver {

    /**
     * Same trial name as the flag in the disclaimer resolver, so both read the same flag value.
     */
    private val visualRefreshFeatureFlag = object : BooleanFeatureFlag {
        override val trialName = "ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH"
    }

    override fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? {
        // valueOf matches the server enum by its raw name; a rawValue with no matching
        // HomeLoansDividerType constant throws IllegalArgumentException when the lambda runs, not
        // when resolve returns.
        return module.financeViewModuleFragment.onFinanceDividerModule?.let {  dividerModule ->
            { HomeLoansModule.Divider(HomeLoansDividerType.valueOf(dividerModule.financeDividerModuleFragment.type.rawValue)) }
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        if (directive !is HomeLoansDirective.FinanceDashboardStaticDirective || directive.type != FinanceDashboardModuleType.DIVIDER) return null
        // The static divider is only resolved while the visual refresh flag is off
        return if (featureFlagManager.getFeatureFlag(visualRefreshFeatureFlag)) {
            // Null here gives the same result as a directive this resolver does not handle.
            null
        } else {
            // A missing module becomes an Error whose message names the type, for example "Static
            // module DIVIDER is null".
            directive.module?.let { ResolutionStatus.SingleModuleResolved(it) }
                ?: ResolutionStatus.Error(IllegalStateException("Static module ${directive.type.name} is null"))
        }
    }
}
