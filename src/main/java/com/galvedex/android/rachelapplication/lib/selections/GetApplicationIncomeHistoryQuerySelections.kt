/*
 * Lists every field that one GraphQL query selects, as nested Apollo compiled selections. It
 * covers two flags on the query root, a rental listing found by the listingAlias variable with its
 * question tree, and a rental application found by the applicationId variable with its income
 * answers. Each private list is the selection set of one field and is passed to that field's
 * builder through selections(), so the tree reads from __root downward. A list must be declared
 * above any list that nests it, because the properties of an object initialize from top to bottom.
 * No list changes after initialization.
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
import com.galvedex.android.webservices.queries.zggraph.type.CurrentIncome
import com.galvedex.android.webservices.queries.zggraph.type.CustomAnswer
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.Document
import com.galvedex.android.webservices.queries.zggraph.type.EmailAddress
import com.galvedex.android.webservices.queries.zggraph.type.Employer
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType
import com.galvedex.android.webservices.queries.zggraph.type.PastJob
import com.galvedex.android.webservices.queries.zggraph.type.PhoneNumber
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Question
import com.galvedex.android.webservices.queries.zggraph.type.QuestionCategory
import com.galvedex.android.webservices.queries.zggraph.type.QuestionChoice
import com.galvedex.android.webservices.queries.zggraph.type.QuestionMeta
import com.galvedex.android.webservices.queries.zggraph.type.QuestionPage
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication
import com.galvedex.android.webservices.queries.zggraph.type.RentalListing
import com.galvedex.android.webservices.queries.zggraph.type.URL
import com.galvedex.android.webservices.queries.zggraph.type.USCurrency

/**
 * The object holds no state beyond these lists. Only __root is public, and every other list is
 * reached through it.
 */
object GetApplicationIncomeHistoryQuerySelections {
  /**
   * Label and value of one choice. Both are nullable strings, so a choice may arrive with either
   * one missing.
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
   * These fields are read only when a question's concrete type is RadioQuestion; other question
   * types return just the fields in __questions.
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
   * Selection for each question. __typename is non-null because Apollo compares it with the
   * fragment's possibleTypes to decide whether the RadioQuestion fields apply. For example, a
   * question with __typename "RadioQuestion" yields id, answerType, choices, help and label, while
   * any other typename yields only id and answerType.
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
   * One page of questions. questions is a nullable list, so a page may carry null or an empty list
   * and still match this selection.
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
   * Category level of the question tree: categories hold pages, and pages hold questions, giving
   * three nested lists under questionMeta.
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
   * questionMeta selects only categories, so the whole question tree hangs off this one field.
   */
  private val __questionMeta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = QuestionCategory.type.list()
    ).selections(__categories)
    .build()
  )

  /**
   * Fields of the listing returned for the listingAlias variable; the listing's listingAlias is
   * also read back as a field.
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
   * Each document attached to an income: its id, two URLs, a file name and an expiration
   * timestamp, typed with the schema's URL and DateTime scalars.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "editorUrl",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previewUrl",
      type = URL.type
    ).build()
  )

  /**
   * Contact fields of the employer on a current income. email and phone use custom scalars rather
   * than plain strings.
   */
  private val __employer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    ).build()
  )

  /**
   * These fields are read only when a current income has __typename EmploymentIncome: the employer
   * contact and a start date.
   */
  private val __onEmploymentIncome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employer",
      type = Employer.type
    ).selections(__employer)
    .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build()
  )

  /**
   * Selection for each current income. The plain fields apply to every income type, and the
   * required __typename decides whether the EmploymentIncome fragment adds employer and startDate.
   * For example, an income of another type returns id, isVerified, title, amount, documents, type
   * and note, but no employer.
   */
  private val __currentIncomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = USCurrency.type
    ).build(),
    CompiledField.Builder(
      name = "documents",
      type = Document.type.list()
    ).selections(__documents)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = IncomeType.type
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmploymentIncome",
      possibleTypes = listOf("EmploymentIncome")
    ).selections(__onEmploymentIncome)
    .build()
  )

  /**
   * The same four fields as __employer, held as a separate list used under pastJobs; editing one
   * list does not change the other.
   */
  private val __employer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    ).build()
  )

  /**
   * Each past job: id, title, employer contact, and a start and end date. It has no __typename or
   * fragment, so every past job reads the same fields.
   */
  private val __pastJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "employer",
      type = Employer.type
    ).selections(__employer1)
    .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build()
  )

  /**
   * Read only for custom answers whose type is BooleanAnswer.
   */
  private val __onBooleanAnswer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Custom answers all share id, and __typename decides whether the BooleanAnswer value is read;
   * answers of other types come back without a value.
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
   * Answers section of the application: current incomes, past jobs and custom answers, each a
   * nullable list.
   */
  private val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "currentIncomes",
      type = CurrentIncome.type.list()
    ).selections(__currentIncomes)
    .build(),
    CompiledField.Builder(
      name = "pastJobs",
      type = PastJob.type.list()
    ).selections(__pastJobs)
    .build(),
    CompiledField.Builder(
      name = "customAnswers",
      type = CustomAnswer.type.list()
    ).selections(__customAnswers)
    .build()
  )

  /**
   * Header fields of the application plus its answers object. status and applicationStatus are two
   * separate enum-typed fields.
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
   * Entry point of the tree. rentalListing and rentalApplication each take one argument bound to a
   * query variable, so the operation must supply listingAlias and applicationId. The argument
   * definitions come from Query rather than from literal strings. isIpAddressInTheUs and
   * rentalApplicationsBrownoutWarning take no arguments.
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
