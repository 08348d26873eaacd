/*
 * Apollo ObjectType descriptor naming the GraphQL object TourViewRequestedTourTimes for compiled
 * selections.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class TourViewRequestedTourTimes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TourViewRequestedTourTimes").build()
  }
}
