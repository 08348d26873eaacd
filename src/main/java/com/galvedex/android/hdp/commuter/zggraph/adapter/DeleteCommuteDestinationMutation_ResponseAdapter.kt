/*
 * Reads and writes the reply of DeleteCommuteDestinationMutation, whose one field is a nullable
 * Boolean under deleteCommuteDestination.
 */
package com.galvedex.android.hdp.commuter.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.hdp.commuter.zggraph.DeleteCommuteDestinationMutation

object DeleteCommuteDestinationMutation_ResponseAdapter {
  object Data : Adapter<DeleteCommuteDestinationMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deleteCommuteDestination")

    /**
     * A reply without the key and one with JSON null both give a null deleteCommuteDestination,
     * since NullableBooleanAdapter accepts null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommuteDestinationMutation.Data {
      var _deleteCommuteDestination: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteCommuteDestination = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteCommuteDestinationMutation.Data(
        deleteCommuteDestination = _deleteCommuteDestination
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommuteDestinationMutation.Data,
    ) {
      // A null value is written as JSON null, not left out.
      writer.name("deleteCommuteDestination")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCommuteDestination)
    }
  }
}
