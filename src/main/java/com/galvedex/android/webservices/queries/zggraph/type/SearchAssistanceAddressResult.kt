/*
 * Holds the schema descriptor for object type SearchAssistanceAddressResult, declared as
 * implementing the SearchAssistanceResult interface.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SearchAssistanceAddressResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchAssistanceAddressResult").interfaces(listOf(SearchAssistanceResult.type)).build()
  }
}
