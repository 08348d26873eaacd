/*
 * Turns a home-loans module query result into a HomeLoansView. The public convert copies the
 * metadata, converts each module group, and passes every module to the injected resolvers, keeping
 * only the modules that some resolver recognizes.
 */
package com.galvedex.android.finance.impl.data.converter

import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansMetadata
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup
import com.galvedex.android.finance.resolver.data.HomeLoansView
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import javax.inject.Inject

/**
 * When several resolvers recognize the same module, this set's iteration order decides which one
 * wins.
 */
class HomeLoansConverters @Inject constructor(private val homeLoansConverterResolvers: Set<@JvmSuppressWildcards HomeLoansConverterResolver>) {

    fun convert(financeView: HomeLoansModuleQuery.GetFinanceView): HomeLoansView {
        val metadata = convert(financeView.metadata)
        // A null group list or null entries give fewer or no groups instead of failing.
        val moduleGroups = financeView.moduleGroups?.filterNotNull()?.map { convert(it) } ?: listOf()
        return HomeLoansView(metadata, moduleGroups)
    }

    private fun convert(metadata: HomeLoansModuleQuery.Metadata): HomeLoansMetadata {
        return HomeLoansMetadata(metadata.hasLoan)
    }

    private fun convert(module: HomeLoansModuleQuery.ModuleGroup): HomeLoansModuleGroup {
        return HomeLoansModuleGroup(
            module.backgroundColor,
            module.headerText,
            module.modules?.filterNotNull()?.mapNotNull { convert(it) } ?: listOf()
        )
    }

    // The first resolver that recognizes the module builds it; unknown modules are dropped.
    private fun convert(module: HomeLoansModuleQuery.Module): HomeLoansModule? {
        return homeLoansConverterResolvers.firstNotNullOfOrNull {
            // resolve returns a builder rather than the module, and only the first non-null
            // builder is invoked.
            it.resolve(module)
        }?.invoke()
    }
}
