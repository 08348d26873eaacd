/*
 * Declares the PhoneNumber custom scalar and maps it to kotlin.String in Kotlin code.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CustomScalarType

class PhoneNumber {
  companion object {
    val type: CustomScalarType = CustomScalarType("PhoneNumber", "kotlin.String")
  }
}
