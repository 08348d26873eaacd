/*
 * Reads and writes the tag mutation's JSON result as ApplyTagMutation.Data, a single nullable
 * Boolean under applyPropertyTag. fromJson loops on selectName, and toJson mirrors it with that
 * one key.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ApplyTagMutation

object ApplyTagMutation_ResponseAdapter {
  object Data : Adapter<ApplyTagMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("applyPropertyTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyTagMutation.Data {
      var _applyPropertyTag: Boolean? = null
      while (true) {
        // Only index 0 is handled and any other result breaks out, so an absent key gives
        // Data(null) and {"applyPropertyTag": false} gives Data(false).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applyPropertyTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyTagMutation.Data(
        applyPropertyTag = _applyPropertyTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplyTagMutation.Data
    ) {
      // There is no beginObject here, because the caller owns the surrounding object.
      writer.name("applyPropertyTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.applyPropertyTag)
    }
  }
}
