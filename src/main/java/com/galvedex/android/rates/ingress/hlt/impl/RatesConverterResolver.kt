/*
 * Resolves the rates module for the home loans dashboard. Directives that are not the
 * finance-independent dynamic kind with type RATES are declined with null, and matching ones fetch
 * the module from the repository. A successful fetch with at least one card yields
 * SingleModuleResolved, while an empty card list or a failed fetch yields ModuleNotResolved. The
 * class joins an AppScope multibinding of HomeLoansConverterResolver.
 */
package com.galvedex.android.rates.ingress.hlt.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.rates.ingress.common.domain.RatesModuleRepository
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class RatesConverterResolver @Inject constructor(
    private val repository: RatesModuleRepository,
) : HomeLoansConverterResolver {

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        // Null (not ModuleNotResolved) means this resolver does not handle the directive.
        if (directive !is HomeLoansDirective.FinanceIndependentDynamicDirective) {
            return null
        }
        if (directive.type != FinanceDashboardModuleType.RATES) {
            return null
        }

        val resolutionResult = repository.fetchModule()
        if (resolutionResult.isSuccess) {
            // The success value is cast to HomeLoansModule.Rates, so any other module type throws
            // ClassCastException here instead of producing a status.
            val module = resolutionResult.getOrThrow() as HomeLoansModule.Rates
            return if (module.data.cards.isEmpty()) {
                ResolutionStatus.ModuleNotResolved
            } else {
                ResolutionStatus.SingleModuleResolved(module)
            }

        } else {
            return ResolutionStatus.ModuleNotResolved
        }
    }
}
