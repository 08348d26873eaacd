/*
 * Converts one select option between a JSON object and BoltronUISelectOptionFragment. fromJson
 * gathers the fields in any order until the object ends, then checks the required ones. toJson
 * emits them in list order. The caller opens and closes the object, which lets an enclosing
 * adapter write these fields into an object it has already started.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BoltronUISelectOptionFragmentImpl_ResponseAdapter {
  object BoltronUISelectOptionFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectOptionFragment> {
    /**
     * Index i in this list is branch i in fromJson, so the two must be kept in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "label", "value", "primary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectOptionFragment {
      var _id: String? = null
      var _label: String? = null
      var _value: String? = null
      var _primary: Boolean? = null

      // A repeated name overwrites the earlier value, and names outside the list are passed over.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _primary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, label and value must all be present or missingField throws. primary may be absent and
      // then stays null: {"id":"1","label":"Yes","value":"Y"} gives primary null.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectOptionFragment(
        id = _id ?: missingField(reader, "id"),
        label = _label ?: missingField(reader, "label"),
        value = _value ?: missingField(reader, "value"),
        primary = _primary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUISelectOptionFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("primary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.primary)
    }
  }
}
