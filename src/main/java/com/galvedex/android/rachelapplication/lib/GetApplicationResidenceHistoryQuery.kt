/*
 * Fetches a listing's question layout and the residence section of one rental application. That
 * section covers the move-in date, the current residence and the past residences, with the rental
 * or other detail that depends on each residence's type. serializeVariables writes listingAlias
 * and applicationId as the two id arguments, and adapter() decodes the reply into Data. Residences
 * are polymorphic, so each one holds a __typename and two fragment fields, of which the server's
 * type decides which one is set.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationResidenceHistoryQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationResidenceHistoryQuery_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.GetApplicationResidenceHistoryQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType

/**
 * Both are required ID! variables; listingAlias selects the listing and applicationId the
 * application whose residences are returned.
 */
data class GetApplicationResidenceHistoryQuery(
  val listingAlias: String,
  val applicationId: String
) : Query<GetApplicationResidenceHistoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetApplicationResidenceHistoryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-level adapter so the whole data object is read into one Data instance.
   */
  override fun adapter(): Adapter<Data> = GetApplicationResidenceHistoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = GetApplicationResidenceHistoryQuerySelections.__root)
  .build()

  /**
   * Any of the four top-level values may be null, so reaching residences means checking
   * rentalApplication and answers first.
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

  data class Question(
    val __typename: String,
    val id: String?,
    val answerType: AnswerType?,
    val onRadioQuestion: OnRadioQuestion?
  )

  data class OnRadioQuestion(
    val choices: List<Choice?>?,
    val help: String?,
    val label: String?
  )

  data class Choice(
    val label: String?,
    val value: String?
  )

  data class RentalApplication(
    val id: String?,
    val status: ApplicantStatus?,
    val applicationStatus: ApplicationStatus?,
    val answers: Answers?
  )

  /**
   * moveInDate is Any?; isMoveInDateFlexible is a separate Boolean. currentResidence is a single
   * object, while pastResidences is a list whose ids DeletePastResidenceMutation takes.
   */
  data class Answers(
    val id: String?,
    val moveInDate: Any?,
    val isMoveInDateFlexible: Boolean?,
    val currentResidence: CurrentResidence?,
    val pastResidences: List<PastResidence?>?,
    val customAnswers: List<CustomAnswer?>?
  )

  /**
   * startDate, type, monthlyPayment and address are selected for every current residence.
   * onRentalCurrentResidence is set only when __typename is RentalCurrentResidence, and
   * onOtherCurrentResidence only when it is OtherCurrentResidence; for any other type both are
   * null.
   */
  data class CurrentResidence(
    val __typename: String,
    val startDate: Any?,
    val type: ResidenceType?,
    val monthlyPayment: Any?,
    val address: Address?,
    val onRentalCurrentResidence: OnRentalCurrentResidence?,
    val onOtherCurrentResidence: OnOtherCurrentResidence?
  )

  /**
   * zip is Any?, unlike the other address parts, so it must be type-checked before being shown as
   * text.
   */
  data class Address(
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: Any?
  )

  /**
   * manager exists only on rental residences; its email and phone are Any?.
   */
  data class OnRentalCurrentResidence(
    val manager: Manager?
  )

  data class Manager(
    val email: Any?,
    val name: String?,
    val phone: Any?
  )

  /**
   * description is the only field this query selects for residences of the other kind.
   */
  data class OnOtherCurrentResidence(
    val description: String?
  )

  /**
   * Same pattern as CurrentResidence, plus id and endDate. monthlyPayment is not selected for past
   * residences. Which fragment field is set depends on __typename being RentalPastResidence or
   * OtherPastResidence.
   */
  data class PastResidence(
    val __typename: String,
    val id: String?,
    val startDate: Any?,
    val endDate: Any?,
    val type: ResidenceType?,
    val address: Address1?,
    val onRentalPastResidence: OnRentalPastResidence?,
    val onOtherPastResidence: OnOtherPastResidence?
  )

  /**
   * Same fields as Address but a distinct class because it sits under pastResidences; the two
   * types cannot be assigned to each other.
   */
  data class Address1(
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: Any?
  )

  data class OnRentalPastResidence(
    val manager: Manager1?
  )

  /**
   * Distinct from Manager for the same reason as Address1, though the fields match.
   */
  data class Manager1(
    val email: Any?,
    val name: String?,
    val phone: Any?
  )

  data class OnOtherPastResidence(
    val description: String?
  )

  /**
   * onBooleanAnswer is null unless __typename is BooleanAnswer.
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
    // Returned by id(); the document below pairs each type fragment with the fragment field of the
    // same name in the classes above.
    const val OPERATION_ID: String = "e095f18ed60426b651c393fdf38405359357e7d751ce068d1bc1edf21b099b6b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetApplicationResidenceHistory(${'$'}listingAlias: ID!, ${'$'}applicationId: ID!) { isIpAddressInTheUs rentalApplicationsBrownoutWarning rentalListing(id: ${'$'}listingAlias) { id listingAlias questionMeta { categories { id pages { id questions { __typename id answerType ... on RadioQuestion { choices { label value } help label } } } } } } rentalApplication(id: ${'$'}applicationId) { id status applicationStatus answers { id moveInDate isMoveInDateFlexible currentResidence { __typename startDate type monthlyPayment address { street city state zip } ... on RentalCurrentResidence { manager { email name phone } } ... on OtherCurrentResidence { description } } pastResidences { __typename id startDate endDate type address { street city state zip } ... on RentalPastResidence { manager { email name phone } } ... on OtherPastResidence { description } } customAnswers { __typename id ... on BooleanAnswer { value } } } } }"

    const val OPERATION_NAME: String = "GetApplicationResidenceHistory"
  }
}
