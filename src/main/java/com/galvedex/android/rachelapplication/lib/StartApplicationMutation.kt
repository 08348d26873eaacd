/*
 * Describes the startApplication GraphQL mutation, which sends one listingAlias and receives the
 * started application as a nested typed tree. The Apollo client reads the operation's id, name and
 * text from this class. It calls serializeVariables to write the single variable, and uses
 * adapter() to turn the response's "data" JSON into Data. rootField() describes the same selection
 * as a field tree rooted at the schema's Mutation type. The nested data classes mirror the
 * selections in OPERATION_DOCUMENT: each selected object gets its own class, and each fragment
 * spread becomes a field holding that fragment's class.
 */
package com.galvedex.android.rachelapplication.lib

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.StartApplicationMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.StartApplicationMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswer
import com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome
import com.galvedex.android.rachelapplication.lib.fragment.Questions
import com.galvedex.android.rachelapplication.lib.fragment.ReferenceContactInfo
import com.galvedex.android.rachelapplication.lib.selections.StartApplicationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType

@StabilityInferred(parameters = 1)
data class StartApplicationMutation(
  val listingAlias: String
) : Mutation<StartApplicationMutation.Data> {
  /**
   * A fixed identifier that is returned as written. It is not computed from OPERATION_DOCUMENT at
   * runtime, so editing the document text does not change this value.
   */
  override fun id(): String = "8cb7b0dd39a21979a54117503730ddc5d29aa1667c89f2c57d5ebd484c1b7518"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name declared in OPERATION_DOCUMENT ("mutation startApplication").
   */
  override fun name(): String = "startApplication"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // listingAlias is the only variable, declared as ID! in the document, which matches the
    // non-null String property. The withDefaultValues flag is passed through unchanged.
    StartApplicationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = StartApplicationMutation_ResponseAdapter.Data.obj()

  /**
   * The schema Mutation type is fully qualified because the simple name Mutation already refers to
   * Apollo's imported Mutation interface. The selections from
   * StartApplicationMutationSelections.__root should describe the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(StartApplicationMutationSelections.__root)
  .build()

  /**
   * startApplication is nullable, so a server null for that field still yields a Data instance.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val startApplication: StartApplication?
  ) : Mutation.Data

  /**
   * Properties typed Any? hold schema scalars that have no Kotlin type mapping here, such as price
   * and the date-time fields. Callers must cast or parse them themselves.
   */
  @StabilityInferred(parameters = 0)
  data class StartApplication(
    val id: String?,
    val rentalListing: RentalListing?,
    val status: ApplicantStatus?,
    val applicationStatus: ApplicationStatus?,
    val price: Any?,
    val withdrawnDateTime: Any?,
    val submittedDateTime: Any?,
    val invitedToMoveInDateTime: Any?,
    val isPrimaryApplicant: Boolean?,
    val listingOwner: ListingOwner?,
    val answers: Answers?
  )

  /**
   * photos can be null as a whole, and any single element can also be null. An empty list and a
   * missing list are therefore different results.
   */
  @StabilityInferred(parameters = 0)
  data class RentalListing(
    val id: String?,
    val bedrooms: Any?,
    val bathrooms: Any?,
    val address: Address?,
    val isDeactivated: Boolean?,
    val squareFeet: Any?,
    val monthlyPayment: Any?,
    val propertyUrl: Any?,
    val primaryPhoto: PrimaryPhoto?,
    val photos: List<Photo?>?,
    val questionMeta: QuestionMeta?
  )

  @StabilityInferred(parameters = 0)
  data class Address(
    val city: String?,
    val state: String?,
    val zip: Any?,
    val street: String?
  )

  @StabilityInferred(parameters = 0)
  data class PrimaryPhoto(
    val thumbUrl: Any?,
    val imageUrl: Any?
  )

  @StabilityInferred(parameters = 0)
  data class Photo(
    val thumbUrl: Any?,
    val imageUrl: Any?
  )

  /**
   * __typename and questions are non-null because the questions fragment is declared on
   * QuestionMeta, the same type as this field. Its data is therefore always present when
   * questionMeta itself is.
   */
  @StabilityInferred(parameters = 0)
  data class QuestionMeta(
    val __typename: String,
    val questions: Questions
  )

  @StabilityInferred(parameters = 0)
  data class ListingOwner(
    val userId: String?,
    val name: String?,
    val email: Any?,
    val phone: Any?
  )

  @StabilityInferred(parameters = 0)
  data class Answers(
    val id: String?,
    val customAnswers: List<CustomAnswer>?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val phone: Any?,
    val moveInDate: Any?,
    val isMoveInDateFlexible: Boolean?,
    val occupants: Int?,
    val isSmoker: Boolean?,
    val pets: Pets?,
    val creditReportComment: String?,
    val backgroundReportComment: String?,
    val aboutMe: String?,
    val reasonForMoving: String?,
    val currentIncomes: List<CurrentIncome>?,
    val pastJobs: List<PastJob>?,
    val currentResidence: CurrentResidence?,
    val pastResidences: List<PastResidence>?
  )

  /**
   * booleanAnswer is filled only when the item's __typename is BooleanAnswer, the type the
   * booleanAnswer fragment is declared on. For any other answer type it is null, while id and
   * question are still read.
   */
  @StabilityInferred(parameters = 1)
  data class CustomAnswer(
    val __typename: String,
    val id: String?,
    val question: Question?,
    val booleanAnswer: BooleanAnswer?
  )

  @StabilityInferred(parameters = 1)
  data class Question(
    val answerType: AnswerType?
  )

  /**
   * Each count is nullable independently, so a null means the value was absent, not zero.
   */
  @StabilityInferred(parameters = 1)
  data class Pets(
    val smallDogs: Int?,
    val mediumDogs: Int?,
    val largeDogs: Int?,
    val cats: Int?,
    val other: Int?,
    val description: String?
  )

  /**
   * employmentIncome holds the employmentIncome fragment. It is non-null only for items whose
   * __typename is EmploymentIncome; other income types keep just the common fields.
   */
  @StabilityInferred(parameters = 0)
  data class CurrentIncome(
    val __typename: String,
    val id: String?,
    val isVerified: Boolean?,
    val title: String?,
    val amount: Any?,
    val documents: List<Document>?,
    val type: IncomeType?,
    val note: String?,
    val employmentIncome: EmploymentIncome?
  )

  @StabilityInferred(parameters = 0)
  data class Document(
    val id: String?,
    val editorUrl: Any?,
    val expirationDateTime: Any?,
    val fileName: String?,
    val previewUrl: Any?
  )

  @StabilityInferred(parameters = 0)
  data class PastJob(
    val id: String?,
    val title: String?,
    val employer: Employer?,
    val startDate: Any?,
    val endDate: Any?
  )

  @StabilityInferred(parameters = 0)
  data class Employer(
    val organization: String?,
    val name: String?,
    val email: Any?,
    val phone: Any?
  )

  /**
   * The variant is chosen by __typename. For "RentalCurrentResidence" only
   * onRentalCurrentResidence is set, and for "OtherCurrentResidence" only onOtherCurrentResidence
   * is set. For any other type name both stay null.
   */
  @StabilityInferred(parameters = 0)
  data class CurrentResidence(
    val __typename: String,
    val startDate: Any?,
    val type: ResidenceType?,
    val monthlyPayment: Any?,
    val address: Address1?,
    val onRentalCurrentResidence: OnRentalCurrentResidence?,
    val onOtherCurrentResidence: OnOtherCurrentResidence?
  )

  /**
   * This class is separate from Address even though it has the same fields, because every
   * selection site gets its own class. Its property order follows this site's selection order
   * (street city state zip).
   */
  @StabilityInferred(parameters = 0)
  data class Address1(
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: Any?
  )

  @StabilityInferred(parameters = 0)
  data class OnRentalCurrentResidence(
    val manager: Manager?
  )

  /**
   * referenceContactInfo is non-null, so whenever a manager object is present the response adapter
   * expects the fragment's email, name and phone.
   */
  @StabilityInferred(parameters = 0)
  data class Manager(
    val __typename: String,
    val referenceContactInfo: ReferenceContactInfo
  )

  @StabilityInferred(parameters = 1)
  data class OnOtherCurrentResidence(
    val description: String?
  )

  /**
   * Uses the same __typename dispatch as CurrentResidence, but with RentalPastResidence and
   * OtherPastResidence. It also adds id and endDate, which the current residence does not select.
   */
  @StabilityInferred(parameters = 0)
  data class PastResidence(
    val __typename: String,
    val id: String?,
    val startDate: Any?,
    val endDate: Any?,
    val type: ResidenceType?,
    val address: Address2?,
    val onRentalPastResidence: OnRentalPastResidence?,
    val onOtherPastResidence: OnOtherPastResidence?
  )

  @StabilityInferred(parameters = 0)
  data class Address2(
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: Any?
  )

  @StabilityInferred(parameters = 0)
  data class OnRentalPastResidence(
    val manager: Manager1?
  )

  /**
   * Has the same shape as Manager but is a distinct type, so a current-residence manager cannot be
   * passed where a past-residence one is expected.
   */
  @StabilityInferred(parameters = 0)
  data class Manager1(
    val __typename: String,
    val referenceContactInfo: ReferenceContactInfo
  )

  @StabilityInferred(parameters = 1)
  data class OnOtherPastResidence(
    val description: String?
  )

  /**
   * The getter returns a string literal on every access. The fragment definitions (questions,
   * booleanAnswer, employmentIncome, referenceContactInfo) are appended after the mutation so that
   * every spread in it resolves within one document. Field order in the text matches the
   * constructor parameter order of the nested classes.
   */
  companion object {
    /**
     * Minified operation document, including the fragments it uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation startApplication(\$listingAlias: ID!) { startApplication(listingAlias: \$listingAlias) { id rentalListing { id bedrooms bathrooms address { city state zip street } isDeactivated squareFeet monthlyPayment propertyUrl primaryPhoto { thumbUrl imageUrl } photos { thumbUrl imageUrl } questionMeta { __typename ...questions } } status applicationStatus price withdrawnDateTime submittedDateTime invitedToMoveInDateTime isPrimaryApplicant listingOwner { userId name email phone } answers { id customAnswers { __typename id ...booleanAnswer question { answerType } } firstName middleName lastName phone moveInDate isMoveInDateFlexible occupants isSmoker pets { smallDogs mediumDogs largeDogs cats other description } creditReportComment backgroundReportComment aboutMe reasonForMoving currentIncomes { __typename id isVerified title amount documents { id editorUrl expirationDateTime fileName previewUrl } type note ...employmentIncome } pastJobs { id title employer { organization name email phone } startDate endDate } currentResidence { __typename startDate type monthlyPayment address { street city state zip } ... on RentalCurrentResidence { manager { __typename ...referenceContactInfo } } ... on OtherCurrentResidence { description } } pastResidences { __typename id startDate endDate type address { street city state zip } ... on RentalPastResidence { manager { __typename ...referenceContactInfo } } ... on OtherPastResidence { description } } } } }  fragment questions on QuestionMeta { categories { id pages { id questions { __typename id answerType ... on RadioQuestion { choices { label value } help label } } } } }  fragment booleanAnswer on BooleanAnswer { value }  fragment employmentIncome on EmploymentIncome { employer { organization name email phone } startDate }  fragment referenceContactInfo on ReferenceContactInfo { email name phone }"
  }
}
