/*
 * Maps the GraphQL scalar NonNegativeInt to a Kotlin String, not to an Int.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class NonNegativeInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("NonNegativeInt", "kotlin.String")
  }
}
