package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema type of Query.vl_buildingSummaries' items (a building's lot id and the zpid that best
 * matches it), as SimilarApartmentsZpidQuery selects them.
 */
class BuildingSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuildingSummary").build()
  }
}
