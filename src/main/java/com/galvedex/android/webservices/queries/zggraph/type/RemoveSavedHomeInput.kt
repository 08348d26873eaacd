/*
 * Input identifying a property by its id and id type for removal.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class RemoveSavedHomeInput(
  val propertyId: String,
  val propertyIdType: PropertyIdType,
)
