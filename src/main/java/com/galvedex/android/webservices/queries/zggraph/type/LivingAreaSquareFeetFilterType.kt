/*
 * Describes the GraphQL object type LivingAreaSquareFeetFilterType for Apollo, built from its name
 * alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class LivingAreaSquareFeetFilterType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivingAreaSquareFeetFilterType").build()
  }
}
