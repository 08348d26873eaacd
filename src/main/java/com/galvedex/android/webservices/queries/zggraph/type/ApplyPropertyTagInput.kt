/*
 * Input object pairing a property id and id type with a propertyTagId, all required.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class ApplyPropertyTagInput(
  val propertyId: String,
  val propertyIdType: PropertyIdType,
  val propertyTagId: String,
)
