/*
 * Describes the Commute GraphQL query, which carries a start latitude, a start longitude and a
 * list of destinations as its variables. It supplies the query text and a fixed identifier, and
 * hands variable writing and response parsing to generated adapters. The Apollo runtime calls
 * serializeVariables to put the three fields into the request, and adapter() to turn the response
 * JSON into Data. In Data, the commute list holds one Commute per returned entry, each with its
 * typename and CommuteFragment fields. equals and hashCode make two queries with the same
 * variables compare equal.
 */
package com.galvedex.android.hdp.commuter.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.commuter.zggraph.adapter.CommuteQuery_ResponseAdapter
import com.galvedex.android.hdp.commuter.zggraph.adapter.CommuteQuery_VariablesAdapter
import com.galvedex.android.hdp.commuter.zggraph.selections.CommuteQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDestinationInputType

@StabilityInferred(parameters = 0)
class CommuteQuery(
  val startLat: Double,
  val startLng: Double,
  val destinations: List<CommuteDestinationInputType?>,
) : Query<CommuteQuery.Data> {
  companion object {
    /**
     * Built again on each read. The ${'$'} sequence yields a literal dollar sign, so the GraphQL
     * variable names survive Kotlin string templating. The CommuteFragment text follows the
     * operation, and Float! makes both coordinates required.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Commute(${'$'}startLat: Float!, ${'$'}startLng: Float!, ${'$'}destinations: [CommuteDestinationInputType]!) { commute(startLat: ${'$'}startLat, startLng: ${'$'}startLng, destinations: ${'$'}destinations) { __typename ...CommuteFragment } }  fragment CommuteFragment on CommuteResponseType { address label modesOfCommute latitude longitude locationId utcOffset timeOfCommuteDeparture googlePlaceId commuteDetails { status modes { status name duration { text } route } } }"

  }

  /**
   * Fixed identifier for this operation, which the client can send in place of the full text for
   * persisted queries.
   */
  override fun id(): String = "b6df460ff45f7e488eaf8b69e295e66d9fd29fb310d0ea094fda6bb68eabfdd1"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Commute"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes startLat, startLng and destinations as JSON variables and passes withDefaultValues
    // through unchanged.
    CommuteQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CommuteQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the root data field, which has the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = CommuteQuerySelections.__root)
  .build()

  override fun `equals`(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommuteQuery) return false
    // Uses compareTo rather than == so that NaN equals NaN and 0.0 differs from -0.0, which keeps
    // equals consistent with the Double.hashCode used below.
    if (startLat.compareTo(other.startLat) != 0) return false
    if (startLng.compareTo(other.startLng) != 0) return false
    if (destinations != other.destinations) return false
    return true
  }

  override fun hashCode(): Int {
    var result = startLat.hashCode()
    result = 31 * result + startLng.hashCode()
    result = 31 * result + destinations.hashCode()
    return result
  }

  override fun toString(): String = "CommuteQuery(startLat=$startLat, startLng=$startLng, destinations=$destinations)"

  @StabilityInferred(parameters = 0)
  class Data(
    val commute: List<Commute?>?,
  ) : Query.Data {

    override fun `equals`(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (commute != other.commute) return false
      return true
    }

    override fun hashCode(): Int = commute.hashCode()

    override fun toString(): String = "Data(commute=$commute)"

  }

  @StabilityInferred(parameters = 0)
  class Commute(
    val __typename: String,
    val commuteFragment: CommuteFragment,
  ) {

    override fun `equals`(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Commute) return false
      if (__typename != other.__typename) return false
      if (commuteFragment != other.commuteFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + commuteFragment.hashCode()
      return result
    }

    override fun toString(): String = "Commute(__typename=$__typename, commuteFragment=$commuteFragment)"

  }
}
