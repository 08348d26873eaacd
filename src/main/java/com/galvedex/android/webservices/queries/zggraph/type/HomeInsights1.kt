/*
 * Exposes the HomeInsights1 schema object type as one descriptor built from its name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class HomeInsights1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HomeInsights1").build()
  }
}
