/*
 * Looks up, for the lot ids of a building's similar apartments, the zpid that best matches each
 * lot (Query.vl_buildingSummaries). The building page reads it to give its similar apartments
 * their zpids.
 */
package com.galvedex.android.bdp.`data`.zggraph

import androidx.compose.runtime.`internal`.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.`data`.zggraph.adapter.SimilarApartmentsZpidQuery_ResponseAdapter
import com.galvedex.android.bdp.`data`.zggraph.adapter.SimilarApartmentsZpidQuery_VariablesAdapter
import com.galvedex.android.bdp.`data`.zggraph.selections.SimilarApartmentsZpidQuerySelections

/**
 * Holds the lot ids to look up in one request. lotIds is a non-null list of non-null strings to
 * match [String!]! in the document, so an empty list is still sent, as [].
 */
@StabilityInferred(parameters = 0)
public data class SimilarApartmentsZpidQuery(
  public val lotIds: List<String>,
) : Query<SimilarApartmentsZpidQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the lotIds variable through the variables adapter, passing withDefaultValues along
    // unchanged.
    SimilarApartmentsZpidQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      SimilarApartmentsZpidQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(SimilarApartmentsZpidQuerySelections.__root)
  .build()

  /**
   * Both the list and each of its entries are nullable, so a reader handles a missing list, null
   * entries and entries without a bestMatchZpid.
   */
  @StabilityInferred(parameters = 0)
  public data class Data(
    public val vl_buildingSummaries: List<Vl_buildingSummary?>?,
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  public data class Vl_buildingSummary(
    public val lotId: String?,
    public val bestMatchZpid: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ece4b89ce64104458839ed225338ce304fddb48c31421fa06a5d2eff30c9f359"

    /**
     * ${'$'} inserts the literal dollar sign of the $lotIds variable, which Kotlin would otherwise
     * read as a template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SimilarApartmentsZpidQuery(${'$'}lotIds: [String!]!) { vl_buildingSummaries(lotIds: ${'$'}lotIds) { lotId bestMatchZpid } }"

    public const val OPERATION_NAME: String = "SimilarApartmentsZpidQuery"
  }
}
