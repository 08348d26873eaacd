package com.galvedex.android.webservices.queries.zggraph.type

/**
 * A seller's request to be contacted by an agent about selling a home.
 */
data class SaleIntentSubmissionInput(
  val agentUuid: String,
  val sellerName: String,
  val address: String,
  val zpid: Int,
  val phoneNumber: String,
  val emailAddress: String,
  val source: String?,
)
