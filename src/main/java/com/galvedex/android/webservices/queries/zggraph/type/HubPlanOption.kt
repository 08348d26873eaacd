/*
 * Holds the GraphQL object type HubPlanOption as a shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class HubPlanOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("HubPlanOption").build()
  }
}
