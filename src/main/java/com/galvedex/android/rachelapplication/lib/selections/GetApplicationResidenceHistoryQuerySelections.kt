/*
 * Lists, as nested Apollo compiled selections, the fields of a GraphQL query that loads an
 * applicant's move-in date, current residence and past residences. It also loads the listing's
 * question tree and the custom answers. Residences are polymorphic: each one selects its common
 * fields, and __typename then decides which extra fragment fields apply. The lists nest through
 * selections() from __root down, and each one is declared above the lists that use it, since
 * object properties initialize in declaration order.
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
import com.galvedex.android.webservices.queries.zggraph.type.CurrentResidence
import com.galvedex.android.webservices.queries.zggraph.type.CustomAnswer
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.EmailAddress
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ManagerContactInfo
import com.galvedex.android.webservices.queries.zggraph.type.PastResidence
import com.galvedex.android.webservices.queries.zggraph.type.PhoneNumber
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.Question
import com.galvedex.android.webservices.queries.zggraph.type.QuestionCategory
import com.galvedex.android.webservices.queries.zggraph.type.QuestionChoice
import com.galvedex.android.webservices.queries.zggraph.type.QuestionMeta
import com.galvedex.android.webservices.queries.zggraph.type.QuestionPage
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationAddress
import com.galvedex.android.webservices.queries.zggraph.type.RentalListing
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType
import com.galvedex.android.webservices.queries.zggraph.type.USCurrency
import com.galvedex.android.webservices.queries.zggraph.type.ZipCode

/**
 * Stateless holder of the selection lists, reached only through __root.
 */
object GetApplicationResidenceHistoryQuerySelections {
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
   * Fields added only when a question's __typename is RadioQuestion.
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
   * Selection for each question. __typename is required so that Apollo can match it against the
   * RadioQuestion fragment; other question types return only id and answerType.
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
   * A category carries its id and a nullable list of pages.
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
   * questionMeta selects only categories, the root of the question tree.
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
   * Street, city and state as strings, and zip as the ZipCode scalar, for the current residence
   * address.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
    ).build()
  )

  /**
   * Manager contact for a rented current residence: email and phone use custom scalars, and name
   * is a plain string.
   */
  private val __manager: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    ).build()
  )

  /**
   * Applies only when the current residence's __typename is RentalCurrentResidence.
   */
  private val __onRentalCurrentResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "manager",
      type = ManagerContactInfo.type
    ).selections(__manager)
    .build()
  )

  /**
   * Applies only when the current residence's __typename is OtherCurrentResidence.
   */
  private val __onOtherCurrentResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Current residence is a single object, not a list, and it selects no id. The fragment is chosen
   * by __typename, not by the type field, which is a separate ResidenceType value. For example,
   * __typename "RentalCurrentResidence" adds manager to startDate, type, monthlyPayment and
   * address; "OtherCurrentResidence" adds description instead; any other typename gets only the
   * common fields.
   */
  private val __currentResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ResidenceType.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyPayment",
      type = USCurrency.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = RentalApplicationAddress.type
    ).selections(__address)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RentalCurrentResidence",
      possibleTypes = listOf("RentalCurrentResidence")
    ).selections(__onRentalCurrentResidence)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OtherCurrentResidence",
      possibleTypes = listOf("OtherCurrentResidence")
    ).selections(__onOtherCurrentResidence)
    .build()
  )

  /**
   * The same address fields as __address, held as a separate list used under pastResidences;
   * changing one does not change the other.
   */
  private val __address1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = ZipCode.type
    ).build()
  )

  /**
   * The same manager fields as __manager, held as a separate list for past residences.
   */
  private val __manager1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    ).build()
  )

  /**
   * Applies only when a past residence's __typename is RentalPastResidence.
   */
  private val __onRentalPastResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "manager",
      type = ManagerContactInfo.type
    ).selections(__manager1)
    .build()
  )

  /**
   * Applies only when a past residence's __typename is OtherPastResidence.
   */
  private val __onOtherPastResidence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each past residence has an id and an endDate, unlike the current residence, and has no
   * monthlyPayment. As with the current residence, __typename picks between the manager and
   * description fragments, and any other typename gets only the common fields.
   */
  private val __pastResidences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ResidenceType.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = RentalApplicationAddress.type
    ).selections(__address1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RentalPastResidence",
      possibleTypes = listOf("RentalPastResidence")
    ).selections(__onRentalPastResidence)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "OtherPastResidence",
      possibleTypes = listOf("OtherPastResidence")
    ).selections(__onOtherPastResidence)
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
   * Residence answers: the move-in date and whether it is flexible, the single current residence,
   * the list of past residences and the custom answers.
   */
  private val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "moveInDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "isMoveInDateFlexible",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "currentResidence",
      type = CurrentResidence.type
    ).selections(__currentResidence)
    .build(),
    CompiledField.Builder(
      name = "pastResidences",
      type = PastResidence.type.list()
    ).selections(__pastResidences)
    .build(),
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
   * Entry point of the tree; the operation must supply both listingAlias and applicationId, and
   * the two flags take no arguments.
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
