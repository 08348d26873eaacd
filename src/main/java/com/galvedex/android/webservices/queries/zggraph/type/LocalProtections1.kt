/*
 * Describes the GraphQL object type LocalProtections1 for Apollo, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class LocalProtections1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LocalProtections1").build()
  }
}
