/*
 * Declares the DateTime custom scalar, mapped to kotlin.String, so values stay unparsed text.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.String")
  }
}
