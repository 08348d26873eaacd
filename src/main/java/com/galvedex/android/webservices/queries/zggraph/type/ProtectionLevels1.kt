/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type ProtectionLevels1.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ProtectionLevels1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProtectionLevels1").build()
  }
}
