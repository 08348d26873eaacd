/*
 * Declares HubBasicStageModule as a GraphQL object type, identified only by its name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

public class HubBasicStageModule {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HubBasicStageModule").build()
  }
}
