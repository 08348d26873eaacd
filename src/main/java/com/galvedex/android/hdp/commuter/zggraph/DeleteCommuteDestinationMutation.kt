/*
 * Describes one GraphQL mutation to the Apollo runtime: its operation text, name and id, how its
 * one variable is written, and how the reply is read into Data through the response adapter and
 * the compiled selections. Two instances are equal exactly when their locationId values match, so
 * they hash alike.
 */
package com.galvedex.android.hdp.commuter.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.commuter.zggraph.adapter.DeleteCommuteDestinationMutation_ResponseAdapter
import com.galvedex.android.hdp.commuter.zggraph.adapter.DeleteCommuteDestinationMutation_VariablesAdapter
import com.galvedex.android.hdp.commuter.zggraph.selections.DeleteCommuteDestinationMutationSelections

/**
 * Removes one saved commute destination by its location id.
 */
@StabilityInferred(parameters = 0)
class DeleteCommuteDestinationMutation(
  val locationId: Int,
) : Mutation<DeleteCommuteDestinationMutation.Data> {
  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the GraphQL text declares and
     * uses the variable $locationId; the string is rebuilt on each get.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteCommuteDestination(${'$'}locationId: Int!) { deleteCommuteDestination(locationId: ${'$'}locationId) }"
  }

  /**
   * Fixed id that Apollo can send in place of the document, as with persisted queries.
   */
  override fun id(): String = "e49eed221ce4ea1bba78d1c9aebf42be1268a56006592ddea22b58615ded2b5f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "DeleteCommuteDestination"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, which writes only locationId.
    DeleteCommuteDestinationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the enclosing JSON object of the response.
   */
  override fun adapter(): Adapter<Data> = DeleteCommuteDestinationMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the data field of the schema's Mutation type, with the selections Apollo walks,
   * for example when it writes the reply to its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = DeleteCommuteDestinationMutationSelections.__root)
  .build()

  override fun `equals`(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteCommuteDestinationMutation) return false
    if (locationId != other.locationId) return false
    return true
  }

  override fun hashCode(): Int = locationId.hashCode()

  override fun toString(): String = "DeleteCommuteDestinationMutation(locationId=$locationId)"

  /**
   * deleteCommuteDestination is nullable, so a reply that omits it or sends null still parses.
   */
  @StabilityInferred(parameters = 0)
  class Data(
    val deleteCommuteDestination: Boolean?,
  ) : Mutation.Data {

    override fun `equals`(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (deleteCommuteDestination != other.deleteCommuteDestination) return false
      return true
    }

    /**
     * For a null Boolean the Kotlin hashCode extension yields 0.
     */
    override fun hashCode(): Int = deleteCommuteDestination.hashCode()

    override fun toString(): String = "Data(deleteCommuteDestination=$deleteCommuteDestination)"

  }
}
