/*
 * Input object pairing a property id and id type with a free-text tag, all required.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class ApplyCustomPropertyTagInput(
  val propertyId: String,
  val propertyIdType: PropertyIdType,
  val tag: String,
)
