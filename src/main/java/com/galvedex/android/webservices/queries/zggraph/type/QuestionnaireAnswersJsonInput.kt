/*
 * Input carrying answers of any shape, tagged with a schema key and a schema version.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class QuestionnaireAnswersJsonInput(
  val answers: Any,
  val schemaKey: String,
  val schemaVersion: String,
)
