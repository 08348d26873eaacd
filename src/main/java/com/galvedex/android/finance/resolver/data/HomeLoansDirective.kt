/*
 * Describes what a finance dashboard module needs before it can be shown: a static directive may
 * carry ready module data, while the others carry a required flag and, in two cases, an id.
 */
package com.galvedex.android.finance.resolver.data

import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType

sealed interface HomeLoansDirective {
    /**
     * Every directive exposes its module type, so consumers can read it without matching on the
     * subtype.
     */
    val type: FinanceDashboardModuleType

    data class FinanceDashboardStaticDirective(
        val module: HomeLoansModule?, // This is the data that will be displayed in the module. If necessary.
        override val type: FinanceDashboardModuleType,
    ) : HomeLoansDirective

    data class FinanceLoanDependentDynamicDirective(
        val required: Boolean,
        val zhlLId: String, // lead id used inside of ZHL
        override val type: FinanceDashboardModuleType,
    ) : HomeLoansDirective

    data class FinanceMoveDependentDynamicDirective(
        private val required: Boolean,
        private val moveId: String,
        override val type: FinanceDashboardModuleType,
    ) : HomeLoansDirective

    data class FinanceIndependentDynamicDirective(
        val required: Boolean,
        override val type: FinanceDashboardModuleType,
    ) : HomeLoansDirective
}
