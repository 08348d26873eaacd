package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * One submit of a quick-app form section: the loan, task, form and section it belongs to, the
 * event that submits it and the form's data, left out when the form has none.
 */
data class ZHLQuickAppFormSectionSubmitInput(
  val loanId: String,
  val taskId: String,
  val formId: String,
  val formSectionType: String,
  val eventType: String,
  val payload: Optional<Any?> = Optional.Absent,
)
