package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * Names one page of a loan's quick app; a document's upload page also names the document's task.
 */
data class ZHLQuickAppPageInput(
  val loanId: String,
  val pageType: String,
  val taskId: Optional<String?> = Optional.Absent,
)
