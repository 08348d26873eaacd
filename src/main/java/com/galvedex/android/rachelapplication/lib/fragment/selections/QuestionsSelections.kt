/*
 * Describes the question tree a questions fragment selects: categories contain pages, pages
 * contain questions, and questions of the RadioQuestion type add their choices, help and label.
 * Each nested level is a private list handed to its parent field through selections, and __root
 * exposes only the top categories field.
 */
package com.galvedex.android.rachelapplication.lib.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Question
import com.galvedex.android.webservices.queries.zggraph.type.QuestionCategory
import com.galvedex.android.webservices.queries.zggraph.type.QuestionChoice
import com.galvedex.android.webservices.queries.zggraph.type.QuestionPage

object QuestionsSelections {
  /**
   * Leaf pair read for each choice of a radio question.
   */
  private val __choices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  private val __onRadioQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "choices",
      type = QuestionChoice.type.list()
    ).selections(__choices)
    .build(),
    CompiledField.Builder(
      name = "help",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is the only notNull field here. It names each question's concrete type so the
   * RadioQuestion fragment applies only to matching entries; questions of other types yield just
   * id and answerType.
   */
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "answerType",
      type = AnswerType.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RadioQuestion",
      possibleTypes = listOf("RadioQuestion")
    ).selections(__onRadioQuestion)
    .build()
  )

  /**
   * Each page carries an id and its list of questions; both are nullable.
   */
  private val __pages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "questions",
      type = Question.type.list()
    ).selections(__questions)
    .build()
  )

  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "pages",
      type = QuestionPage.type.list()
    ).selections(__pages)
    .build()
  )

  /**
   * Declared last because it reads __categories, which reads __pages, and so on down the tree.
   * Object properties initialize top to bottom, so moving a list below the list that uses it would
   * leave that user holding null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = QuestionCategory.type.list()
    ).selections(__categories)
    .build()
  )
}
