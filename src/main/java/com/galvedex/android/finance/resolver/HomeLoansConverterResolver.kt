/*
 * Declares two optional resolve hooks for home loans, both defaulting to null so an implementation
 * overrides only what it handles. The first maps a query module to a deferred builder of a
 * HomeLoansModule.
 */
package com.galvedex.android.finance.resolver

import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery

/**
 * This interface serves as an abstraction for converter and resolver implementations in Home Loans.
 */
interface HomeLoansConverterResolver {

    /**
     * Resolves & returns the converted [HomeLoansModule] for the given
     * [HomeLoansModuleQuery.Module]. Returns null by default.
     */
    fun resolve(module: HomeLoansModuleQuery.Module): (() -> HomeLoansModule)? = null

    /**
     * Handles a directive and reports a ResolutionStatus; returns null unless overridden.
     */
    suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? = null
}
