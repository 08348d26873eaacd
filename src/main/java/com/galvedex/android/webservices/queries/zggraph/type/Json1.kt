/*
 * Maps the GraphQL custom scalar Json1 to a Kotlin String for Apollo.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class Json1 {
  companion object {
    val type: CustomScalarType = CustomScalarType("Json1", "kotlin.String")
  }
}
