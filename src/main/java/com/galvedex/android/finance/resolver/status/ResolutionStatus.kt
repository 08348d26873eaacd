package com.galvedex.android.finance.resolver.status

import com.galvedex.android.finance.resolver.data.HomeLoansModule

/**
 * What a converter resolver made of its directive: one module, several modules, nothing to show,
 * or an error (which DirectiveResolverImpl turns into the whole screen's error).
 */
sealed interface ResolutionStatus {
    data class SingleModuleResolved(val module: HomeLoansModule) : ResolutionStatus

    data class MultipleModuleResolved(val modules: List<HomeLoansModule>) : ResolutionStatus

    data object ModuleNotResolved : ResolutionStatus

    data class Error(val e: Throwable) : ResolutionStatus
}
