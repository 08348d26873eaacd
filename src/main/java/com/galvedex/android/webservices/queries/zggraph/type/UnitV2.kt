/*
 * Apollo ObjectType descriptor naming the GraphQL object UnitV2 for compiled selections.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class UnitV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UnitV2").build()
  }
}
