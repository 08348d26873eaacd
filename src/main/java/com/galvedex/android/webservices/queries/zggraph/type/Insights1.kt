/*
 * Exposes the Insights1 schema object type as one descriptor built from its name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class Insights1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Insights1").build()
  }
}
