/*
 * Declares HubChangePlanModule as a GraphQL object type, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

public class HubChangePlanModule {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HubChangePlanModule").build()
  }
}
