/*
 * Input identifying a property to save by its id and id type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class SavedHomeInput(
  val propertyId: String,
  val propertyIdType: PropertyIdType,
)
