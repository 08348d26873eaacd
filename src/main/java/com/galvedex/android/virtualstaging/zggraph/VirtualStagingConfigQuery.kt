/*
 * Defines an Apollo GraphQL query with no variables that fetches the virtual staging
 * configuration: the base URL, styles, room types, variant limit and timing values. Apollo sends
 * the fixed operation id or the document text. The generated response adapter from adapter()
 * parses the reply into the nested Data, VsxConfiguration, Style and RoomType classes. rootField()
 * ties those selections to the schema's Query type. The field names in the document, the
 * selections and these classes have to stay in step with each other.
 */
package com.galvedex.android.virtualstaging.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.virtualstaging.zggraph.adapter.VirtualStagingConfigQuery_ResponseAdapter.Data as VirtualStagingConfigQueryResponseAdapterData
import com.galvedex.android.virtualstaging.zggraph.selections.VirtualStagingConfigQuerySelections

@Suppress("DEPRECATION")
class VirtualStagingConfigQuery : Query<VirtualStagingConfigQuery.Data> {
  /**
   * Since the query has no variables, any two instances are equal. This keeps equals consistent
   * with the class-based hashCode below.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other is VirtualStagingConfigQuery

  override fun hashCode(): kotlin.Int = VirtualStagingConfigQuery::class.hashCode()

  override fun id(): kotlin.String = "af6e0f9d896d78f5cf1bdd9fbeded9798937100b3752b2e93784642eb6035a0c" 

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = "VirtualStagingConfigQuery"

  override fun adapter(): Adapter<Data> =
      VirtualStagingConfigQueryResponseAdapterData.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(selections = VirtualStagingConfigQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    // This query has no variables.
  }

  /**
   * vsxConfiguration can be null, so callers must handle a response that has no configuration.
   */
  data class Data(
    val vsxConfiguration: VsxConfiguration?
  ) : Query.Data

  /**
   * All fields are non-null except backgroundRenderDwellTimeMillis, which the server may omit or
   * send as null.
   */
  data class VsxConfiguration(
    val baseUrl: kotlin.String,
    val styles: kotlin.collections.List<Style>,
    val roomTypes: kotlin.collections.List<RoomType>,
    val maxVariant: kotlin.Int,
    val pollingTimeoutMillis: kotlin.Int,
    val backgroundRenderDwellTimeMillis: kotlin.Int?
  )

  data class Style(
    val vsaiStyle: kotlin.String,
    val displayName: kotlin.String,
    val referenceImageUrl: kotlin.String
  )

  data class RoomType(
    val vsaiRoomType: kotlin.String,
    val displayName: kotlin.String
  )

  companion object {
    /**
     * A getter returns the same literal on each access. Any change to this text has to be matched
     * in the selections, the response adapter and the data classes.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = "query VirtualStagingConfigQuery { vsxConfiguration { baseUrl styles { vsaiStyle displayName referenceImageUrl } roomTypes { vsaiRoomType displayName } maxVariant pollingTimeoutMillis backgroundRenderDwellTimeMillis } }"
  }
}
