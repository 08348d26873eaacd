/*
 * Holds an Apollo ObjectType descriptor naming the GraphQL object type
 * OmpV2PlacementGroupDecision.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class OmpV2PlacementGroupDecision {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OmpV2PlacementGroupDecision").build()
  }
}
