package com.galvedex.android.webservices.queries.zggraph.type

/**
 * Names the modals of a loan's verified pre-approval page to fetch.
 */
data class ZHLQuickAppVPAModalsInput(
  val loanId: String,
  val modalId: String,
)
