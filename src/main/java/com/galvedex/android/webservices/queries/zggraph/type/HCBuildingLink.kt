/*
 * Declares the GraphQL object type HCBuildingLink, with no interfaces, for use through its
 * companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * HCBuildingLink
 */
public class HCBuildingLink internal constructor() {
  public companion object {
    /**
     * The object type HCBuildingLink.
     */
    public val type: ObjectType = ObjectType.Builder("HCBuildingLink")
        .build()
  }
}
