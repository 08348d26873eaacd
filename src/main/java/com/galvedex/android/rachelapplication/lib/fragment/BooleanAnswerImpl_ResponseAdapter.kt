/*
 * Reads and writes a BooleanAnswer through Apollo's JSON reader and writer, using its one field,
 * named value.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BooleanAnswerImpl_ResponseAdapter {
  object BooleanAnswer : Adapter<com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswer {
      var _value: Boolean? = null
      // The loop ends when selectName finds no further listed key. If value never appears, or is
      // JSON null, the answer's value stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswer(
        value = _value
      )
    }

    /**
     * The value name is always written, so a null answer comes out as "value": null rather than
     * being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswer) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
