/*
 * Describes the GraphQL union HubStageModule with three possible members: HubBasicStageModule,
 * HubHighlightedModule and HubInProgressStageModule.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class HubStageModule {
  companion object {
    val type: UnionType = UnionType("HubStageModule", HubBasicStageModule.type,
        HubHighlightedModule.type, HubInProgressStageModule.type)
  }
}
