/*
 * Declares HubHighlightedModule as a GraphQL object type, by name only, with no interfaces set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

public class HubHighlightedModule {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "HubHighlightedModule").build()
  }
}
