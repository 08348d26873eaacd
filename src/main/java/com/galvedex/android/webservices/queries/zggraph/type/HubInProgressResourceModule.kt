/*
 * Holds the GraphQL object type HubInProgressResourceModule, built once in the companion object.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class HubInProgressResourceModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubInProgressResourceModule").build()
  }
}
