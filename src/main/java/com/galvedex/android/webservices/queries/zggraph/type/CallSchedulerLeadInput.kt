/*
 * Lead input whose five string fields are all required, with no defaults.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class CallSchedulerLeadInput(
  val email: String,
  val firstName: String,
  val lastName: String,
  val phone: String,
  val zuid: String,
)
