package com.galvedex.android.finance.impl.resolver.directive

import com.galvedex.android.finance.resolver.data.HomeLoansDashboardView
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup

/**
 * Turns the dashboard's directives into module groups.
 */
interface DirectiveResolver {
    suspend fun resolve(homeLoansDashboardView: HomeLoansDashboardView): Status

    sealed interface Status {
        /**
         * The groups in dashboard order, each with the modules its directives resolved to.
         */
        data class Success(val homeLoansModule: List<HomeLoansModuleGroup>) : Status

        /**
         * A required module failed; the screen shows its missing-data state.
         */
        data class Error(val e: Throwable) : Status
    }
}
