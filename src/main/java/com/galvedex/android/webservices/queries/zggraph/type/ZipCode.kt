/*
 * Registers ZipCode as a custom scalar whose values map to kotlin.String.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class ZipCode {
  companion object {
    val type: CustomScalarType = CustomScalarType("ZipCode", "kotlin.String")
  }
}
