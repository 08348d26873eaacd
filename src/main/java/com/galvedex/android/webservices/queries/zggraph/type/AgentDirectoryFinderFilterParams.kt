/*
 * Holds the agent directory filter input; Optional fields may be left absent, while both lists
 * must always be given.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class AgentDirectoryFinderFilterParams(
  val isTopAgent: Optional<Boolean?>,
  val languages: List<String?>,
  val priceRangeMax: Optional<Int?>,
  val priceRangeMin: Optional<Int?>,
  val specialties: List<String?>
)
