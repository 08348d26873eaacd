/*
 * Maps the schema's ID scalar to a Kotlin String through one shared CustomScalarType.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
