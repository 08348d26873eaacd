/*
 * Input object that pairs a required invitee with a required invite experience.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class InitiateInviteInput(
  val invitee: InviteeInput,
  val experience: InviteExperience,
)
