/*
 * Converts the custom-tag mutation's JSON result to and from ApplyCustomTagMutation.Data, which
 * holds one nullable Boolean. fromJson reads fields until selectName stops matching the single
 * known key, and toJson writes that key back.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ApplyCustomTagMutation

object ApplyCustomTagMutation_ResponseAdapter {
  object Data : Adapter<ApplyCustomTagMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("applyCustomPropertyTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCustomTagMutation.Data {
      var _applyCustomPropertyTag: Boolean? = null
      while (true) {
        // Index 0 is the only known key and any other result ends the loop, so a missing key
        // leaves Data(null), while {"applyCustomPropertyTag": true} yields Data(true).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applyCustomPropertyTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ApplyCustomTagMutation.Data(
        applyCustomPropertyTag = _applyCustomPropertyTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplyCustomTagMutation.Data
    ) {
      // Only a key and its value are written here, so the caller opens and closes the enclosing
      // object.
      writer.name("applyCustomPropertyTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.applyCustomPropertyTag)
    }
  }
}
