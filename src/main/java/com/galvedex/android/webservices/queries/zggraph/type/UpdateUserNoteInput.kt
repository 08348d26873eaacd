/*
 * Input object holding note data and type plus a property ID and its type.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class UpdateUserNoteInput(
  val noteData: String,
  val noteType: String,
  val propertyId: String,
  val propertyIdType: PropertyIdType,
)
