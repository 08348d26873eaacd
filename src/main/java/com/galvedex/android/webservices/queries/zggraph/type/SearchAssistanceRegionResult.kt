/*
 * Holds the schema descriptor for object type SearchAssistanceRegionResult, declared as
 * implementing the SearchAssistanceResult interface.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SearchAssistanceRegionResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchAssistanceRegionResult").interfaces(listOf(SearchAssistanceResult.type)).build()
  }
}
