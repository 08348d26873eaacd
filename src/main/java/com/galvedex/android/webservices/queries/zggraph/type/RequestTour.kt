/*
 * Holds the schema descriptor for the GraphQL object type RequestTour.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class RequestTour {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RequestTour").build()
  }
}
