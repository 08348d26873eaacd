/*
 * Models a questionnaire as nullable lists nested from category to page to question, where
 * radio-style questions also carry their choices.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType

@StabilityInferred(parameters = 0)
data class Questions(
  val categories: List<Category?>?
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class Category(
    val id: String?,
    val pages: List<Page?>?
  )

  @StabilityInferred(parameters = 0)
  data class Page(
    val id: String?,
    val questions: List<Question?>?
  )

  /**
   * __typename is the only non-null field. onRadioQuestion is set only when the typename is
   * RadioQuestion.
   */
  @StabilityInferred(parameters = 0)
  data class Question(
    val __typename: String,
    val id: String?,
    val answerType: AnswerType?,
    val onRadioQuestion: OnRadioQuestion?
  )

  /**
   * The choices, help and label here are read from the same JSON object as the question itself.
   */
  @StabilityInferred(parameters = 0)
  data class OnRadioQuestion(
    val choices: List<Choice?>?,
    val help: String?,
    val label: String?
  )

  @StabilityInferred(parameters = 0)
  data class Choice(
    val label: String?,
    val value: String?
  )
}
