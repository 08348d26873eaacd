/*
 * Holds the schema descriptor for object type SearchAssistanceCommercialResult, declared as
 * implementing the SearchAssistanceResult interface.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SearchAssistanceCommercialResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchAssistanceCommercialResult").interfaces(listOf(SearchAssistanceResult.type)).build()
  }
}
