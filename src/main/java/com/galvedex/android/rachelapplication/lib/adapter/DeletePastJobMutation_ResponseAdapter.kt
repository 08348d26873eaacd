/*
 * Converts the delete-past-job mutation's response to and from its Data type, a single nullable
 * Boolean named deletePastJob. The read loop assigns it only when selectName returns 0 and stops
 * on any other result, so an absent or null field yields null. toJson writes the name and then the
 * value, null included.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.DeletePastJobMutation

object DeletePastJobMutation_ResponseAdapter {
  object Data : Adapter<DeletePastJobMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deletePastJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePastJobMutation.Data {
      var _deletePastJob: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletePastJob = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeletePastJobMutation.Data(
        deletePastJob = _deletePastJob
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeletePastJobMutation.Data) {
      writer.name("deletePastJob")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deletePastJob)
    }
  }
}
