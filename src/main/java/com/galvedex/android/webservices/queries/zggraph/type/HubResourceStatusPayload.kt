/*
 * Holds the GraphQL object type HubResourceStatusPayload as a shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class HubResourceStatusPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubResourceStatusPayload").build()
  }
}
