/*
 * Carries the single required token for declining an invite.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class DeclineInviteInput(
  val token: String,
)
