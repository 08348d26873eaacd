/*
 * Maps the GraphQL custom scalar JSONObject to a Kotlin String for Apollo.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class JSONObject {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSONObject", "kotlin.String")
  }
}
