/*
 * Describes a GraphQL query that fetches one region through Apollo's Query contract. The Apollo
 * client sends document() or id() with the variables written by serializeVariables. It then parses
 * the JSON response through adapter() into Data, whose nullable Region holds identifiers, names,
 * type labels and the names of its parent city and state. rootField() describes the same selection
 * tree, rooted at the data field.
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
import com.galvedex.android.webservices.queries.zggraph.adapter.RegionQuery_ResponseAdapter.Data as RegionQueryResponseAdapterData
import com.galvedex.android.webservices.queries.zggraph.adapter.RegionQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.selections.RegionQuerySelections

@StabilityInferred(parameters = 0)
public class RegionQuery(
  public val regionId: Optional<String?> = Optional.Absent,
) : Query<RegionQuery.Data> {
  public override fun id(): String =
      "6ac2e3c62fb64c574d753f2599e2ff24f81c513f0baa57ce72da0d9311c014c9"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "RegionQuery"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing regionId is handed to the variables adapter, which also receives withDefaultValues.
    RegionQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = RegionQueryResponseAdapterData.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(RegionQuerySelections.__root)
  .build()

  /**
   * Two queries are equal when their regionId Optionals are equal, so Absent and Present(null)
   * count as different queries.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegionQuery) return false
    if (regionId != other.regionId) return false
    return true
  }

  public override fun hashCode(): Int = regionId.hashCode()

  public override fun toString(): String = "RegionQuery(regionId=$regionId)"

  @StabilityInferred(parameters = 0)
  public data class Data(
    public val region: Region?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  public data class Region(
    public val id: String,
    public val rid: Int?,
    public val locationId: Int?,
    public val name: String?,
    public val alternateNames: List<String?>?,
    public val regionType: String?,
    public val regionTypeName: String?,
    public val parentCity: ParentCity?,
    public val parentState: ParentState?,
  )

  @StabilityInferred(parameters = 1)
  public data class ParentCity(
    public val name: String?,
  )

  @StabilityInferred(parameters = 1)
  public data class ParentState(
    public val name: String?,
  )

  public companion object {
    /**
     * The getter rebuilds the string on each access. ${'$'} yields a literal dollar sign so that
     * Kotlin does not treat $regionId as string interpolation, and the server binds that variable
     * to the rid argument of region.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query RegionQuery(${'$'}regionId: ID) { region(rid: ${'$'}regionId) { id rid locationId name alternateNames regionType regionTypeName parentCity { name } parentState { name } } }"
  }
}
