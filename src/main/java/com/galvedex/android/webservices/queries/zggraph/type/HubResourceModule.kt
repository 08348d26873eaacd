/*
 * Describes the GraphQL union HubResourceModule, whose members are HubBasicResourceModule and
 * HubInProgressResourceModule.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class HubResourceModule {
  companion object {
    val type: UnionType = UnionType("HubResourceModule", HubBasicResourceModule.type,
        HubInProgressResourceModule.type)
  }
}
