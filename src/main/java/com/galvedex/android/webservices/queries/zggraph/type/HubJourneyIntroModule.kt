/*
 * Holds the GraphQL object type HubJourneyIntroModule, one member of HubIntroOrPlanModule.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class HubJourneyIntroModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubJourneyIntroModule").build()
  }
}
