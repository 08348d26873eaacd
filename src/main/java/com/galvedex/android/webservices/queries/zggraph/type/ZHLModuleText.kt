/*
 * Describes the ZHLModuleText GraphQL object type for Apollo's compiled selections.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLModuleText {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLModuleText").build()
  }
}
