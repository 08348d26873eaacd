/*
 * Reads and writes the action fragment's five fields as a flat JSON object. fromJson stores each
 * listed key into a local as it appears, in any order, and builds the fragment once no further
 * listed key is reported. toJson writes the same five keys in list order, nulls included.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIButtonWidgetVariant_ResponseAdapter

object BoltronUIActionFragmentImpl_ResponseAdapter {
  object BoltronUIActionFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIActionFragment> {
    /**
     * The when branches in fromJson match these positions; for example, index 3 is variant.
     * Reordering this list without updating the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "label", "type", "variant", "eventType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIActionFragment {
      // The locals start null so that a key missing from the JSON can be detected. A key that
      // appears twice keeps its last value.
      var _id: String? = null
      var _label: String? = null
      var _type: String? = null
      var _variant: BoltronUIButtonWidgetVariant? = null
      var _eventType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter decodes the string value, and nullable() lets a JSON null through as
          // null.
          3 -> _variant = BoltronUIButtonWidgetVariant_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _eventType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required. {"id":"a1"} yields id "a1" and four nulls, while an object without id
      // makes missingField throw.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIActionFragment(
        id = _id ?: missingField(reader, "id"),
        label = _label,
        type = _type,
        variant = _variant,
        eventType = _eventType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIActionFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("variant")
      BoltronUIButtonWidgetVariant_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.variant)
      writer.name("eventType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)
    }
  }
}
