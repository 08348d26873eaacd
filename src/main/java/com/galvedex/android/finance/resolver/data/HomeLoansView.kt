package com.galvedex.android.finance.resolver.data

/**
 * The home-loans screen as one query returns it: the user's metadata and the module groups in
 * display order.
 */
data class HomeLoansView(
    val metadata: HomeLoansMetadata,
    val moduleGroups: List<HomeLoansModuleGroup>
)
