/*
 * Builds the Apollo ObjectType descriptor for the GraphQL object type Protections1.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class Protections1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Protections1").build()
  }
}
