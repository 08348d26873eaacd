/*
 * Input object that carries only the invitee's required persona value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class InviteeInput(
  val persona: InvitePersona,
)
