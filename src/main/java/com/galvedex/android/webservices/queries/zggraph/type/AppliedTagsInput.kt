/*
 * Input object naming a property by a required id and a required PropertyIdType.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class AppliedTagsInput(
  val propertyId: String,
  val propertyIdType: PropertyIdType,
)
