/*
 * Holds the GraphQL object type ProgressLabel as a shared descriptor.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ProgressLabel {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProgressLabel").build()
  }
}
