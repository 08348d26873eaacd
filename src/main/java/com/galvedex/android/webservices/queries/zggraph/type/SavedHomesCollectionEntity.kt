/*
 * Holds the schema descriptor for the GraphQL object type SavedHomesCollectionEntity, built once.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SavedHomesCollectionEntity {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SavedHomesCollectionEntity").build()
  }
}
