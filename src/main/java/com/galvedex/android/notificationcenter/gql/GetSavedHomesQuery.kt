package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.GetSavedHomesQuery_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.selections.GetSavedHomesQuerySelections
import kotlin.collections.List

/**
 * The viewer's saved homes, read by the notification center to count them. The document is built
 * from the schema's viewer savedHomes field (its optional allowedPropertyIdTypes argument left
 * out) with the property id the other saved-homes selections read.
 */
public class GetSavedHomesQuery() : Query<GetSavedHomesQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = "11cba6ca6dc7f46691b21e4879d9d54a8ea7b98bfd4a12f1ef774e43fcf026c2"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetSavedHomesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetSavedHomesQuerySelections.__root).build()

  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val savedHomes: List<SavedHome?>?,
  )

  public data class SavedHome(
    public val `property`: Property?,
  )

  public data class Property(
    public val zpid: Int?,
  )

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query GetSavedHomes { viewer { savedHomes { property { zpid } } } }"

    public const val OPERATION_NAME: String = "GetSavedHomes"
  }
}
