/*
 * Looks up the lot id of the building at a latitude and longitude. The server matches the
 * coordinates to a building and answers its lotId, or a null building when none stands there.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.LotIdQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.LotIdQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.LotIdQuerySelections

/**
 * Both coordinates are Optional and default to Absent, which leaves that variable out of the
 * request, while Optional.Present(null) sends an explicit null. For example, LotIdQuery(latitude =
 * Optional.present(47.6)) sends latitude only. The document declares both as nullable Float, which
 * Apollo maps to Double.
 */
@StabilityInferred(parameters = 0)
public data class LotIdQuery(
  public val latitude: Optional<Double?> = Optional.Absent,
  public val longitude: Optional<Double?> = Optional.Absent,
) : Query<LotIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands both Optionals to LotIdQuery_VariablesAdapter, which writes only the coordinates that
    // are present into the JSON variables.
    LotIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = LotIdQuery_ResponseAdapter.Data.obj()

  /**
   * Rooted at data of the Query type with the selections of LotIdQuerySelections, mirroring the
   * document's building { lotId } tree.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(LotIdQuerySelections.__root)
  .build()

  @StabilityInferred(parameters = 0)
  public data class Data(
    public val building: Building?,
  ) : Query.Data

  /**
   * lotId is nullable, so a matched building may still come back without a lot id.
   */
  @StabilityInferred(parameters = 0)
  public data class Building(
    public val lotId: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6d31444cfd4527ddb24798925a19951c7208502c86b3712edd9ec895a4ea9d7a"

    /**
     * ${'$'} yields the literal dollar signs for the $latitude and $longitude variables, which are
     * nullable here, so either may be omitted.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query LotIdQuery(${'$'}latitude: Float, ${'$'}longitude: Float) { building(latitude: ${'$'}latitude, longitude: ${'$'}longitude) { lotId } }"

    public const val OPERATION_NAME: String = "LotIdQuery"
  }
}
