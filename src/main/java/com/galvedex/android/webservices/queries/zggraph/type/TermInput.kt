/*
 * Pairs a TermId with a nullable version; neither field uses Optional, so neither has an Absent
 * state.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class TermInput(
  val id: TermId,
  val version: Int?,
)
