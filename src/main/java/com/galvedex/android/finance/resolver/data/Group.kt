package com.galvedex.android.finance.resolver.data

/**
 * One dashboard group: its background colour and header as the server sends them, and the
 * directives of its modules in display order.
 */
data class Group(
    val backgroundColor: String?,
    val directives: List<HomeLoansDirective>,
    val headerText: String?
)
