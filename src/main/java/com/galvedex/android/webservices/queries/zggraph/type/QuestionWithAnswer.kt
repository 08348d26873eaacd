/*
 * Input pair made of one question string and its answer string, both required.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class QuestionWithAnswer(
  val answer: String,
  val question: String,
)
