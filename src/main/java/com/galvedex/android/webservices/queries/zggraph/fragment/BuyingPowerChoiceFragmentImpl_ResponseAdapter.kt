/*
 * Converts one buying-power choice between JSON and BuyingPowerChoiceFragment, where label and
 * value are both optional strings. fromJson never fails for an absent key: any of the two keys
 * that is missing or null stays null, and the loop ends when selectName finds no further listed
 * key. toJson always writes both keys, writing null for an absent value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object BuyingPowerChoiceFragmentImpl_ResponseAdapter {
  public object BuyingPowerChoiceFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment> {
    /**
     * Index 0 is label and 1 is value, matching the when below; a repeated key keeps its last
     * value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment {
      var _label: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment(
        label = _label,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

