/*
 * Carries optional email, name and phone as a GraphQL input; fields left Absent are omitted from
 * the request.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class ManagerContactInfoInput(
  val email: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
)
