/*
 * Converts the error-message fragment between JSON and its data class: fromJson fills one local
 * per key and builds the object once the key loop ends, and toJson writes the same seven keys back
 * in the same order. Only id is required. The six message strings go through the nullable string
 * adapter, so an absent key and an explicit null both leave that field null.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BoltronUIErrorMessageFragmentImpl_ResponseAdapter {
  object BoltronUIErrorMessageFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIErrorMessageFragment> {
    /**
     * Order matters here: selectName returns the position of the matched key in this list, and
     * each when branch below is keyed to that position. Reordering the list without the branches
     * would put values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "default", "minLength", "maxLength", "minimum", "maximum", "pattern")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIErrorMessageFragment {
      var _id: String? = null
      var _default: String? = null
      var _minLength: String? = null
      var _maxLength: String? = null
      var _minimum: String? = null
      var _maximum: String? = null
      var _pattern: String? = null

      // A key seen twice overwrites the earlier value, since each branch simply reassigns its
      // local. Any index other than 0 to 6 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _default = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _minLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _minimum = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _maximum = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _pattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is read with the non-null StringAdapter and checked here; if it never appeared,
      // missingField throws instead of building the object.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIErrorMessageFragment(
        id = _id ?: missingField(reader, "id"),
        default = _default,
        minLength = _minLength,
        maxLength = _maxLength,
        minimum = _minimum,
        maximum = _maximum,
        pattern = _pattern
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIErrorMessageFragment,
    ) {
      // Only name/value pairs are written, so the caller must already have opened the enclosing
      // JSON object and must close it afterwards.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("default")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.default)
      writer.name("minLength")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minLength)
      writer.name("maxLength")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxLength)
      writer.name("minimum")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minimum)
      writer.name("maximum")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.maximum)
      writer.name("pattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pattern)
    }
  }
}
