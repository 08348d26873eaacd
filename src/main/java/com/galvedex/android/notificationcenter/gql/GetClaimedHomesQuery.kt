/*
 * Describes a query with no variables for the viewer's claimed homes. They come split into a
 * confirmed list and a verified list, and each entry carries only a property id. The response
 * adapter fills Data. There, viewer, both lists, their entries and each propertyId may all be
 * null, so a caller counting homes must handle every level. Instances hold no state, so equality
 * is by class alone.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetClaimedHomesQuery_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.selections.GetClaimedHomesQuerySelections
import kotlin.collections.List

/**
 * The viewer's confirmed and verified claimed homes, read by the notification center to count
 * them. The document is built from the schema's viewer fields that the ListClaimedHomed
 * query selects, and from what the caller reads.
 */
public class GetClaimedHomesQuery() : Query<GetClaimedHomesQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = "280e5b120ca1c44ec4a3626d80509d20593e32139c6e45718835da6f53604d47"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetClaimedHomesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetClaimedHomesQuerySelections.__root).build()

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  /**
   * The two lists come back separately. Combining them, for example into one total, is up to the
   * caller, and propertyId is the only field to match entries across them.
   */
  public data class Viewer(
    public val confirmedClaimedHomes: List<ConfirmedClaimedHome?>?,
    public val verifiedClaimedHomes: List<VerifiedClaimedHome?>?,
  )

  /**
   * propertyId is nullable, so an entry can exist without an id. Counting by list size and
   * counting by ids can therefore differ.
   */
  public data class ConfirmedClaimedHome(
    public val propertyId: Int?,
  )

  public data class VerifiedClaimedHome(
    public val propertyId: Int?,
  )

  public companion object {
    /**
     * The document selects only the two lists and their propertyId fields, so Data has nothing
     * else to read.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetClaimedHomes { viewer { confirmedClaimedHomes { propertyId } verifiedClaimedHomes { propertyId } } }"

    public const val OPERATION_NAME: String = "GetClaimedHomes"
  }
}
