/*
 * Bundles a property search input. The filters and searchContext lists are required, while both
 * sort fields default to Absent and are then left out.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class PropertySearchQueryInput(
  val filters: List<PropertySearchFilterInput>,
  val searchContext: List<SearchContext>,
  val sortByOption: Optional<Boolean?> = Optional.Absent,
  val sortOptions: Optional<List<PropertySearchSortOptionsInput>?> = Optional.Absent,
)
