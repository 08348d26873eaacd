/*
 * Input object carrying a single required token string and no optional fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class AcceptInviteInput(
  val token: String,
)
