/*
 * Lists, as nested Apollo compiled selections, the fields of a GraphQL query that loads an
 * applicant's name and phone. It also loads the listing's question tree and the application's
 * custom answers. The lists nest through selections() from __root down, and each one sits above
 * the lists that use it, since object properties initialize in declaration order. The root,
 * listing and question parts match the income history selections; only the answers list differs.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.Answers
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.CustomAnswer
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PhoneNumber
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Question
import com.galvedex.android.webservices.queries.zggraph.type.QuestionCategory
import com.galvedex.android.webservices.queries.zggraph.type.QuestionChoice
import com.galvedex.android.webservices.queries.zggraph.type.QuestionMeta
import com.galvedex.android.webservices.queries.zggraph.type.QuestionPage
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication
import com.galvedex.android.webservices.queries.zggraph.type.RentalListing

/**
 * Stateless holder of the selection lists; __root is the only public entry.
 */
object GetApplicationPersonalInfoQuerySelections {
  /**
   * Label and value of one question choice, both nullable strings.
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

  /**
   * Extra question fields that apply only when __typename is RadioQuestion.
   */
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
   * Selection for each question. The required __typename lets Apollo decide whether the
   * RadioQuestion fragment applies; a question of any other type returns only id and answerType.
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
   * A page carries its id and a nullable list of questions.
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

  /**
   * A category carries its id and a nullable list of pages, so the question tree nests as
   * categories, then pages, then questions.
   */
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
   * questionMeta selects only categories, so the whole question tree hangs off it.
   */
  private val __questionMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = QuestionCategory.type.list()
    ).selections(__categories)
    .build()
  )

  /**
   * Listing fields returned for the listingAlias variable, including the question tree.
   */
  private val __rentalListing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "listingAlias",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "questionMeta",
      type = QuestionMeta.type
    ).selections(__questionMeta)
    .build()
  )

  /**
   * The value is read only for custom answers of type BooleanAnswer.
   */
  private val __onBooleanAnswer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Every custom answer gives id; __typename decides whether the boolean value is also read.
   */
  private val __customAnswers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BooleanAnswer",
      possibleTypes = listOf("BooleanAnswer")
    ).selections(__onBooleanAnswer)
    .build()
  )

  /**
   * Personal fields of the answers: three name parts and a phone typed with the PhoneNumber
   * scalar, plus the custom answers list. All of these fields are nullable.
   */
  private val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "middleName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    ).build(),
    CompiledField.Builder(
      name = "customAnswers",
      type = CustomAnswer.type.list()
    ).selections(__customAnswers)
    .build()
  )

  /**
   * Application header fields plus the answers object.
   */
  private val __rentalApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ApplicantStatus.type
    ).build(),
    CompiledField.Builder(
      name = "applicationStatus",
      type = ApplicationStatus.type
    ).build(),
    CompiledField.Builder(
      name = "answers",
      type = Answers.type
    ).selections(__answers)
    .build()
  )

  /**
   * Entry point of the tree; the two lookups need the listingAlias and applicationId variables,
   * and the two flag fields take no arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isIpAddressInTheUs",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "rentalApplicationsBrownoutWarning",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalListing",
      type = RentalListing.type
    ).arguments(listOf(CompiledArgument.Builder(Query.__rentalListing_id).value(CompiledVariable("listingAlias")).build())).selections(__rentalListing)
    .build(),
    CompiledField.Builder(
      name = "rentalApplication",
      type = RentalApplication.type
    ).arguments(listOf(CompiledArgument.Builder(Query.__rentalApplication_id).value(CompiledVariable("applicationId")).build())).selections(__rentalApplication)
    .build()
  )

}
