/*
 * Holds the schema descriptor for the GraphQL object type RichMedia1.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class RichMedia1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RichMedia1").build()
  }
}
