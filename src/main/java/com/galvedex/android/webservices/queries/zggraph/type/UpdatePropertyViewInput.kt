/*
 * Input object holding property ID types and property IDs, both as required lists.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class UpdatePropertyViewInput(
  val propertyIdTypes: List<PropertyIdType>,
  val propertyIds: List<String>,
)
