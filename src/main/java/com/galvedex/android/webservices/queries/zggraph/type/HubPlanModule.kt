/*
 * Holds the GraphQL object type HubPlanModule, the other HubIntroOrPlanModule member.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class HubPlanModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubPlanModule").build()
  }
}
