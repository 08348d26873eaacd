/*
 * Holds the schema descriptor for object type SearchAssistanceSchoolResult, declared as
 * implementing the SearchAssistanceResult interface.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SearchAssistanceSchoolResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchAssistanceSchoolResult").interfaces(listOf(SearchAssistanceResult.type)).build()
  }
}
