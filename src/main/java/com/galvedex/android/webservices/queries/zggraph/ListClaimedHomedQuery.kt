/*
 * Sends one fixed GraphQL query, with no variables, that reads the viewer's confirmed and verified
 * claimed homes, each as a property id and a claim type. Apollo sends the companion's document or
 * the constant id, writes no variables, and parses the reply into Data through the adapter from
 * adapter(). rootField links the same shape to the generated selections. All instances compare
 * equal.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ListClaimedHomedQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.ListClaimedHomedQuerySelections

@StabilityInferred(parameters = 1)
class ListClaimedHomedQuery : com.apollographql.apollo.api.Query<ListClaimedHomedQuery.Data> {
  /**
   * Compares only the class, because there are no variables, so every instance equals every other.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == ListClaimedHomedQuery::class.java

  override fun hashCode(): Int = ListClaimedHomedQuery::class.hashCode()

  override fun id(): String = "8f1627ef77ed1c3734865b52150d18ca87ee8dd734b519b00fd0ce7070bca590"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ListClaimedHomed"

  /**
   * Left empty because the operation declares no arguments.
   */
  override fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> =
      ListClaimedHomedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.Companion.type
      ).selections(ListClaimedHomedQuerySelections.__root).build()

  /**
   * The viewer, both lists, and each id and claim type may all be null, so callers must tell a
   * missing viewer or list apart from an empty list.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val viewer: Viewer?
  ) : com.apollographql.apollo.api.Query.Data

  @StabilityInferred(parameters = 0)
  data class Viewer(
    val confirmedClaimedHomes: List<ConfirmedClaimedHome>?,
    val verifiedClaimedHomes: List<VerifiedClaimedHome>?
  )

  /**
   * Has the same shape as VerifiedClaimedHome but is a distinct type, so the two lists cannot be
   * mixed without mapping one to the other.
   */
  @StabilityInferred(parameters = 1)
  data class ConfirmedClaimedHome(
    val propertyId: Int?,
    val propertyClaimType: com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType?
  )

  @StabilityInferred(parameters = 1)
  data class VerifiedClaimedHome(
    val propertyId: Int?,
    val propertyClaimType: com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType?
  )

  companion object {
    /**
     * Selects the same two fields on both lists, matching the identical shapes of
     * ConfirmedClaimedHome and VerifiedClaimedHome.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListClaimedHomed { viewer { confirmedClaimedHomes { propertyId propertyClaimType } verifiedClaimedHomes { propertyId propertyClaimType } } }"
  }
}
