/*
 * Describes one GraphQL read that fetches the rental applications attached to a single listing,
 * with the listing alias as its only variable. A client asks the query for its name, id and
 * document text and calls serializeVariables to write $listingAlias. It then reads the JSON under
 * "data" through adapter() into a Data → RentalListing → RentalApplication tree, and every level
 * of that tree is nullable. Equality and hashing depend only on listingAlias, so two instances
 * built for the same alias compare equal.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationsToListingQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.GetApplicationsToListingQuery_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.GetApplicationsToListingQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus

class GetApplicationsToListingQuery(
  val listingAlias: String,
) : Query<GetApplicationsToListingQuery.Data> {
  /**
   * Returns a fixed string that is identical for every instance, whatever listingAlias holds.
   */
  override fun id(): String = "a62af9da13a9aa1120ce5db25a27ec335c0e35a1e0276fe5083cd7210315c692"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "getApplicationsToListing"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the variables adapter, which writes listingAlias under the
    // $listingAlias name; withDefaultValues is passed through unchanged.
    GetApplicationsToListingQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object, here the payload under "data".
   */
  override fun adapter(): Adapter<Data> = GetApplicationsToListingQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field as the schema's Query type and attaches the selection tree for
   * rentalListing and its applications.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name="data", type=com.galvedex.android.webservices.queries.zggraph.type.Query.type).
      selections(GetApplicationsToListingQuerySelections.__root).
      build()

  /**
   * Only listingAlias is compared, so queries with the same alias are equal and hashCode at 138
   * agrees.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true;
  if (other !is GetApplicationsToListingQuery) return false;
  if (listingAlias != other.listingAlias) return false;
  return true
  }

  override fun hashCode(): Int {
      var result = listingAlias.hashCode()
  return result
  }

  override fun toString(): String {
      return "GetApplicationsToListingQuery(listingAlias=${listingAlias})"
  }

  companion object {
    /**
     * The \$ escapes keep a literal $listingAlias in the GraphQL text. The variable is declared
     * ID!, which matches the non-null listingAlias property.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getApplicationsToListing(\$listingAlias: ID!) { rentalListing(id: \$listingAlias) { rentalApplications { id status applicationStatus } } }"
  }

  /**
   * rentalListing is nullable, so callers must handle a response that has no listing.
   */
  class Data(
    val rentalListing: RentalListing?,
  ) : Query.Data {
      override fun equals(other: Any?): Boolean {
              if (this === other) return true;
      if (other !is Data) return false;
      if (rentalListing != other.rentalListing) return false;
      return true
      }

      override fun hashCode(): Int {
              // Calling hashCode on a null rentalListing gives 0 through Kotlin's Any?.hashCode
              // extension.
              var result = rentalListing.hashCode()
      return result
      }

      override fun toString(): String {
              return "Data(rentalListing=${rentalListing})"
      }


  }

  /**
   * Two levels of null are possible here: the whole list can be null, and so can any single entry
   * in it.
   */
  class RentalListing(
    val rentalApplications: List<RentalApplication?>?,
  ) {
      override fun equals(other: Any?): Boolean {
              if (this === other) return true;
      if (other !is RentalListing) return false;
      if (rentalApplications != other.rentalApplications) return false;
      return true
      }

      override fun hashCode(): Int {
              var result = rentalApplications.hashCode()
      return result
      }

      override fun toString(): String {
              return "RentalListing(rentalApplications=${rentalApplications})"
      }


  }

  /**
   * All three fields are nullable and are read from the id, status and applicationStatus
   * selections.
   */
  class RentalApplication(
    val id: String?,
    val status: ApplicantStatus?,
    val applicationStatus: ApplicationStatus?,
  ) {
      override fun equals(other: Any?): Boolean {
              if (this === other) return true;
      if (other !is RentalApplication) return false;
      if (id != other.id) return false;
      if (status != other.status) return false;
      if (applicationStatus != other.applicationStatus) return false;
      return true
      }

      override fun hashCode(): Int {
              // A null id hashes to 0, and each later field is folded in as 31 * result + hash.
              // When all three fields are null, the result is 0.
              var result = id.hashCode()
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (applicationStatus?.hashCode() ?: 0)
      return result
      }

      override fun toString(): String {
              return "RentalApplication(id=${id}, status=${status}, applicationStatus=${applicationStatus})"
      }


  }
}
