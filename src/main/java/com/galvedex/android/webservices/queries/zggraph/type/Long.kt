/*
 * Maps the GraphQL scalar Long to kotlin.Any; inside this package the name hides kotlin.Long.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class Long {
  companion object {
    val type: CustomScalarType = CustomScalarType("Long", "kotlin.Any")
  }
}
