/*
 * Declares the custom scalar USCurrency, which is mapped to kotlin.String rather than a numeric
 * type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class USCurrency {
  companion object {
    val type: CustomScalarType = CustomScalarType("USCurrency", "kotlin.String")
  }
}
