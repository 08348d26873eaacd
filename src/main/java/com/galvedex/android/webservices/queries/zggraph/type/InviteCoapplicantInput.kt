/*
 * Input object whose email, first name and last name are all required strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class InviteCoapplicantInput(
  val email: String,
  val firstName: String,
  val lastName: String,
)
