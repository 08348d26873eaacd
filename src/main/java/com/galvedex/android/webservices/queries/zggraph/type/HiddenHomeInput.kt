/*
 * Input object that names a property by a required id and a required id-type value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class HiddenHomeInput(
  val propertyId: String,
  val propertyIdType: PropertyIdType,
)
