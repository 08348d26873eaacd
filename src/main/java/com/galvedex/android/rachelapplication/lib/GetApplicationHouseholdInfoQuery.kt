/*
 * Fetches, in one GraphQL query, a listing's question layout and the household section of one
 * rental application. listingAlias is sent as the rentalListing id argument and applicationId as
 * the rentalApplication id. adapter() decodes the reply into a tree of data classes rooted at
 * Data, nested as the selection in OPERATION_DOCUMENT is. On the listing side the nesting runs
 * categories, pages, questions; on the application side it runs answers, then pets, coapplicants
 * and custom answers. Apart from __typename every field and list element is nullable, so each
 * level needs a null check.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationHouseholdInfoQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationHouseholdInfoQuery_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.GetApplicationHouseholdInfoQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus

/**
 * listingAlias is matched against the listing's id argument, not its listingAlias field, as the
 * document shows.
 */
data class GetApplicationHouseholdInfoQuery(
  val listingAlias: String,
  val applicationId: String
) : Query<GetApplicationHouseholdInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetApplicationHouseholdInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetApplicationHouseholdInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field data and binds it to the schema's Query root type, with selections taken
   * from the paired selections object; those selections and the document text describe the same
   * fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = GetApplicationHouseholdInfoQuerySelections.__root)
  .build()

  /**
   * isIpAddressInTheUs and rentalApplicationsBrownoutWarning are top-level fields fetched next to
   * the listing and the application; any of the four may be null.
   */
  data class Data(
    val isIpAddressInTheUs: Boolean?,
    val rentalApplicationsBrownoutWarning: String?,
    val rentalListing: RentalListing?,
    val rentalApplication: RentalApplication?
  ) : Query.Data

  data class RentalListing(
    val id: String?,
    val listingAlias: String?,
    val questionMeta: QuestionMeta?
  )

  /**
   * Both the list and its elements are nullable, so reading categories takes two null checks; the
   * same holds for pages and questions below.
   */
  data class QuestionMeta(
    val categories: List<Category?>?
  )

  data class Category(
    val id: String?,
    val pages: List<Page?>?
  )

  data class Page(
    val id: String?,
    val questions: List<Question?>?
  )

  /**
   * __typename is the question's concrete GraphQL type. onRadioQuestion is filled from the inline
   * fragment only when that type is RadioQuestion, and is null otherwise.
   */
  data class Question(
    val __typename: String,
    val id: String?,
    val answerType: AnswerType?,
    val onRadioQuestion: OnRadioQuestion?
  )

  /**
   * help, label and choices come from the RadioQuestion fragment, so no other question type
   * supplies them in this selection.
   */
  data class OnRadioQuestion(
    val choices: List<Choice?>?,
    val help: String?,
    val label: String?
  )

  data class Choice(
    val label: String?,
    val value: String?
  )

  /**
   * status and applicationStatus are read from two different fields into two different enums,
   * ApplicantStatus and ApplicationStatus.
   */
  data class RentalApplication(
    val id: String?,
    val status: ApplicantStatus?,
    val applicationStatus: ApplicationStatus?,
    val answers: Answers?
  )

  data class Answers(
    val id: String?,
    val occupants: Int?,
    val isSmoker: Boolean?,
    val pets: Pets?,
    val coapplicants: List<Coapplicant?>?,
    val customAnswers: List<CustomAnswer?>?
  )

  /**
   * Counts per kind of pet; a null count means the server sent none, which differs from zero.
   * description is free text.
   */
  data class Pets(
    val smallDogs: Int?,
    val mediumDogs: Int?,
    val largeDogs: Int?,
    val cats: Int?,
    val other: Int?,
    val description: String?
  )

  /**
   * email is typed Any?, so callers must check its runtime type before using it as text.
   */
  data class Coapplicant(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val email: Any?
  )

  /**
   * onBooleanAnswer is non-null only when __typename names BooleanAnswer; other custom answer
   * types bring just __typename and id.
   */
  data class CustomAnswer(
    val __typename: String,
    val id: String?,
    val onBooleanAnswer: OnBooleanAnswer?
  )

  data class OnBooleanAnswer(
    val value: Boolean?
  )

  companion object {
    // Returned by id(); the document below nests the listing and the application as two separate
    // root fields, each with its own id argument.
    const val OPERATION_ID: String = "aac79dcf59f0f7877d550f7461fd588431e599a7ad871db25aa9d1b958dcb5cc"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetApplicationHouseholdInfo(${'$'}listingAlias: ID!, ${'$'}applicationId: ID!) { isIpAddressInTheUs rentalApplicationsBrownoutWarning rentalListing(id: ${'$'}listingAlias) { id listingAlias questionMeta { categories { id pages { id questions { __typename id answerType ... on RadioQuestion { choices { label value } help label } } } } } } rentalApplication(id: ${'$'}applicationId) { id status applicationStatus answers { id occupants isSmoker pets { smallDogs mediumDogs largeDogs cats other description } coapplicants { id firstName lastName email } customAnswers { __typename id ... on BooleanAnswer { value } } } } }"

    const val OPERATION_NAME: String = "GetApplicationHouseholdInfo"
  }
}
