/*
 * Input holding a single required commingling category, used by SavedSearchRequest.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class RulesFilters(
  val comminglingCategory: ZessComminglingCategory,
)
