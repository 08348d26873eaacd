/*
 * Turns a query module into a deferred factory for HomeLoansModule.Activity, but only when the
 * response carries a finance activity fragment. It joins the same app-scope multibinding pattern
 * used by the composable resolver.
 */
package com.galvedex.android.finance.module.activity

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansActivityConverterResolver @Inject constructor(
    private val commonConverters: CommonConverters
) : HomeLoansConverterResolver {
    override fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? {
        val fragment = module.financeViewModuleFragment.onFinanceActivityModule
        // A missing activity fragment makes the whole result null.
        return fragment?.let {
            // The factory reads the fragment's fields only when it is invoked, not at resolve
            // time.
            return {
                HomeLoansModule.Activity(
                    header = fragment.financeActivityModuleFragment.header,
                    subheader = fragment.financeActivityModuleFragment.subheader,
                    activityButton = fragment.financeActivityModuleFragment.activityButtonV2?.standardModuleButtonFragment?.let { commonConverters.convert(it) }
                )
            }
        }
    }
}
