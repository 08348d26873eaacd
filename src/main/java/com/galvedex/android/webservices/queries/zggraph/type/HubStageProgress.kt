/*
 * Holds the GraphQL object type HubStageProgress as a shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class HubStageProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubStageProgress").build()
  }
}
