/*
 * Describes the GraphQL object type ListingMetadata1 for Apollo, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ListingMetadata1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ListingMetadata1").build()
  }
}
