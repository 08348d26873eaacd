/*
 * Describes the GraphQL object type ListingSubtype1 for Apollo, built from its name alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ListingSubtype1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ListingSubtype1").build()
  }
}
