/*
 * Declares the EmailAddress custom scalar, mapped to kotlin.String, and no format check is made
 * here.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class EmailAddress {
  companion object {
    val type: CustomScalarType = CustomScalarType("EmailAddress", "kotlin.String")
  }
}
