/*
 * Holds two optional sort settings. Either one left Absent is not sent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class PropertySearchSortOptionsInput(
  val isUserChoice: Optional<Boolean?> = Optional.Absent,
  val sortOrder: Optional<SortOrderType?> = Optional.Absent,
)
