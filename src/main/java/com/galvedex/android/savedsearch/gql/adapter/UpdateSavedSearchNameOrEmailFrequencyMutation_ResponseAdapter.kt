/*
 * Converts the response data of the saved-search name or email frequency update between JSON and
 * its model. The response carries one nullable boolean, which is read by scanning the object's
 * fields and written back under the same name.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.savedsearch.gql.UpdateSavedSearchNameOrEmailFrequencyMutation
import kotlin.collections.List

public object UpdateSavedSearchNameOrEmailFrequencyMutation_ResponseAdapter {
  public object Data : Adapter<UpdateSavedSearchNameOrEmailFrequencyMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateSavedSearchNameOrEmailFrequency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSavedSearchNameOrEmailFrequencyMutation.Data {
      // Null when the field is absent or JSON null; the two cases look the same to callers.
      var _updateSavedSearchNameOrEmailFrequency: Boolean? = null

      while (true) {
        // Index 0 is the only listed field; any other selectName result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateSavedSearchNameOrEmailFrequency = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateSavedSearchNameOrEmailFrequencyMutation.Data(
        updateSavedSearchNameOrEmailFrequency = _updateSavedSearchNameOrEmailFrequency,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateSavedSearchNameOrEmailFrequencyMutation.Data) {
      // Writes only the field; the surrounding braces must already be open on the writer.
      writer.name("updateSavedSearchNameOrEmailFrequency")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updateSavedSearchNameOrEmailFrequency)
    }
  }
}
