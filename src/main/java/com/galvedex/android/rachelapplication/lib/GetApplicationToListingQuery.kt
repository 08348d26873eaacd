/*
 * Defines an Apollo GraphQL query and its typed result: it fetches a rental listing, one rental
 * application with the applicant's answers, user statuses and ID verification. An instance holds
 * the three operation variables. serializeVariables hands them to the generated variables adapter,
 * adapter() supplies the response adapter that builds Data, and rootField() links the generated
 * selection tree to the root Query type. The companion supplies the fixed id, document text and
 * name returned by id(), document() and name(). Equality and hashing use only the three variables,
 * so two instances built with the same arguments are interchangeable.
 */
package com.galvedex.android.rachelapplication.lib

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationToListingQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationToListingQuery_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswer
import com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome
import com.galvedex.android.rachelapplication.lib.fragment.Questions
import com.galvedex.android.rachelapplication.lib.fragment.ReferenceContactInfo
import com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment
import com.galvedex.android.rachelapplication.lib.selections.GetApplicationToListingQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType
import java.io.IOException

@StabilityInferred(parameters = 0)
public class GetApplicationToListingQuery(
  public val listingAlias: String,
  public val applicationId: String,
  public val includeSharedApplications: Optional<Boolean>,
) : Query<GetApplicationToListingQuery.Data> {
  /**
   * Returns the same constant for every instance; the variables play no part in it.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The returned text includes the fragment definitions after the operation body, because the
   * selections spread those fragments by name.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which receives this instance and the
   * withDefaultValues flag unchanged. Any IOException raised by the writer propagates to the
   * caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetApplicationToListingQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Supplies the adapter that reads the response JSON into the nested Data tree below.
   */
  override fun adapter(): Adapter<Data> =
      GetApplicationToListingQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Query type, with the
   * generated selections attached beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(GetApplicationToListingQuerySelections.__root)
    .build()

  /**
   * Compares only the three variables, since the document, id and name are the same for all
   * instances.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetApplicationToListingQuery) return false
    if (listingAlias != other.listingAlias) return false
    if (applicationId != other.applicationId) return false
    if (includeSharedApplications != other.includeSharedApplications) return false

    return true
  }

  /**
   * Uses the usual 31-multiplier fold, in the same field order as equals, so equal queries get
   * equal hashes.
   */
  override fun hashCode(): Int {
    var result = listingAlias.hashCode()
    result = 31 * result + applicationId.hashCode()
    result = 31 * result + includeSharedApplications.hashCode()
    return result
  }

  override fun toString(): String = "GetApplicationToListingQuery(listingAlias=${listingAlias}, applicationId=${applicationId}, includeSharedApplications=${includeSharedApplications})"

  /**
   * Each property mirrors one top-level selection and is nullable, so a missing or null field in
   * the response gives null here.
   */
  public data class Data(
    public val isIpAddressInTheUs: Boolean?,
    public val rentalApplicationsBrownoutWarning: String?,
    public val rentalListing: RentalListing?,
    public val rentalApplication: RentalApplication?,
    public val userStatuses: List<UserStatus?>?,
    public val idVerification: IdVerification?,
  ) : Query.Data

  /**
   * Fields typed Any? are selected as scalars without a mapped Kotlin type and hold whatever value
   * the response adapter produced. The photos list may contain null elements.
   */
  public data class RentalListing(
    public val id: String?,
    public val bedrooms: Any?,
    public val bathrooms: Any?,
    public val address: Address?,
    public val isDeactivated: Boolean?,
    public val squareFeet: Any?,
    public val monthlyPayment: Any?,
    public val propertyUrl: Any?,
    public val primaryPhoto: PrimaryPhoto?,
    public val photos: List<Photo?>?,
    public val questionMeta: QuestionMeta?,
  )

  /**
   * Address, Address1 and Address2 have the same fields but are separate classes, one for each
   * place an address is selected. Their property order follows the order of the selection in each
   * place.
   */
  public data class Address(
    public val city: String?,
    public val state: String?,
    public val zip: Any?,
    public val street: String?,
  )

  public data class PrimaryPhoto(
    public val thumbUrl: Any?,
    public val imageUrl: Any?,
  )

  public data class Photo(
    public val thumbUrl: Any?,
    public val imageUrl: Any?,
  )

  /**
   * The __typename is kept alongside the Questions fragment; the fragment itself is non-null here.
   */
  public data class QuestionMeta(
    public val __typename: String,
    public val questions: Questions,
  )

  /**
   * Holds the single answerType selected under each custom answer's question.
   */
  public data class Question(
    public val answerType: AnswerType?,
  )

  /**
   * applicationShareInformation stays null unless includeSharedApplications was true, since the
   * server skips that field otherwise.
   */
  public data class RentalApplication(
    public val id: String?,
    public val status: ApplicantStatus?,
    public val applicationStatus: ApplicationStatus?,
    public val price: Any?,
    public val withdrawnDateTime: Any?,
    public val submittedDateTime: Any?,
    public val invitedToMoveInDateTime: Any?,
    public val isPrimaryApplicant: Boolean?,
    public val listingOwner: ListingOwner?,
    public val applicationShareInformation: ApplicationShareInformation?,
    public val answers: Answers?,
  )

  public data class ListingOwner(
    public val userId: String?,
    public val name: String?,
    public val email: Any?,
    public val phone: Any?,
  )

  /**
   * Wraps the SharedApplicationFragment data with the object's __typename.
   */
  public data class ApplicationShareInformation(
    public val __typename: String,
    public val sharedApplicationFragment: SharedApplicationFragment,
  )

  /**
   * Unlike RentalListing.photos, these lists are typed with non-null elements, though each list
   * itself may be null.
   */
  public data class Answers(
    public val id: String?,
    public val customAnswers: List<CustomAnswer>?,
    public val firstName: String?,
    public val middleName: String?,
    public val lastName: String?,
    public val phone: Any?,
    public val moveInDate: Any?,
    public val isMoveInDateFlexible: Boolean?,
    public val occupants: Int?,
    public val isSmoker: Boolean?,
    public val pets: Pets?,
    public val creditReportComment: String?,
    public val backgroundReportComment: String?,
    public val aboutMe: String?,
    public val reasonForMoving: String?,
    public val currentIncomes: List<CurrentIncome>?,
    public val pastJobs: List<PastJob>?,
    public val currentResidence: CurrentResidence?,
    public val pastResidences: List<PastResidence>?,
  )

  /**
   * booleanAnswer is filled only when the answer's type matches the fragment's BooleanAnswer type
   * condition; for other answer types it is null.
   */
  public data class CustomAnswer(
    public val __typename: String,
    public val id: String?,
    public val question: Question?,
    public val booleanAnswer: BooleanAnswer?,
  )

  /**
   * Each count is nullable; a null means the response carried no value for it, which is not the
   * same as a count of zero.
   */
  public data class Pets(
    public val smallDogs: Int?,
    public val mediumDogs: Int?,
    public val largeDogs: Int?,
    public val cats: Int?,
    public val other: Int?,
    public val description: String?,
  )

  /**
   * employmentIncome is non-null only for incomes whose type matches the EmploymentIncome
   * fragment; the common fields are filled for every income.
   */
  public data class CurrentIncome(
    public val __typename: String,
    public val id: String?,
    public val isVerified: Boolean?,
    public val title: String?,
    public val amount: Any?,
    public val documents: List<Document>?,
    public val type: IncomeType?,
    public val note: String?,
    public val employmentIncome: EmploymentIncome?,
  )

  /**
   * Several link and time fields are Any? scalars passed through as read.
   */
  public data class Document(
    public val id: String?,
    public val editorUrl: Any?,
    public val expirationDateTime: Any?,
    public val fileName: String?,
    public val previewUrl: Any?,
  )

  public data class PastJob(
    public val id: String?,
    public val title: String?,
    public val employer: Employer?,
    public val startDate: Any?,
    public val endDate: Any?,
  )

  public data class Employer(
    public val organization: String?,
    public val name: String?,
    public val email: Any?,
    public val phone: Any?,
  )

  /**
   * onRentalCurrentResidence and onOtherCurrentResidence come from inline fragments on
   * RentalCurrentResidence and OtherCurrentResidence. Each is set only when __typename names its
   * type, and for any other residence type both stay null.
   */
  public data class CurrentResidence(
    public val __typename: String,
    public val startDate: Any?,
    public val type: ResidenceType?,
    public val monthlyPayment: Any?,
    public val address: Address1?,
    public val onRentalCurrentResidence: OnRentalCurrentResidence?,
    public val onOtherCurrentResidence: OnOtherCurrentResidence?,
  )

  public data class Address1(
    public val street: String?,
    public val city: String?,
    public val state: String?,
    public val zip: Any?,
  )

  public data class OnRentalCurrentResidence(
    public val manager: Manager?,
  )

  /**
   * Manager and Manager1 are identical in shape and are separated only by where they sit: one
   * under the current residence, the other under past residences.
   */
  public data class Manager(
    public val __typename: String,
    public val referenceContactInfo: ReferenceContactInfo,
  )

  public data class OnOtherCurrentResidence(
    public val description: String?,
  )

  /**
   * This follows the same inline-fragment pattern as CurrentResidence, plus an id and an endDate
   * for each past entry.
   */
  public data class PastResidence(
    public val __typename: String,
    public val id: String?,
    public val startDate: Any?,
    public val endDate: Any?,
    public val type: ResidenceType?,
    public val address: Address2?,
    public val onRentalPastResidence: OnRentalPastResidence?,
    public val onOtherPastResidence: OnOtherPastResidence?,
  )

  public data class Address2(
    public val street: String?,
    public val city: String?,
    public val state: String?,
    public val zip: Any?,
  )

  public data class OnRentalPastResidence(
    public val manager: Manager1?,
  )

  public data class Manager1(
    public val __typename: String,
    public val referenceContactInfo: ReferenceContactInfo,
  )

  public data class OnOtherPastResidence(
    public val description: String?,
  )

  /**
   * The fragment type is written fully qualified because this nested class has the same simple
   * name UserStatus and would otherwise shadow it.
   */
  public data class UserStatus(
    public val __typename: String,
    public val userStatus: com.galvedex.android.rachelapplication.lib.fragment.UserStatus,
  )

  /**
   * The fragment type is written fully qualified for the same reason. In the document, the
   * idVerification fragment is declared on UserStatus.
   */
  public data class IdVerification(
    public val __typename: String,
    public val idVerification: com.galvedex.android.rachelapplication.lib.fragment.IdVerification,
  )

  public companion object {
    // This fixed string is returned by id() for every instance.
    public const val OPERATION_ID: String =
        "abd29422cc8658e85136cfc529a36d20217e13c525182214de2ea3a4f464a5ff"

    // The getter rebuilds the same literal on each access. The escaped \$ makes the variable
    // references reach the server as literal dollar signs.
    public val OPERATION_DOCUMENT: String
      get() = "query GetApplicationToListing(\$listingAlias: ID!, \$applicationId: ID!, \$includeSharedApplications: Boolean! = false ) { isIpAddressInTheUs rentalApplicationsBrownoutWarning rentalListing(id: \$listingAlias) { id bedrooms bathrooms address { city state zip street } isDeactivated squareFeet monthlyPayment propertyUrl primaryPhoto { thumbUrl imageUrl } photos { thumbUrl imageUrl } questionMeta { __typename ...questions } } rentalApplication(id: \$applicationId) { id status applicationStatus price withdrawnDateTime submittedDateTime invitedToMoveInDateTime isPrimaryApplicant listingOwner { userId name email phone } applicationShareInformation @include(if: \$includeSharedApplications) { __typename ...sharedApplicationFragment } answers { id customAnswers { __typename id ...booleanAnswer question { answerType } } firstName middleName lastName phone moveInDate isMoveInDateFlexible occupants isSmoker pets { smallDogs mediumDogs largeDogs cats other description } creditReportComment backgroundReportComment aboutMe reasonForMoving currentIncomes { __typename id isVerified title amount documents { id editorUrl expirationDateTime fileName previewUrl } type note ...employmentIncome } pastJobs { id title employer { organization name email phone } startDate endDate } currentResidence { __typename startDate type monthlyPayment address { street city state zip } ... on RentalCurrentResidence { manager { __typename ...referenceContactInfo } } ... on OtherCurrentResidence { description } } pastResidences { __typename id startDate endDate type address { street city state zip } ... on RentalPastResidence { manager { __typename ...referenceContactInfo } } ... on OtherPastResidence { description } } } } userStatuses { __typename ...userStatus } idVerification { __typename ...idVerification } }  fragment questions on QuestionMeta { categories { id pages { id questions { __typename id answerType ... on RadioQuestion { choices { label value } help label } } } } }  fragment addressFragment on RentalApplicationAddress { street city state zip unit }  fragment sharedApplicationFragment on ApplicationShareInformation { shareDateTime status propertyId propertyAddress { __typename ...addressFragment } landlordEmail }  fragment booleanAnswer on BooleanAnswer { value }  fragment employmentIncome on EmploymentIncome { employer { organization name email phone } startDate }  fragment referenceContactInfo on ReferenceContactInfo { email name phone }  fragment userStatus on UserStatus { expirationDateTime expiration status type }  fragment idVerification on UserStatus { expiration status type }"

    // This value matches the operation name declared at the start of the document text.
    public const val OPERATION_NAME: String = "GetApplicationToListing"
  }
}
