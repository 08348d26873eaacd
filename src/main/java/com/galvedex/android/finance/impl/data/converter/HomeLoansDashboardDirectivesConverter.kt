/*
 * Turns the dashboard view query result into a HomeLoansDashboardView, walking from the view to
 * its groups, their directives and, for static directives, their module. Each directive and module
 * arrives as a set of optional fragments, and the first non-null one in the when order picks the
 * model subtype. Anything unrecognized throws, so one unknown directive or module fails the whole
 * conversion instead of being dropped.
 */
package com.galvedex.android.finance.impl.data.converter

import com.galvedex.android.finance.resolver.data.Group
import com.galvedex.android.finance.resolver.data.HomeLoansDashboardView
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansDividerType
import com.galvedex.android.finance.resolver.data.HomeLoansMetadata
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.webservices.queries.zggraph.GetFinanceDashboardViewQuery
import javax.inject.Inject

/**
 * Holds no state, so one instance can convert any number of views.
 */
class HomeLoansDashboardDirectivesConverter @Inject constructor() {

    fun convert(financeDashboardView: GetFinanceDashboardViewQuery.GetFinanceDashboardView): HomeLoansDashboardView {
        val metadata = convert(financeDashboardView.metadata)
        // A null group list becomes empty and null groups are skipped, unlike unknown directives,
        // which throw.
        val groups = financeDashboardView.groups?.filterNotNull()?.map { convert(it) } ?: listOf()
        return HomeLoansDashboardView(metadata, groups)
    }

    private fun convert(metadata: GetFinanceDashboardViewQuery.Metadata): HomeLoansMetadata {
        return HomeLoansMetadata(metadata.hasLoan)
    }

    private fun convert(group: GetFinanceDashboardViewQuery.Group): Group {
        // directives is non-nullable here; null entries are removed, but each remaining one must
        // convert or the whole call throws.
        return Group(
            group.backgroundColor,
            group.directives.filterNotNull().map { convert(it) },
            group.headerText
        )
    }

    private fun convert(directive: GetFinanceDashboardViewQuery.Directive): HomeLoansDirective {
        // The shared interface fragment supplies the type key that every directive subtype
        // carries.
        val key = directive.onFinanceDashboardDirective.type
        val staticDirective = directive.onFinanceDashboardStaticDirective
        val independentDirective = directive.onFinanceIndependentDynamicDirective
        val loanDependentDirective = directive.onFinanceLoanDependentDynamicDirective
        val moveDependentDirective = directive.onFinanceMoveDependentDynamicDirective
        // Branch order matters: if several fragments were non-null, the earlier branch wins.
        return when {
            staticDirective != null -> {
                // A static directive whose module is null keeps a null module instead of failing.
                HomeLoansDirective.FinanceDashboardStaticDirective(
                    staticDirective.module?.let { convert(it) },
                    key
                )
            }

            independentDirective != null -> {
                HomeLoansDirective.FinanceIndependentDynamicDirective(
                    independentDirective.required,
                    key
                )
            }

            loanDependentDirective != null -> {
                HomeLoansDirective.FinanceLoanDependentDynamicDirective(
                    loanDependentDirective.required,
                    loanDependentDirective.zhlLid,
                    key
                )
            }

            moveDependentDirective != null -> {
                HomeLoansDirective.FinanceMoveDependentDynamicDirective(
                    moveDependentDirective.required,
                    moveDependentDirective.moveId,
                    key
                )
            }

            else -> throw IllegalStateException("No directive known found.")
        }

    }

    private fun convert(module: GetFinanceDashboardViewQuery.Module): HomeLoansModule {
        val disclaimerFragment = module.homeLoansDisclaimerModuleFragment
        val dividerFragment = module.homeLoansDividerModuleFragment
        val outcomeSummaryFragment = module.homeLoansOutcomeSummaryModuleFragment
        // Only disclaimer, divider and outcome-summary modules are mapped; any other module
        // reaches the else branch and throws.
        return when {
            disclaimerFragment != null -> {
                HomeLoansModule.Disclaimer(disclaimerFragment.text)
            }

            dividerFragment != null -> {
                HomeLoansModule.Divider(
                    HomeLoansDividerType.valueOf(dividerFragment.type.rawValue)
                )
            }

            outcomeSummaryFragment != null -> {
                HomeLoansModule.OutcomeSummary(
                    outcomeSummaryFragment.headerText,
                    outcomeSummaryFragment.imageUrl
                )
            }

            else -> throw IllegalStateException("Unknown static directive.")
        }
    }

}
