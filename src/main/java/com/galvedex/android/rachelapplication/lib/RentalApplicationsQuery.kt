/*
 * Defines a GraphQL query operation for the Apollo Kotlin client that takes one optional boolean
 * variable and reads a list of rental applications plus two top-level flags. The operation id,
 * document text and name come from the companion object; writing variables and parsing the
 * response are both delegated to generated adapter objects. The nested data classes mirror the
 * response shape, with each fragment spread held in a wrapper that pairs `__typename` with the
 * parsed fragment.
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
import com.galvedex.android.rachelapplication.lib.adapter.RentalApplicationsQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.RentalApplicationsQuery_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment
import com.galvedex.android.rachelapplication.lib.selections.RentalApplicationsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import java.io.IOException

@StabilityInferred(parameters = 0)
class RentalApplicationsQuery(
  val includeSharedApplications: Optional<Boolean>
) : Query<RentalApplicationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Whether defaults are written is decided by `withDefaultValues`, which is passed through
    // unchanged.
    RentalApplicationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RentalApplicationsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the root `data` field, typed by the schema's `Query` type,
   * for Apollo's use when working with the response outside the adapters.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(RentalApplicationsQuerySelections.__root)
  .build()

  /**
   * Equality and `hashCode` depend only on `includeSharedApplications`, so two queries with equal
   * `Optional` values are interchangeable; `Optional.Absent` and `Optional.Present(false)` are
   * distinct values here.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RentalApplicationsQuery) return false
    if (includeSharedApplications != other.includeSharedApplications) return false
    return true
  }

  override fun hashCode(): Int {
    var result = includeSharedApplications.hashCode()
    return result
  }

  override fun toString(): String {
    return "RentalApplicationsQuery(includeSharedApplications=$includeSharedApplications)"
  }

  /**
   * The `${'$'}` sequences in the document emit a literal dollar sign, so the text sent reads
   * `$includeSharedApplications`.
   */
  companion object {
    const val OPERATION_ID: String =
        "0bb4c3494bdcbbd068c90d2daa40f5e5ea8eda1d4402e5b6cbe6413cdd57db3a"

    /**
     * The minimalized query document for wire transmission
     */
    val OPERATION_DOCUMENT: String
      get() = "query RentalApplications(${'$'}includeSharedApplications: Boolean! = false ) { isIpAddressInTheUs rentalApplicationsBrownoutWarning rentalApplications(includeSharedApplications: ${'$'}includeSharedApplications) { id status applicationStatus submittedDateTime withdrawnDateTime startedDateTime invitedToMoveInDateTime isPrimaryApplicant listingOwner { __typename ...listingOwner } rentalListing { __typename ...rentalListing } applicationShareInformation @include(if: ${'$'}includeSharedApplications) { __typename ...sharedApplicationFragment } } }  fragment listingOwner on ListingOwner { userId email name phone }  fragment rentalListing on RentalListing { id listingAlias address { street city state zip } bathrooms bedrooms squareFeet isDeactivated monthlyPayment photos { imageUrl thumbUrl } propertyUrl }  fragment addressFragment on RentalApplicationAddress { street city state zip unit }  fragment sharedApplicationFragment on ApplicationShareInformation { shareDateTime status propertyId propertyAddress { __typename ...addressFragment } landlordEmail }"

    /**
     * Must match the operation name inside `OPERATION_DOCUMENT`.
     */
    const val OPERATION_NAME: String = "RentalApplications"
  }

  /**
   * Top-level response fields are all nullable, so a missing or null field arrives as null rather
   * than failing the parse.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val isIpAddressInTheUs: Boolean?,
    val rentalApplicationsBrownoutWarning: String?,
    val rentalApplications: List<RentalApplication>?
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class RentalApplication(
    val id: String?,
    val status: ApplicantStatus?,
    val applicationStatus: ApplicationStatus?,
    val submittedDateTime: Any?,
    val withdrawnDateTime: Any?,
    val startedDateTime: Any?,
    val invitedToMoveInDateTime: Any?,
    val isPrimaryApplicant: Boolean?,
    val listingOwner: ListingOwner?,
    val rentalListing: RentalListing?,
    val applicationShareInformation: ApplicationShareInformation?
  )

  /**
   * The fully qualified type is needed because this wrapper's own name, `ListingOwner`, shadows
   * the fragment class of the same name.
   */
  @StabilityInferred(parameters = 0)
  data class ListingOwner(
    val __typename: String,
    val listingOwner: com.galvedex.android.rachelapplication.lib.fragment.ListingOwner
  )

  @StabilityInferred(parameters = 0)
  data class RentalListing(
    val __typename: String,
    val rentalListing: com.galvedex.android.rachelapplication.lib.fragment.RentalListing
  )

  @StabilityInferred(parameters = 0)
  data class ApplicationShareInformation(
    val __typename: String,
    val sharedApplicationFragment: SharedApplicationFragment
  )
}
