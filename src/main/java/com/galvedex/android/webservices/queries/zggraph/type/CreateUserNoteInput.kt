/*
 * Carries a new note's input, and none of the four fields has a default.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class CreateUserNoteInput(
  val noteData: String,
  val noteType: String,
  val propertyId: String,
  val propertyIdType: PropertyIdType,
)
