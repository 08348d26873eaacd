/*
 * Describes the GraphQL union HubIntroOrPlanModule, whose possible members are
 * HubJourneyIntroModule and HubPlanModule.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class HubIntroOrPlanModule {
  companion object {
    val type: UnionType = UnionType("HubIntroOrPlanModule", HubJourneyIntroModule.type,
        HubPlanModule.type)
  }
}
