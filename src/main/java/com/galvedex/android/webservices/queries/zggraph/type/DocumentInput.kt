/*
 * Carries document input in which all four fields default to Absent, so a bare DocumentInput()
 * sets none of them.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class DocumentInput(
  val id: Optional<String?> = Optional.Absent,
  val messageToken: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
)
