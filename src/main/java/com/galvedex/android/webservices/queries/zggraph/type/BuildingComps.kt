/*
 * Holds the schema object type BuildingComps, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BuildingComps {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "BuildingComps").build()
  }
}
