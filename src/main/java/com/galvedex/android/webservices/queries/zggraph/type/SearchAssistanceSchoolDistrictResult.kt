/*
 * Holds the schema descriptor for object type SearchAssistanceSchoolDistrictResult, declared as
 * implementing the SearchAssistanceResult interface.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SearchAssistanceSchoolDistrictResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchAssistanceSchoolDistrictResult").interfaces(listOf(SearchAssistanceResult.type)).build()
  }
}
