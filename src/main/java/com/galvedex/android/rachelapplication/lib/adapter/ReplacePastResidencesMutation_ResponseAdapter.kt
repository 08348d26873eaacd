/*
 * Converts the ReplacePastResidencesMutation response between JSON and Kotlin, in the same shape
 * as the past-jobs response: Data reads the replacePastResidences list and ReplacePastResidence
 * reads each entry's id. No adapter here rewinds the reader, so obj() is used without buffering.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.ReplacePastResidencesMutation

object ReplacePastResidencesMutation_ResponseAdapter {
  object Data : Adapter<ReplacePastResidencesMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("replacePastResidences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplacePastResidencesMutation.Data {
      var _replacePastResidences: List<ReplacePastResidencesMutation.ReplacePastResidence?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the right: the list may be null, each entry may be null, and each
          // present entry is read inside braces added by obj(). Example: null gives null, [] gives
          // an empty list.
          0 -> _replacePastResidences = ReplacePastResidence.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplacePastResidencesMutation.Data(
        replacePastResidences = _replacePastResidences
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplacePastResidencesMutation.Data) {
      writer.name("replacePastResidences")
      ReplacePastResidence.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.replacePastResidences)
    }
  }

  object ReplacePastResidence : Adapter<ReplacePastResidencesMutation.ReplacePastResidence> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Only id is recognised; if it never appears, or appears as null, the entry's id is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplacePastResidencesMutation.ReplacePastResidence {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplacePastResidencesMutation.ReplacePastResidence(
        id = _id
      )
    }

    /**
     * Always writes the id member, null included, so toJson output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplacePastResidencesMutation.ReplacePastResidence) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
