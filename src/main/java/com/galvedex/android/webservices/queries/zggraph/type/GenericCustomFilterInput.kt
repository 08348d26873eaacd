/*
 * Pairs a required customFilterId with the required filter values it applies.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class GenericCustomFilterInput(
  val customFilterId: String,
  val filters: GenericSearchFilterInput,
)
