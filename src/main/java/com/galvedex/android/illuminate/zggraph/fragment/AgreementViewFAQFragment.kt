package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment AgreementViewFAQFragment on AgreementViewFAQ: the FAQ heading and its questions, each
 * with a heading (the question) and a body (the answer).
 */
data class AgreementViewFAQFragment(
  val heading: Heading?,
  val questions: List<Question>?,
) : Executable.Data {
  data class Heading(
    val text: String,
  )

  data class Question(
    val body: Body?,
    val heading: Heading1?,
  )

  data class Body(
    val text: String,
  )

  data class Heading1(
    val text: String,
  )
}
