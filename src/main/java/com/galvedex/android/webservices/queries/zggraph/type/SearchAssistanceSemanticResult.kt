package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SearchAssistanceSemanticResult {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SearchAssistanceSemanticResult").interfaces(listOf(SearchAssistanceResult.type)).build()
  }
}
