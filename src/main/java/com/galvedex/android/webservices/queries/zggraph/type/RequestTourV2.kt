/*
 * Holds the schema descriptor for the GraphQL object type RequestTourV2.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class RequestTourV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RequestTourV2").build()
  }
}
