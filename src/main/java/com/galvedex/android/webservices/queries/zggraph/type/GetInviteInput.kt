/*
 * Carries the single required token for looking up an invite.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class GetInviteInput(
  val token: String,
)
