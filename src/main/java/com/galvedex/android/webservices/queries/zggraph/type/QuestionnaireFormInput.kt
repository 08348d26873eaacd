/*
 * Input wrapping a required list of question and answer pairs.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class QuestionnaireFormInput(
  val questionsWithAnswers: List<QuestionWithAnswer>,
)
