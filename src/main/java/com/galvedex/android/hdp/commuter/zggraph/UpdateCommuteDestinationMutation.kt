/*
 * Describes the GraphQL mutation that updates a commute destination, using the start coordinates,
 * a location id and a destination input, and supplies the Apollo client with everything it needs
 * to send the mutation and read the reply. The variables are written by a separate variables
 * adapter, which reads them from this instance. The reply is read by a response adapter into Data.
 * rootField links that reply to the selection tree in UpdateCommuteDestinationMutationSelections.
 * Data and its nested class are compared and hashed by value over every property.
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
import com.galvedex.android.hdp.commuter.zggraph.adapter.UpdateCommuteDestinationMutation_ResponseAdapter
import com.galvedex.android.hdp.commuter.zggraph.adapter.UpdateCommuteDestinationMutation_VariablesAdapter
import com.galvedex.android.hdp.commuter.zggraph.selections.UpdateCommuteDestinationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.CommuteFragment
import com.galvedex.android.webservices.queries.zggraph.type.CommuteDestinationInputType

import java.io.IOException

/**
 * startLat and startLng are Optional because the document declares them as nullable Float, so a
 * caller can leave them out of the request. locationId and destination map to the non-null Int!
 * and CommuteDestinationInputType! variables, so they must always be given.
 */
@StabilityInferred(parameters = 0)
class UpdateCommuteDestinationMutation(
  val startLat: Optional<Double?>,
  val startLng: Optional<Double?>,
  val locationId: Int,
  val destination: CommuteDestinationInputType,
) : Mutation<UpdateCommuteDestinationMutation.Data> {
  /**
   * This id is a fixed value and is not computed from OPERATION_DOCUMENT, so editing the document
   * leaves it unchanged.
   */
  override fun id(): String = "c073c34fc58006878c02c3e15437f6f2b7f7f49f17fd4292e0fdd20f19ddc1f8"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateCommuteDestination"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter and passes this instance, so any new constructor property
    // must also be handled there to reach the request.
    UpdateCommuteDestinationMutation_VariablesAdapter.serializeVariables(writer,
        this,
        customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The Data adapter is wrapped with obj() so that the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<UpdateCommuteDestinationMutation.Data> =
      UpdateCommuteDestinationMutation_ResponseAdapter.Data.obj()

  /**
   * The root is a field named data whose type is the schema's Mutation type. Its selections come
   * from the selections object, which must list the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
      .selections(UpdateCommuteDestinationMutationSelections.__root)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateCommuteDestinationMutation) return false
    if (startLat != other.startLat) return false
    if (startLng != other.startLng) return false
    if (locationId != other.locationId) return false
    if (destination != other.destination) return false
    return true
  }

  /**
   * Combines the hash codes with the multiplier 31 in declaration order, over the same four
   * properties that equals compares, so equal instances hash equally.
   */
  override fun hashCode(): Int {
    var result = startLat.hashCode()
    result = 31 * result + startLng.hashCode()
    result = 31 * result + locationId.hashCode()
    result = 31 * result + destination.hashCode()
    return result
  }

  override fun toString(): String = "UpdateCommuteDestinationMutation(startLat=$startLat, startLng=$startLng, locationId=$locationId, destination=$destination)"

  /**
   * updateCommuteDestination is nullable because the selection declares the field's type without
   * notNull.
   */
  @StabilityInferred(parameters = 0)
  public class Data(
    public val updateCommuteDestination: UpdateCommuteDestination?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updateCommuteDestination != other.updateCommuteDestination) return false
      return true
    }

    /**
     * For a null field, Kotlin's hashCode on a nullable receiver returns 0, so Data(null) hashes
     * to 0.
     */
    override fun hashCode(): Int = updateCommuteDestination.hashCode()

    override fun toString(): String = "Data(updateCommuteDestination=$updateCommuteDestination)"
  }

  /**
   * The fragment's fields are held as a single CommuteFragment property rather than copied in,
   * with __typename beside it.
   */
  @StabilityInferred(parameters = 0)
  public class UpdateCommuteDestination(
    public val __typename: String,
    public val commuteFragment: CommuteFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdateCommuteDestination) return false
      if (__typename != other.__typename) return false
      if (commuteFragment != other.commuteFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + commuteFragment.hashCode()
      return result
    }

    override fun toString(): String = "UpdateCommuteDestination(__typename=$__typename, commuteFragment=$commuteFragment)"
  }

  public companion object {
    /**
     * The getter builds the string on each access. Each ${'$'} puts a literal dollar sign in the
     * string, since a bare $ would start a Kotlin string template. The CommuteFragment definition
     * is appended after the operation so that the spread inside it resolves.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCommuteDestination(${'$'}startLat: Float, ${'$'}startLng: Float, ${'$'}locationId: Int!, ${'$'}destination: CommuteDestinationInputType!) { updateCommuteDestination(startLat: ${'$'}startLat, startLng: ${'$'}startLng, locationId: ${'$'}locationId, destination: ${'$'}destination) { __typename ...CommuteFragment } }  fragment CommuteFragment on CommuteResponseType { address label modesOfCommute latitude longitude locationId utcOffset timeOfCommuteDeparture googlePlaceId commuteDetails { status modes { status name duration { text } route } } }"
  }
}
