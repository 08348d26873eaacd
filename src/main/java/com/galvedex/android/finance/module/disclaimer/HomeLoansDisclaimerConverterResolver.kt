/*
 * Turns finance disclaimer data into HomeLoansModule.Disclaimer values and resolves static
 * DISCLAIMER directives. resolve(module) returns a deferred builder only when the query module
 * carries a disclaimer fragment, and null otherwise. resolve(directive) returns null for any other
 * directive, reports an Error when the module is missing, and otherwise wraps the module, copying
 * the visual refresh flag value onto Resource modules.
 */
package com.galvedex.android.finance.module.disclaimer

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansDisclaimerConverterResolver @Inject constructor(private val featureFlagManager: FeatureFlagManager) : HomeLoansConverterResolver {
    /**
     * The flag is read on every directive resolution, so a changed value applies to the next call;
     * the divider resolver declares the same trial name.
     */
    private val visualRefreshFeatureFlag = object : BooleanFeatureFlag {
        override val trialName = "ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH"
    }

    override fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? {
        // The lambda captures the fragment and builds the Disclaimer from its text only when
        // invoked.
        return module.financeViewModuleFragment.onFinanceDisclaimerModule?.let { disclaimerModule ->
            { HomeLoansModule.Disclaimer(disclaimerModule.financeDisclaimerFragment.text) }
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        // Null means this resolver does not handle the directive, whether it is not static or is
        // static with another type.
        if (directive !is HomeLoansDirective.FinanceDashboardStaticDirective || directive.type != FinanceDashboardModuleType.DISCLAIMER) return null
        // A missing module yields an Error naming the type, for example "Static module DISCLAIMER
        // is null".
        val module = directive.module ?: return ResolutionStatus.Error(IllegalStateException("Static module ${directive.type.name} is null"))
        // Resource modules carry the visual refresh flag; other modules pass through unchanged.
        return ResolutionStatus.SingleModuleResolved((module as? HomeLoansModule.Resource)?.copy(visualRefreshEnabled = featureFlagManager.getFeatureFlag(visualRefreshFeatureFlag)) ?: module)
    }
}
