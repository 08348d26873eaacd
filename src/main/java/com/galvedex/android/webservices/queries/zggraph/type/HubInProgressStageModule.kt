/*
 * Holds the GraphQL object type HubInProgressStageModule as one shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class HubInProgressStageModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubInProgressStageModule").build()
  }
}
