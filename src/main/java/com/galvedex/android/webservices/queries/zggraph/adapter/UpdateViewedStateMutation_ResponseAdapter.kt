/*
 * Converts the viewed-state mutation's response, a single nullable boolean named
 * updatePropertyView, between JSON and its data class. fromJson reads it from the current object,
 * and toJson writes it back under the same key.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.UpdateViewedStateMutation

object UpdateViewedStateMutation_ResponseAdapter {
  internal object Data : Adapter<UpdateViewedStateMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "updatePropertyView"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateViewedStateMutation.Data {
      var _updatePropertyView: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and an explicit JSON null both end as null, and the two cases cannot be
          // told apart afterwards.
          0 -> _updatePropertyView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateViewedStateMutation.Data(
        updatePropertyView = _updatePropertyView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateViewedStateMutation.Data,
    ) {
      // The key is always present in the output, holding null when the value is null.
      writer.name("updatePropertyView")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updatePropertyView)
    }
  }
}
