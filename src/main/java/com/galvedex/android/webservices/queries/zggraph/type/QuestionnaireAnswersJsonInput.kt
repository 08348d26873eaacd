package com.galvedex.android.webservices.queries.zggraph.type

data class QuestionnaireAnswersJsonInput(
  val answers: String,
  val schemaKey: String,
  val schemaVersion: String,
)
