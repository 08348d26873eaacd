/*
 * Groups home loans modules under an optional header and background colour.
 */
package com.galvedex.android.finance.resolver.data

data class HomeLoansModuleGroup(
    val backgroundColor: String?,
    val headerText: String?,
    val modules: List<HomeLoansModule>
)
