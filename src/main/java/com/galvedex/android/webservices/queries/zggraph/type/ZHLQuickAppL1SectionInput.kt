package com.galvedex.android.webservices.queries.zggraph.type

/**
 * Names a loan's quick-app section: the loan and the section type whose current task is asked for.
 */
data class ZHLQuickAppL1SectionInput(
  val loanId: String,
  val formSectionType: String,
)
