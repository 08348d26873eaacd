/*
 * Maps the GraphQL scalar NonNegativeFloat to a Kotlin String, not to a Double.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * No check for negative values is made here, since values stay as text.
 */
class NonNegativeFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("NonNegativeFloat", "kotlin.String")
  }
}
