/*
 * Apollo ObjectType descriptor naming the GraphQL object TourViewPropertySummaryCard for compiled
 * selections.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class TourViewPropertySummaryCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TourViewPropertySummaryCard").build()
  }
}
