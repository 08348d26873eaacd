/*
 * Describes the UfoMediaTileVideo GraphQL object type, with no interfaces or field arguments, for
 * Apollo.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class UfoMediaTileVideo {
  companion object {
    val type: ObjectType = ObjectType.Builder("UfoMediaTileVideo").build()
  }
}
