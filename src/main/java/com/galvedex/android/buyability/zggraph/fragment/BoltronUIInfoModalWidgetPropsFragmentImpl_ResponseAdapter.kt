/*
 * Reads and writes the info-modal link props as a JSON object. fromJson collects the fields in any
 * order until the object ends, then builds BoltronUIInfoModalWidgetPropsFragment. toJson writes
 * the same four names in a fixed order. Neither method opens or closes the object, so the caller
 * must already be inside it.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BoltronUIInfoModalWidgetPropsFragmentImpl_ResponseAdapter {
  object BoltronUIInfoModalWidgetPropsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIInfoModalWidgetPropsFragment> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "triggerText", "title", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIInfoModalWidgetPropsFragment {
      var _id: String? = null
      var _triggerText: String? = null
      var _title: String? = null
      var _body: String? = null

      // Names not in the list are skipped. The -1 returned after the last field reaches else and
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _triggerText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required, and missingField throws without it. {"id":"a"} on its own yields null
      // triggerText, title and body.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIInfoModalWidgetPropsFragment(
        id = _id ?: missingField(reader, "id"),
        triggerText = _triggerText,
        title = _title,
        body = _body
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIInfoModalWidgetPropsFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("triggerText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.triggerText)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }
}
