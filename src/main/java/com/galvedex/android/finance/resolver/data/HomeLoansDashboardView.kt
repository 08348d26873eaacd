package com.galvedex.android.finance.resolver.data

/**
 * The home-loans dashboard as directives: the user's metadata and the groups whose directives the
 * converter resolvers turn into modules.
 */
data class HomeLoansDashboardView(
    val metadata: HomeLoansMetadata,
    val groups: List<Group>
)
