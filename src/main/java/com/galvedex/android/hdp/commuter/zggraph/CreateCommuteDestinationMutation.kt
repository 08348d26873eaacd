/*
 * Describes the CreateCommuteDestination GraphQL mutation, which sends an optional start position
 * and one required destination to addCommuteDestination and reads back one result. The Apollo
 * runtime writes the variables through the generated variables adapter and parses the response
 * into Data through the response adapter. Data holds a nullable AddCommuteDestination that wraps
 * the typename and the fragment fields. The same CommuteFragment text as in the commute query is
 * appended to the operation, so both results share the CommuteFragment shape.
 */
package com.galvedex.android.hdp.commuter.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.commuter.zggraph.adapter.CreateCommuteDestinationMutation_ResponseAdapter
import com.galvedex.android.hdp.commuter.zggraph.adapter.CreateCommuteDestinationMutation_VariablesAdapter
import com.galvedex.android.hdp.commuter.zggraph.selections.CreateCommuteDestinationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDestinationInputType

@StabilityInferred(parameters = 0)
class CreateCommuteDestinationMutation(
  val startLat: Optional<Double?>,
  val startLng: Optional<Double?>,
  val destination: CommuteDestinationInputType,
) : Mutation<CreateCommuteDestinationMutation.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateCommuteDestination(${'$'}startLat: Float, ${'$'}startLng: Float, ${'$'}destination: CommuteDestinationInputType!) { addCommuteDestination(startLat: ${'$'}startLat, startLng: ${'$'}startLng, destination: ${'$'}destination) { __typename ...CommuteFragment } }  fragment CommuteFragment on CommuteResponseType { address label modesOfCommute latitude longitude locationId utcOffset timeOfCommuteDeparture googlePlaceId commuteDetails { status modes { status name duration { text } route } } }"

  }

  /**
   * Fixed identifier for this operation, usable in place of the full text for persisted queries.
   */
  override fun id(): String = "4cb44eaff325d8a1e3d6157e031860d52f4e6a5cbd6b0e14e57ec2159fa36162"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateCommuteDestination"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates writing startLat, startLng and destination to the generated variables adapter and
    // passes withDefaultValues through.
    CreateCommuteDestinationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      CreateCommuteDestinationMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is typed with the schema's Mutation type, not Query, and carries the selections
   * under data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = CreateCommuteDestinationMutationSelections.__root)
  .build()

  override fun `equals`(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateCommuteDestinationMutation) return false
    // Compares through Optional's equals, so Absent and Present(null) are unequal, unlike the
    // commute query, which compares its doubles directly.
    if (startLat != other.startLat) return false
    if (startLng != other.startLng) return false
    if (destination != other.destination) return false
    return true
  }

  override fun hashCode(): Int {
    // For example, with both coordinates absent, the first two hashes are the same value h, which
    // gives 31*h + h before the destination hash is mixed in.
    var result = startLat.hashCode()
    result = 31 * result + startLng.hashCode()
    result = 31 * result + destination.hashCode()
    return result
  }

  override fun toString(): String = """CreateCommuteDestinationMutation(startLat=$startLat, startLng=$startLng, destination=$destination)"""

  @StabilityInferred(parameters = 0)
  class Data(
    val addCommuteDestination: AddCommuteDestination?,
  ) : Mutation.Data {

    override fun `equals`(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (addCommuteDestination != other.addCommuteDestination) return false
      return true
    }

    override fun hashCode(): Int = addCommuteDestination.hashCode()

    override fun toString(): String = "Data(addCommuteDestination=$addCommuteDestination)"

  }

  @StabilityInferred(parameters = 0)
  class AddCommuteDestination(
    val __typename: String,
    val commuteFragment: CommuteFragment,
  ) {

    override fun `equals`(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AddCommuteDestination) return false
      if (__typename != other.__typename) return false
      if (commuteFragment != other.commuteFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + commuteFragment.hashCode()
      return result
    }

    override fun toString(): String = "AddCommuteDestination(__typename=$__typename, commuteFragment=$commuteFragment)"

  }
}
