/*
 * Converts the delete-past-residence mutation's response to and from its Data type, a single
 * nullable Boolean named deletePastResidence. fromJson keeps a null local and sets it when
 * selectName matches the one entry in RESPONSE_NAMES. It ends the loop on any other result, so an
 * absent field and a JSON null both decode as null. toJson matches this by always writing the name
 * followed by the value.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.DeletePastResidenceMutation

object DeletePastResidenceMutation_ResponseAdapter {
  object Data : Adapter<DeletePastResidenceMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("deletePastResidence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePastResidenceMutation.Data {
      var _deletePastResidence: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletePastResidence = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeletePastResidenceMutation.Data(
        deletePastResidence = _deletePastResidence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeletePastResidenceMutation.Data) {
      writer.name("deletePastResidence")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deletePastResidence)
    }
  }
}
