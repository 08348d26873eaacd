/*
 * Maps the GraphQL scalar LocalDate to a Kotlin String, so values stay text.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class LocalDate {
  companion object {
    val type: CustomScalarType = CustomScalarType("LocalDate", "kotlin.String")
  }
}
